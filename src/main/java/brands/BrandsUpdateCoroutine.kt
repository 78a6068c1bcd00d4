package brands

import app.search.brands.BrandsListUpdater
import app.search.brands.ViewModelScope
import com.lanvifen.androidapp.data.model.Brand
import com.lanvifen.androidapp.data.model.BrandModel
import com.lanvifen.androidapp.ui.search.brands.BrandsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Shows the brands of [map] (keyed by their heading letter) in the brands screen's list, on the
 * main thread (CallbackHandler kind 1); the continuation argument of the compiled form is unused.
 */
class BrandsUpdateCoroutine(
    private val map: Map<String?, List<BrandModel>?>,
    private val fragment: BrandsFragment,
    private val viewModel: ViewModelScope,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        val byLetter = LinkedHashMap<Char, List<Brand>>()
        map.forEach { (letter, models) ->
            val key = letter?.firstOrNull() ?: return@forEach
            byLetter[key] = models.orEmpty().map { Brand(null, null, null, it.identifier, it.name, it.logoUrl) }
        }
        BrandsListUpdater(byLetter, fragment, viewModel).update()
    }
}

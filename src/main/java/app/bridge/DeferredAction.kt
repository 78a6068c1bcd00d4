package app.bridge

import androidx.navigation.fragment.NavHostFragment
import app.productlisting.SuggestionEvent
import app.ui.adapters.MultiTypeAdapter
import app.ui.adapters.SelectableItemAdapter
import background.ProductBackgroundFragmentDirections
import com.lanvifen.androidapp.data.model.Brand
import com.lanvifen.androidapp.data.model.Category
import com.lanvifen.androidapp.data.model.RenvoRio
import com.lanvifen.androidapp.data.model.SearchAutoCompleteResponse
import com.lanvifen.androidapp.ui.home.HomeFragment
import com.lanvifen.androidapp.ui.pdp.background.RenvoRioFragment
import search.SearchResultsAdapter
import searchitems.AutoCompleteItem
import searchitems.BrandItem
import searchitems.CategoryItem2

/**
 * A click or delayed action that captured a row position (or two objects) when it was made;
 * [kind] selects the body. Row kinds hand the listener the event for the item now at [position]:
 * 1 a suggestion title, 3 a brand, 4 a category, 5 an autocomplete suggestion.
 */
class DeferredAction private constructor(
    val kind: Int,
    val position: Int,
    val first: Any?,
    val second: Any?,
) : () -> Unit {

    /** A row action of [adapter] (or, kind 6, of the cart screen) for [position]. */
    constructor(position: Int, kind: Int, adapter: Any) : this(kind, position, adapter, null)

    /** Kind 5: the search screen's footer (binding, fragment); kind 27: a background's locations. */
    constructor(kind: Int, first: Any?, second: Any?) : this(kind + OBJECT_KINDS, -1, first, second)

    /** The home screen's delayed action for the list position reached by scrolling. */
    constructor(position: Int, fragment: HomeFragment) : this(HOME, position, fragment, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> {
                val adapter = first as MultiTypeAdapter
                adapter.onEvent(SuggestionEvent(adapter.getItem(position).toString()))
            }
            3 -> {
                val adapter = first as SelectableItemAdapter
                (adapter.listener as (Any?) -> Any?).invoke(BrandItem(adapter.getItem2(position) as Brand))
            }
            4 -> {
                val adapter = first as MultiTypeAdapter
                // The category list's first row (no id) is its show-all entry.
                val category = adapter.getItem(position) as Category
                adapter.onEvent(CategoryItem2(category, showAll = category.id.isNullOrEmpty()))
            }
            5 -> {
                val adapter = first as SearchResultsAdapter
                (adapter.listener as (Any?) -> Any?).invoke(AutoCompleteItem(adapter.getItem(position) as SearchAutoCompleteResponse))
            }
            OBJECT_KINDS + 27 -> {
                // Opens the locations list of the background shown.
                val fragment = second as RenvoRioFragment
                NavHostFragment.findNavController(fragment)
                    .navigate(ProductBackgroundFragmentDirections.backgroundToDialog(first as RenvoRio))
            }
            // The search screen's footer (its search field): the text search opens (ActionCallback 5).
            OBJECT_KINDS + 5 -> ActionCallback(5, first, second).invoke()
            // Kind 6 (CartFragment, after scrolling to the first out-of-stock row) and the home
            // position: no caller tells what they do, so they do nothing.
            else -> Unit
        }
    }

    private companion object {
        const val OBJECT_KINDS = 100
        const val HOME = 1000
    }
}

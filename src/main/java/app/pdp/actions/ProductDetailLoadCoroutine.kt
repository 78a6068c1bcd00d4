package app.pdp.actions

import android.view.View
import androidx.lifecycle.viewModelScope
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.launch

// The emitted value is ignored; each emission reloads the product detail.
private suspend fun ProductDetailFragment.ProductDetailLoadCoroutine(value: String) {
    binding?.bottomScroll?.visibility = View.VISIBLE

    val viewModel = viewModel
    viewModel.launch { viewModel.load() }
    // While the product reloads, only the bottom scroll area stays visible; the content and the
    // zoom image stay hidden.
    binding?.contentScroll?.visibility = View.GONE
    binding?.zoomImage?.visibility = View.GONE
    this.viewModel.viewModelScope.launch { ProductDetailReloadCoroutine() }
}

/** The handler the snackbar events are collected with: each event reloads as above. */
fun ProductDetailLoadCoroutine(fragment: ProductDetailFragment): suspend (Pair<String, String>) -> Unit =
    { fragment.ProductDetailLoadCoroutine(it.first) }

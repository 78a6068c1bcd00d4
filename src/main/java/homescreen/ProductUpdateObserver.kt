package homescreen

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.bridge.HomeStockMessagesCoroutine
import app.coroutine.asLaunchBlock
import com.lanvifen.androidapp.ui.home.HomeFragment
import kotlinx.coroutines.launch

/** A product changed elsewhere (kind 0): the recently viewed row is redrawn with its stock texts. */
class ProductUpdateObserver(private val fragment: HomeFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.viewModel.viewModelScope.launch(block = HomeStockMessagesCoroutine(fragment, null).asLaunchBlock())
    }
}

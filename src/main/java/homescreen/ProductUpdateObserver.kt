package homescreen

import androidx.lifecycle.Observer
import com.lanvifen.androidapp.ui.home.HomeFragment

/** A product changed elsewhere (kind 0): the recently viewed row is redrawn. */
class ProductUpdateObserver(private val fragment: HomeFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.productAdapter.notifyDataSetChanged()
    }
}

package splash

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity
import app.ui.base.HiltActivity
import app.ui.base.BaseViewModel

/**
 * Base of the splash screen: a BaseActivity whose set-up step is onCreated, with runAfterLayout
 * to run work once the window's views are laid out.
 */
abstract class BlockClickListener<B : ViewDataBinding, VM : BaseViewModel>(viewModelClass: Class<VM>) :
    HiltActivity<B, VM>(viewModelClass) {

    abstract fun onCreated(savedInstanceState: Bundle?)

    override fun setupViews(savedInstanceState: Bundle?) = onCreated(savedInstanceState)

    fun runAfterLayout(action: () -> Unit) {
        window.decorView.post(action)
    }
}

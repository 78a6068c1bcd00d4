package app.ui.base

import android.view.ViewGroup
import androidx.databinding.n_2

// kind 0 sets the content view and binds it, any other kind creates the activity's view model
class LazyActivityInitializer(private val owner: BaseActivity, private val kind: Int) : () -> Any {
    /**
     * Runs once per lazy; kind 0 has to set the content view before binding, so reading binding
     * creates the layout.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val layoutId = owner.layoutId
            owner.setContentView(layoutId)
            androidx.databinding.f_2.a(
                owner.window.decorView.findViewById<ViewGroup>(android.R.id.content),
                0,
                layoutId
            ) as n_2
        }
        else -> {
            val store = owner.viewModelStore
            val factory = owner.defaultViewModelProviderFactory
            val extras = owner.defaultViewModelCreationExtras
            val provider = dc.h(store, factory, extras)
            val modelClass = owner.viewModelClass.kotlin
            // Local and anonymous classes give a null name here and throw. The key joins the
            // default-key prefix with the canonical name.
            val canonicalName = X3.f_2.j(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.d(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName") as BaseViewModel
        }
    }
}

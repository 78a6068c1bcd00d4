/*
 * Supplies the values behind BaseActivity's two lazy properties, so each is built only when first
 * read.
 */
package app.ui.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

// kind 0 sets the content view and binds it, any other kind creates the activity's view model
class LazyActivityInitializer(private val owner: BaseActivity<*, *>, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val layoutId = owner.layoutId
            // Inflates the layout, makes it the activity's content and returns its binding; the
            // lazy caches the result, so this runs once.
            DataBindingUtil.setContentView<ViewDataBinding>(owner, layoutId)
        }
        else -> {
            val store = owner.viewModelStore
            val factory = owner.defaultViewModelProviderFactory
            val extras = owner.defaultViewModelCreationExtras
            val provider = ViewModelProvider(store, factory, extras)
            val modelClass = owner.viewModelClass.kotlin
            val canonicalName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            @Suppress("UNCHECKED_CAST")
            provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass as KClass<ViewModel>] as BaseViewModel
        }
    }
}

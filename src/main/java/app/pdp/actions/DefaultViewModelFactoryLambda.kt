/*
 * Builds the view model factory a delegate asks for, reading the lazy owner each time it is
 * invoked.
 */
package app.pdp.actions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment

// Factory for a view model delegate: the owner's default factory if it has one, else the fragment's.
class DefaultViewModelFactoryLambda(private val fragment: ProductDetailFragment, private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>, private val kind: Int) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Both branches call createFactory, so every kind value yields the same factory.
        when (kind) {
            0 -> return createFactory()
            else ->  return createFactory()
        }
    }

    private fun createFactory(): ViewModelProvider.Factory {
        // The safe cast falls back to the fragment's own default factory when the owner does not
        // implement HasDefaultViewModelProviderFactory.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}

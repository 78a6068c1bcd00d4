/*
 * Supplies the ViewModelProvider.Factory for a store owner resolved lazily: it uses the owner's
 * own default factory when the owner provides one, otherwise the cart fragment's.
 */
package cart.callbacks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lanvifen.androidapp.ui.cart.CartFragment

class DefaultViewModelFactoryProvider(
    private val fragment: CartFragment,
    private val ownerProducerLazy: Lazy<ViewModelStoreOwner>,
    private val arg: Int
) : () -> ViewModelProvider.Factory {

    // Prefers the owner's default factory and falls back to the fragment's
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy creates the owner on its first access only.
        val owner = ownerProducerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}

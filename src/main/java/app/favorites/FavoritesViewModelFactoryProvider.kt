/*
 * Supplies a ViewModelProvider.Factory lazily. On each call it resolves the owner from ownerLazy
 * and uses that owner's default factory when it has one. Otherwise it falls back to the fragment's
 * own default factory.
 */
package app.favorites

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lanvifen.androidapp.ui.favorites.FavoritesFragment

class FavoritesViewModelFactoryProvider(
	val fragment: FavoritesFragment,
	val ownerLazy: Lazy<ViewModelStoreOwner>,
	val kind: Int
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return when (kind) {
            0 -> {
                // Reading value initializes the lazy owner on the first call; both kind branches
                // do the same work.
                val value = ownerLazy.value
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }

            else -> {
                val value = ownerLazy.value
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
        }
    }
}

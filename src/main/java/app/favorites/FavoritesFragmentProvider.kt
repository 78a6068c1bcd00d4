/*
 * Supplies a FavoritesFragment as a no-argument function, and every kind value yields the same
 * fragment instance given at construction.
 */
package app.favorites

import com.lanvifen.androidapp.ui.favorites.FavoritesFragment

class FavoritesFragmentProvider(
    val fragment: FavoritesFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment
            else -> fragment
        }
    }
}

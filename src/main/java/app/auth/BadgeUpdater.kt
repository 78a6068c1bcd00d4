/*
 * Applies values pushed through a one-argument function to the main navigation views: type 0 takes
 * an Int count for the home item's badge, and any other type takes a Boolean for the divider's
 * visibility.
 */
package app.auth

import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.MainNavigationBinding
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.main.MainActivity

class BadgeUpdater (val activity: MainActivity, val type: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val count = p1 as Int
                val bottomNavigation = (activity.binding as MainNavigationBinding).bottomNavigation
                // Only a positive count shows the badge; for example, 3 sets the number 3 and
                // makes it visible, while 0 or a negative count removes it.
                if (count > 0) {
                    val badgeDrawable = bottomNavigation.getOrCreateBadge(R.id.nav_home)
                    badgeDrawable.number = count
                    badgeDrawable.backgroundColor = ContextCompat.getColor(activity, R.color.home_badge)
                    badgeDrawable.badgeTextColor = ContextCompat.getColor(activity, R.color.home_badge_text)
                    badgeDrawable.verticalOffset = -4
                    badgeDrawable.isVisible = true
                } else {
                    // Detaches and forgets the home item's badge; the next positive count creates
                    // a fresh drawable.
                    bottomNavigation.removeBadge(R.id.nav_home)
                }
            }
            else -> {
                val isVisible = p1 as Boolean
                val loadingRoot: View = (activity.binding as MainNavigationBinding).divider

                // GONE is used rather than INVISIBLE, so the hidden divider takes no layout space.
                loadingRoot.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }
}

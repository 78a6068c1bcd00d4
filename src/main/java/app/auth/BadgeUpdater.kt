package app.auth

import android.content.res.ColorStateList
import android.view.View
import app.databinding.MainNavigationBinding
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.main.MainActivity

/**
 * Type 0 takes an Int count for the home badge. Any other type takes a Boolean for the loading
 * overlay.
 */
class BadgeUpdater (val activity: MainActivity, val type: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val count = p1 as Int
                var itemView: b6.c_2? = null

                // A count of zero or less removes the badge instead of showing 0.
                if (count > 0) {
                    val menuView = (activity.binding as MainNavigationBinding).bottomNavigation.b

                    // Reuses the home item's badge or creates a new one
                    val badges = menuView.s
                    var badgeDrawable = badges.get(R.id.homeFragment) as K5.a_2?
                    if (badgeDrawable == null) {
                        badgeDrawable = K5.a_2(menuView.context, null)
                        badges.put(R.id.homeFragment, badgeDrawable)
                    }
                    val items = menuView.f
                    if (items != null) {
                        for (item in items) {
                            if (item.id == R.id.homeFragment) {
                                itemView = item
                                break
                            }
                        }
                    }
                    // If no home item is found, the badge stays registered in s but is attached to
                    // no view.
                    itemView?.setBadge(badgeDrawable)

                    val number = Math.max(0, count)
                    val state = badgeDrawable.e
                    val currentState = state.b
                    val textHelper = badgeDrawable.c
                    val overridingState = state.a
                    // Both states get the new number. The redraw runs only when the number changed
                    // and state.a() is false.
                    if (currentState.k != number) {
                        overridingState.k = number
                        currentState.k = number
                        if (!state.a()) {
                            textHelper.e = true
                            badgeDrawable.h()
                            badgeDrawable.k()
                            badgeDrawable.invalidateSelf()
                        }
                    }

                    val backgroundColor = K.e_2.getColor(activity, R.color.home_badge)
                    overridingState.b = backgroundColor
                    currentState.b = backgroundColor
                    val backgroundColors = ColorStateList.valueOf(state.b.b)
                    val shape = badgeDrawable.b
                    // This is a reference comparison, not equality.
                    if (shape.a.c !== backgroundColors) {
                        shape.m(backgroundColors)
                        badgeDrawable.invalidateSelf()
                    }

                    val textColor = K.e_2.getColor(activity, R.color.home_badge_text)
                    if (textHelper.a.color != textColor) {
                        overridingState.c = textColor
                        currentState.c = textColor
                        badgeDrawable.i()
                    }

                    overridingState.y = -4
                    currentState.y = -4
                    badgeDrawable.k()

                    overridingState.t = true
                    currentState.t = true
                    // Visibility comes from state.b.t, which was just set to true.
                    badgeDrawable.setVisible(state.b.t, false)
                } else {
                    val menuView = (activity.binding as MainNavigationBinding).bottomNavigation.b

                    // Detaches and forgets the home item's badge
                    val items = menuView.f
                    if (items != null) {
                        for (item in items) {
                            if (item.id == R.id.homeFragment) {
                                itemView = item
                                break
                            }
                        }
                    }
                    // The drawable is detached only when the anchor n exists, but F is cleared
                    // either way.
                    if (itemView != null && itemView.F != null) {
                        val anchor = itemView.n
                        if (anchor != null) {
                            itemView.setClipChildren(true)
                            itemView.setClipToPadding(true)
                            val badgeDrawable = itemView.F
                            if (badgeDrawable != null) {
                                // When d() is present its foreground is cleared; otherwise the
                                // drawable is removed from the anchor's overlay.
                                if (badgeDrawable.d() != null) {
                                    badgeDrawable.d().setForeground(null)
                                } else {
                                    anchor.overlay.remove(badgeDrawable)
                                }
                            }
                        }
                        itemView.F = null
                    }
                    // With a null entry, the next positive count creates a fresh drawable.
                    menuView.s.put(R.id.homeFragment, null)
                }
            }
            else -> {
                val isVisible = p1 as Boolean
                val loadingRoot: View = (activity.binding as MainNavigationBinding).loadingRoot

                // GONE rather than INVISIBLE, so the overlay takes no layout space when hidden.
                loadingRoot.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }
}

/*
 * Turns touch gestures into actions for two hosts, selected by kind. With kind 0 the target is a
 * DialogTouchListener, whose fragment is dismissed on a single tap or an upward fling. With kind 1
 * it is an AdyenSwipeToRevealLayout, whose fields and methods drive tap, scroll, fling and
 * long-press handling for a stored payment card. The owning GestureDetector calls onDown first,
 * then the scroll, fling or tap callbacks. Within this listener, kind 1 sets the layout's c flag
 * back to false on each down and to true on any scroll or fling.
 */
package app.analytics

import android.view.GestureDetector
import android.view.MotionEvent
import app.pdp.addedtocart.DialogTouchListener
import click.ClickAction
import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod
import com.adyen.checkout.components.ui.view.AdyenSwipeToRevealLayout
import com.adyen.checkout.dropin.ui.DropInActivity
import androidx.navigation.fragment.NavHostFragment
import errors.MerchantAccountException
import logging.ColorResolver
import payment.BlockBindingHolder
import payment.LikeClickListener
import payment.StoredPaymentMethodModel
import kotlin.math.abs

/**
 * Gesture listener shared by the product dialog (kind 0) and the swipe-to-reveal layout (kind 1).
 */
internal class GestureListener(
    private val target: Any, private val kind: Int,
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean {
        when (kind) {
            0    -> {
                return true
            }
            else    -> {
                val layout = target as AdyenSwipeToRevealLayout
                layout.c = false
                return true
            }
        }
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        when (kind) {
            0    -> {
                val view = target as DialogTouchListener
                val fragment = view.fragment
                // A true value under "product_detail_go_to_card" goes into the saved state of the
                // back stack entry below the dialog, for that destination to read. With no
                // previous entry the write is skipped, but the dialog is still dismissed.
                val navEntry = NavHostFragment.findNavController(fragment).previousBackStackEntry
                navEntry?.savedStateHandle?.set("product_detail_go_to_card", true)
                fragment.dismiss()
                return super.onSingleTapUp(e)
            }
            else    -> {
                return super.onSingleTapUp(e)
            }
        }
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        when (kind) {
            1    -> {
                val layout = target as AdyenSwipeToRevealLayout
                layout.c = true
                // Stops the parent from intercepting the rest of the gesture, so a scrolling
                // container does not take over the drag; returning false leaves the scroll
                // unconsumed.
                layout.parent?.requestDisallowInterceptTouchEvent(true)
                return false
            }
            else -> {
                return super.onScroll(e1, e2, distanceX, distanceY)
            }
        }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        when (kind) {
            0    -> {
                // A null e1 skips all handling. A fling counts only along its dominant axis and
                // only past 100 in both travel and speed. For example, moving from y 800 to 600
                // while x moves 30, with velocityY -1500, gives diffY -200; the vertical branch
                // runs and the upward case dismisses.
                if (e1 != null) {
                    try {
                        val touchListener = target as DialogTouchListener
                        val diffY = e2.y - e1.y
                        val diffX = e2.x - e1.x
                        when {
                            abs(diffX) > abs(diffY) -> {
                                when {
                                    abs(diffX) > 100f && abs(velocityX) > 100f -> when {
                                        diffX > 0f -> {
                                            // Right swipes have no action.
                                        }
                                        else       -> {
                                            // Left swipes have no action.
                                        }
                                    }
                                }
                            }
                            else                    -> {
                                when {
                                    abs(diffY) > 100f && abs(velocityY) > 100f -> when {
                                        diffY > 0f -> {
                                            // Downward swipes have no action.
                                        }
                                        else       -> {
                                            touchListener.fragment.dismiss()
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return false
            }
            else -> {
                val layout = target as AdyenSwipeToRevealLayout
                layout.c = true
                return false
            }
        }
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        when (kind) {
            1    -> {
                val layout = target as AdyenSwipeToRevealLayout
                // The layout acts on a tap only when it falls inside b's rectangle, edges
                // included; what happens then depends on whether b's right edge equals f's.
                val atOpenOffset = layout.b.right == layout.f.right
                val isInsideCollapsedCard = e.x >= layout.b.left && e.x <= layout.b.right && e.y >= layout.b.top && e.y <= layout.b.bottom
                when {
                    isInsideCollapsedCard -> when {
                        atOpenOffset -> {
                            // A missing listener or callback still consumes the tap by returning
                            // true, with no selection made.
                            val listener = layout.n ?: return true
                            val action = listener as ClickAction
                            val adapter = action.owner as BlockBindingHolder
                            val storedPaymentMethodModel = action.item as StoredPaymentMethodModel
                            val callback = adapter.callback ?: return true
                            ColorResolver.debug(LikeClickListener.TAG, "onStoredPaymentMethodSelected")
                            val viewModel = callback.viewModel()
                            val id = storedPaymentMethodModel.id
                            // Look up the stored payment method with the selected id, or fall back to an empty one.
                            val method = viewModel.paymentMethodsResponse().storedPaymentMethods
                                ?.firstOrNull { it.id == id } ?: StoredPaymentMethod()
                            // A stored method of type "blik" is logged and rejected by throwing
                            // MerchantAccountException out of the tap callback, so it never
                            // reaches the host activity.
                            if (method.type == "blik") {
                                ColorResolver.error(LikeClickListener.TAG, "Stored Blik is not yet supported in this flow.")
                                throw MerchantAccountException("Stored Blik is not yet supported in this flow.", null)
                            }
                            (callback.host() as DropInActivity).z(method, false)
                        }
                        else         -> {
                            layout.b()
                        }
                    }
                    else                  -> {
                        // Taps outside b fall through to the default, which does not consume them.
                        return super.onSingleTapConfirmed(e)
                    }
                }
                return true
            }
            else -> {
                return super.onSingleTapConfirmed(e)
            }
        }
    }

    override fun onLongPress(e: MotionEvent) {
        when (kind) {
            1    -> {
                val layout = target as AdyenSwipeToRevealLayout
                val atOpenOffset = layout.b.right == layout.f.right
                val isInsideCollapsedCard = e.x >= layout.b.left && e.x <= layout.b.right && e.y >= layout.b.top && e.y <= layout.b.bottom
                // A long press runs the layout's static a only under the same two position checks
                // as a tap, and only while d is false.
                if (atOpenOffset && isInsideCollapsedCard && !layout.d) {
                    AdyenSwipeToRevealLayout.a(layout)
                }
            }
            else -> {
                super.onLongPress(e)
            }
        }
    }

}

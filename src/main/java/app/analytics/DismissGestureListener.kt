package app.analytics

import android.view.GestureDetector
import android.view.MotionEvent
import app.pdp.addedtocart.DialogTouchListener
import androidx.navigation.fragment.NavHostFragment
import kotlin.math.abs

/**
 * The added-to-cart dialog's gesture listener (kind 0 of the merged GestureListener, left out): a
 * tap goes to the cart and an upward swipe dismisses the dialog.
 */
internal class DismissGestureListener(
    private val target: DialogTouchListener,
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Returns true, so a touch handler that returns the detector's result keeps receiving the rest
     * of the gesture.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val fragment = target.fragment
        // If there is no nav entry, no flag is written, but the dialog is still dismissed.
        // The flag is written before the dismiss.
        val navEntry = NavHostFragment.findNavController(fragment).previousBackStackEntry
        navEntry?.savedStateHandle?.set("product_detail_go_to_card", true)
        fragment.dismiss()
        return super.onSingleTapUp(e)
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // e1 may be null. In that case no swipe is evaluated and the fling returns false.
        if (e1 != null) {
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // The axis with the larger travel decides. Distance and velocity must both exceed
                // 100, and only upward swipes act (left, right and downward swipes do nothing).
                if (abs(diffX) <= abs(diffY) && abs(diffY) > 100f && abs(velocityY) > 100f && diffY <= 0f) {
                    target.fragment.dismiss()
                }
            } catch (e: Exception) {
                // Any exception is only printed. The fling still returns false.
                e.printStackTrace()
            }
        }
        return false
    }
}

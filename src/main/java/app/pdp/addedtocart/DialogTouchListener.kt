/*
 * Passes every touch on the view to a GestureDetector built around a DismissGestureListener that
 * holds this listener, and returns the detector's result as the consumed flag.
 */
package app.pdp.addedtocart

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.analytics.DismissGestureListener
import com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragment

class DialogTouchListener(
    val fragment: ProductDetailAddedToCardDialogFragment,
    context: Context,
) : View.OnTouchListener {
    val gestureDetector: GestureDetector =
        GestureDetector(context, DismissGestureListener(this))

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean = gestureDetector.onTouchEvent(motionEvent)
}

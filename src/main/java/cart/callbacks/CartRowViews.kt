package cart.callbacks

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CartItemBinding3

// The cart row's names for the views of its binding (CartItemBinding3 names them by position:
// the delete and like icons behind the swipe, and the row's content).
val CartItemBinding3.imgDelete: ImageView get() = leftImage
val CartItemBinding3.imgLike: ImageView get() = rightImage
val CartItemBinding3.rootView: ConstraintLayout get() = contentLayout

/** The row's quantity steps handed to a merged two-argument handler (FilterAdapterHandler kind 1). */
fun com.lanvifen.androidapp.utils.widget.CartItemView.setQuantityChangeListener(listener: app.productlisting.FilterAdapterHandler) =
    setQuantityChangeListener { item: com.lanvifen.androidapp.data.model.CartItem, quantity: Int -> listener(item, quantity); Unit }

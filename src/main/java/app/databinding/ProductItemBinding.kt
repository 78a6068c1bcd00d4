/*
 * Fills a product card's texts, secondary image and red-price group from a ProductItem view model.
 * setViewModel stores the item and sets bit 1, and invalidateAll sets bit 2. executeBindings
 * clears the flags, derives every value from the item and writes all of them whenever either bit
 * was set. Nothing is observed, so a change inside an item that is already bound only shows after
 * setViewModel or invalidateAll runs again. Views arrive through the constructor and pass
 * unchanged to ProductCardBinding.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.utils.widget.AnimatedTextView
import com.lanvifen.androidapp.utils.widget.LikeView
import com.lanvifen.androidapp.utils.widget.ProductColorView
import com.lanvifen.androidapp.utils.widget.WidgetProductItemSoldOutView
import app.ui2.PushSelfShowHelper as BindingAdapters
import app.product.action.ProductItem2 as ProductItem
import androidx.databinding.adapters.TextViewBindingAdapter

class ProductItemBinding(
    component: DataBindingComponent?,
    root: View,
    button: MaterialButton,
    layout: ConstraintLayout,
    colorView: ProductColorView,
    group: Group,
    imageView: ImageView,
    appCompatImageView: AppCompatImageView,
    likeView: LikeView,
    view: View,
    materialTextView: MaterialTextView,
    secondLayout: ConstraintLayout,
    soldOutView: WidgetProductItemSoldOutView,
    animatedTextView: AnimatedTextView,
    textView1: TextView,
    textView2: TextView,
    textView3: TextView,
    appCompatTextView: AppCompatTextView,
    textView4: TextView,
    textView5: TextView,
    textView6: TextView,
    textView7: TextView,
    textView8: TextView
) : ProductCardBinding(
    component,
    root,
    button,
    layout,
    colorView,
    group,
    imageView,
    appCompatImageView,
    likeView,
    view,
    materialTextView,
    secondLayout,
    soldOutView,
    animatedTextView,
    textView1,
    textView2,
    textView3,
    appCompatTextView,
    textView4,
    textView5,
    textView6,
    textView7,
    textView8
) {
    /**
     * Starts at 0 and creation calls no invalidateAll, so nothing is pending until the view model
     * is set or the binding is invalidated.
     */
    @JvmField var mDirtyFlags: Long = 0L

    override fun hasPendingBindings(): Boolean {
        return synchronized(this) { mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }

    /**
     * No fields are registered, so this never marks the binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, viewModel: Any?): Boolean {
        // Every variable id is routed to setViewModel; a value of another type throws
        // ClassCastException.
        setViewModel(viewModel as ProductItem?)
        return true
    }

    override fun setViewModel(viewModel: ProductItem?) {
        this.viewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(5)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item: ProductItem? = viewModel
        val changed: Long = dirtyFlags and 3L
        var brandName: String? = null
        var imageUrl: String? = null
        var badgeTitle: String? = null
        var productName: String? = null
        var priceValue: String? = null
        var likesCount: String? = null
        var redPrice: String? = null
        // Holds a View visibility: 0 shows the group, and 4 hides it while keeping its space.
        var redPriceVisibility = 0
        if (changed != 0L) {
            var showRedPrice = false
            // A null item leaves every text null, and because showRedPrice stays false the group
            // gets visibility 4.
            if (item != null) {
                // A missing product or brand gives an empty brand text.
                brandName = item.product?.brand?.name ?: ""
                val bestPrice = item.product?.bestPrice
                // Example: current 80 and original 100, with showRedPrice true and no
                // lowestRecentPrice, give visibility 0. Equal prices or no bestPrice give 4,
                // whatever the other fields say.
                if ((bestPrice != null) && (bestPrice.current != bestPrice.original)) {
                    // The red price only shows when no lowest recent price is known
                    showRedPrice = (item.product?.showRedPrice == true)
                        && (item.product?.lowestRecentPrice == null)
                }
                imageUrl = item.getImageUrl()
                badgeTitle = item.getDiscountBadgeTitle()
                productName = item.product?.name ?: ""
                priceValue = item.getPriceText()
                likesCount = item.getLikesCountText()
                redPrice = item.getRedPriceText()
            }
            dirtyFlags = dirtyFlags or (if (showRedPrice) 8L else 4L)
            redPriceVisibility = if (showRedPrice) 0 else 4
        }
        // This uses the same mask as changed, so the views are written exactly when the values
        // above were derived.
        if ((dirtyFlags and 3L) != 0L) {
            this.groupedViews.setVisibility(redPriceVisibility)
            // The image goes through the loadImageOrPlaceholder extension defined at the end of
            // this file.
            BindingAdapters.setSecondaryImageUrl(this.secondaryImage, imageUrl)
            TextViewBindingAdapter.setText(brandText, brandName)
            TextViewBindingAdapter.setText(oldPriceText, badgeTitle)
            TextViewBindingAdapter.setText(colorText, redPrice)
            TextViewBindingAdapter.setText(likeCountText, likesCount)
            TextViewBindingAdapter.setText(priceText, priceValue)
            TextViewBindingAdapter.setText(descriptionText, productName)
            // The product name is shown in two views, descriptionText and footerText.
            TextViewBindingAdapter.setText(footerText, productName)
        }
    }

    companion object {
        /**
         * Slot numbers 10 to 21 for views found by id.
         */
        @JvmField val VIEW_ID_MAP: SparseIntArray = SparseIntArray().apply {
            put(R.id.price_info, 10)
            put(R.id.cart_button, 11)
            put(R.id.material_cancel_button, 12)
            put(R.id.content_layout, 13)
            put(R.id.gradient_frame, 14)
            put(R.id.sold_out_overlay, 15)
            put(R.id.bottom_layout, 16)
            put(R.id.bottom_like_button, 17)
            put(R.id.icons, 18)
            put(R.id.product_color_text, 19)
            put(R.id.product_count_text, 20)
            put(R.id.bottom_cart_button, 21)
        }
    }
}

// The card image's adapter under the name this binding calls it by.
private fun BindingAdapters.setSecondaryImageUrl(view: ImageView, url: String?) = view.loadImageOrPlaceholder(url)

/*
 * Loads an image into imageView from the URL held in an ObservableStateHolder's imageUrl field.
 * setVariable stores the holder and sets bit 2. executeBindings registers holder.imageUrl as
 * observed field 0 and reads it, so later changes to that field come back through onFieldChange as
 * bit 1. A non-empty URL is passed through buildCdnImageUrl with width 1024 and loaded; otherwise
 * a placeholder drawable is shown.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.ui2.PushSelfShowHelper as BindingAdapters
import app.ui.adapters2.ObservableStateHolder
import com.lanvifen.androidapp.R

/**
 * Takes its views directly instead of through mapBindings and reserves one observed-field slot,
 * which executeBindings uses as slot 0.
 */
class ImageBinding(
    component: DataBindingComponent?,
    view: View,
    layout: ConstraintLayout,
    imageView: ImageView
) : ViewDataBinding(
    component,
    view,
    1
) {
    var mimageData: ObservableStateHolder? = null

    // The holder under the name the picture screen's handlers read it by.
    val viewModel: ObservableStateHolder?
        get() = mimageData

    /**
     * Starts at 0 and creation calls no invalidateAll, so no rebind is pending until setVariable
     * or invalidateAll runs.
     */
    @JvmField var mDirtyFlags: Long = 0L

    val layout: ConstraintLayout = layout

    val imageView: ImageView = imageView

    override fun hasPendingBindings(): Boolean {
        return synchronized(this) { mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 4L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = (mDirtyFlags or 1L) }
        return true
    }

    override fun setVariable(variableId: Int, viewModel: Any?): Boolean {
        // Any variable id is accepted; a value that is not an ObservableStateHolder throws
        // ClassCastException.
        this.mimageData = viewModel as ObservableStateHolder?
        synchronized(this) { mDirtyFlags = (mDirtyFlags or 2L) }
        notifyPropertyChanged(5)
        requestRebind()
        return true
    }

    override fun executeBindings() {
        val mDirtyFlags: Long
        var imageUrl: String? = null
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val holder = this.mimageData
        val changed = mDirtyFlags and 7L
        if (changed != 0L) {
            val imageUrlField: ObservableField<String>?
            if (holder == null) {
                imageUrlField = null
            } else {
                imageUrlField = holder.imageUrl
            }
            // Passing null when the holder is null drops the previous registration, so the earlier
            // holder's URL changes stop triggering rebinds.
            updateRegistration(0, imageUrlField)
            if (imageUrlField != null) {
                imageUrl = imageUrlField.get()
            }
        }
        if (changed != 0L) {
            val imageView = this.imageView
            if (!imageUrl.isNullOrEmpty()) {
                BindingAdapters.setImageUrl(
                    imageView,
                    BindingAdapters.buildCdnImageUrl(
                        1024,
                        imageUrl
                    )
                )
            } else {
                // Null and empty URLs both fall back to the placeholder, which also replaces any
                // image left from an earlier bind.
                imageView.setImageResource(R.drawable.tile_image_placeholder)
            }
        }
    }
}

// The image adapters under the names this binding calls them by.
private fun BindingAdapters.setImageUrl(view: ImageView, url: String?) = view.loadImage(url)
private fun BindingAdapters.buildCdnImageUrl(width: Int, url: String) = url.buildCdnImageUrl(width)

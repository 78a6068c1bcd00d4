/*
 * Shows a banner's title, subtitle and background color from the item held in a RecyclerItemState.
 * setItemState stores the state and sets bit 2. executeBindings reads state.item, registers it as
 * observed field 0 and copies the item's texts and color into the views. Later changes to that
 * ObservableField reach onFieldChange, which sets bit 1 so the next rebind rereads the item; bit 4
 * comes from invalidateAll.
 */
package app.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import carousel.RecyclerItemState
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.textview.MaterialTextView
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.startFeed.ItemsItem

class ColorBannerBinding private constructor(view: View, bindings: Array<Any?>) : RelativeItemBinding(
    null,
    view,
    bindings[0] as RelativeLayout,
    bindings[1] as MaterialTextView
) {
    var mDirtyFlags: Long = -1L

    val subtitleView: MaterialTextView

    /**
     * mapBindings fills four slots; only slot 3, the arrow, is placed by id through VIEW_ID_MAP.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 4, null, VIEW_ID_MAP))

    init {
        val arrowView: AppCompatImageView = bindings[3] as AppCompatImageView
        this.container.tag = null
        subtitleView = bindings[2] as MaterialTextView
        subtitleView.tag = null
        this.label.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        return synchronized(this) {
            val mDirtyFlags: Long = this.mDirtyFlags

            mDirtyFlags != 0L
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        // Only a change with field id 0 from the field registered in slot 0 marks the item dirty;
        // any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = (this.mDirtyFlags or 1L)
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, viewModel: Any?): Boolean {
        // Any variable id is accepted and the value is cast to RecyclerItemState, so a value of
        // another type throws ClassCastException.
        setItemState(viewModel as RecyclerItemState?)
        return true
    }

    override fun setItemState(itemState: RecyclerItemState?) {
        this.itemState = itemState
        synchronized(this) {
            this.mDirtyFlags = (this.mDirtyFlags or 2L)
        }
        notifyPropertyChanged(5)
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        var backgroundColor: String? = null
        val subtitle: String?
        val title: String?
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val state: RecyclerItemState? = this.itemState
        // 7 covers all three bits, so an item change, a new state or invalidateAll each reread
        // everything.
        val changed: Long = 7L and dirtyFlags
        if (changed != 0L) {
            val itemField: ObservableField<ItemsItem>? = state?.item
            // Registering the current field, or null, replaces whatever was observed in slot 0
            // before, so changes to an earlier state's item no longer reach this binding.
            updateRegistration(0, itemField)
            val item: ItemsItem? = itemField?.get()
            if (item != null) {
                backgroundColor = item.backGroundColor
                subtitle = item.subtitle
                title = item.title
            } else {
                title = null
                subtitle = null
            }
        } else {
            title = null
            subtitle = null
        }
        if (changed != 0L) {
            // A null or empty color leaves the container's current background unchanged, while a
            // non-empty string that Color.parseColor cannot read throws IllegalArgumentException.
            if (!backgroundColor.isNullOrEmpty()) {
                container.setBackgroundColor(Color.parseColor(backgroundColor))
            }
            // With a null state or a null item, both texts are set to null.
            TextViewBindingAdapter.setText(subtitleView, subtitle)
            TextViewBindingAdapter.setText(label, title)
        }
    }

    companion object {
        val VIEW_ID_MAP: SparseIntArray = SparseIntArray().apply {
            put(R.id.colors_banner_arrow, 3)
        }
    }
}

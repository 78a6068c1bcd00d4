/*
 * Keeps an app bar's label gravity and arrow icon in step with two nullable Boolean variables,
 * enabled and visible. Each setter stores its value, sets its own dirty bit under the lock and
 * requests a rebind. executeBindings then takes and clears the bits and updates only the views
 * those bits cover. Bit 1 is enabled and bit 4 is visible; bit 8, from invalidateAll, refreshes
 * both.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.ui2.PushSelfShowHelper
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import com.lanvifen.androidapp.R

class AppBarBinding private constructor(view: View, bindings: Array<Any?>) : ToggleBinding(
    null,
    view,
    bindings[6] as ConstraintLayout,
    bindings[5] as ImageView,
    bindings[1] as MaterialTextView,
    bindings[2] as ImageView,
    bindings[8] as TextView
) {
    /**
     * Starts with all bits set; init replaces this with 8 through invalidateAll, so a new binding
     * always has a rebind pending.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Builds the nine-entry view array that the private constructor indexes; VIEW_ID_MAP supplies
     * the positions of slots 3 to 8.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 9, null, VIEW_ID_MAP))

    init {
        val toolbar: MaterialToolbar = bindings[3] as MaterialToolbar
        val titleLayout: ConstraintLayout = bindings[4] as ConstraintLayout
        val icon: ImageView = bindings[7] as ImageView
        val appBar: AppBarLayout = bindings[0] as AppBarLayout
        appBar.tag = null
        this.labelText.tag = null
        this.arrowIcon.tag = null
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
            // Bit 8 falls inside both masks used in executeBindings (9 and 0xC), so a full
            // invalidation refreshes both the arrow and the gravity.
            this.mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so nothing outside the two setters can mark this
     * binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setEnabled(enabled: Boolean?) {
        this.enabled = enabled
        synchronized(this) {
            this.mDirtyFlags = (this.mDirtyFlags or 1L)
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    /**
     * Generic variable setting is refused for every id; callers must use setEnabled and
     * setVisible.
     */
    override fun setVariable(variableId: Int, viewModel: Any?): Boolean {
        return false
    }

    override fun setVisible(visible: Boolean?) {
        this.visible = visible
        synchronized(this) {
            this.mDirtyFlags = (this.mDirtyFlags or 4L)
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    override fun executeBindings() {
        val mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val enabled: Boolean? = this.enabled
        val visible: Boolean? = this.visible
        // 9 covers bits 1 and 8, meaning a setEnabled call or invalidateAll. Example: after only
        // setVisible the flags are 4, 4 and 9 is 0, and the arrow is left alone.
        val enabledChanged: Long = 9L and mDirtyFlags
        val arrowVisible: Boolean
        if (enabledChanged != 0L) {
            // safeUnbox turns a null enabled into false, so an unset value behaves like false.
            arrowVisible = safeUnbox(enabled)
        } else {
            arrowVisible = false
        }
        // 0xC covers bits 4 and 8, meaning setVisible or invalidateAll; a null visible counts as
        // not true.
        if ((mDirtyFlags and 0xCL) != 0L) {
            // Centered when the flag is set, otherwise aligned to the start
            this.labelText.setGravity(
                if (visible == true) 1
                else 8388611
            )
        }
        if (enabledChanged != 0L) {
            PushSelfShowHelper.setVisibleFlag(
                this.arrowIcon,
                arrowVisible
            )
        }
    }

    companion object {
        val VIEW_ID_MAP: SparseIntArray = SparseIntArray().apply {
            put(R.id.action_icon, 3)
            put(R.id.title, 4)
            put(R.id.read_more, 5)
            put(R.id.toolbar, 6)
            put(R.id.content, 7)
            put(R.id.title_text_view, 8)
        }
    }
}

// The visibility adapter under the name this binding calls it by.
private fun PushSelfShowHelper.setVisibleFlag(view: View, visible: Boolean) = setVisibleOrGone(view, visible)

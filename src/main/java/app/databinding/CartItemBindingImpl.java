/*
 * Implements the cart row binding with no bound expressions. A long bit field records whether a
 * rebind is pending; invalidateAll sets it and requests a rebind, and executeBindings clears it.
 * setVariable type-checks its argument as a LocalizedViewModel, and onFieldChange declines all
 * notifications, so a pass leaves every view as inflated.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.renvorio.nav.LocalizedViewModel;
import app.ui.base.BaseViewModel;

public final class CartItemBindingImpl extends CartItemBinding {
    /**
     * Maps seventeen layout view ids to bindings-array slots 1 through 17.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.title_view, 2);
        VIEW_IDS.put(R.id.list_item_impl_image_view, 3);
        VIEW_IDS.put(R.id.cart_item_impl_slot4, 4);
        VIEW_IDS.put(R.id.arrow_image, 5);
        VIEW_IDS.put(R.id.subtitle_text, 6);
        VIEW_IDS.put(R.id.action_subtext, 7);
        VIEW_IDS.put(R.id.cart_item_impl_slot8, 8);
        VIEW_IDS.put(R.id.cart_item_impl_slot9, 9);
        VIEW_IDS.put(R.id.cart_item_impl_slot10, 10);
        VIEW_IDS.put(R.id.cart_item_impl_slot11, 11);
        VIEW_IDS.put(R.id.footnote_text, 12);
        VIEW_IDS.put(R.id.cart_item_impl_slot13, 13);
        VIEW_IDS.put(R.id.cart_item_impl_slot14, 14);
        VIEW_IDS.put(R.id.item_list, 15);
        VIEW_IDS.put(R.id.cart_item_impl_slot16, 16);
        VIEW_IDS.put(R.id.cart_item_impl_slot17, 17);
    }

    /**
     * Holds 0 when idle. invalidateAll writes 0b10.
     */
    public long dirtyFlags;

    public CartItemBindingImpl(androidx.databinding.DataBindingComponent component, View root, ImageView imgView, MaterialTextView textView, MaterialTextView value, MaterialTextView oldView, MaterialTextView brandView, MaterialTextView sizeView, MaterialTextView colorView, RecyclerView itemList, MaterialTextView quantityView, MaterialTextView textView1, ImageView badgeView, MaterialTextView textView2, ConstraintLayout constraintLayout, MaterialTextView textView3, MaterialTextView textView4) {
        super(component, root, imgView, textView, value, oldView, brandView, sizeView, colorView, itemList, quantityView, textView1, badgeView, textView2, constraintLayout, textView3, textView4);
    }
    @Override
    public final void invalidateAll() {
        // Written under the instance lock, the same lock hasPendingBindings reads under, so the
        // two see a consistent value.
        synchronized (this) {
            dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        var viewModel = (LocalizedViewModel) object;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

/*
 * Implements the product card binding, which stores an ImageCardViewModel and tracks a
 * pending-rebind bit but updates no views. invalidateAll sets bit 1 and schedules a pass,
 * executeBindings clears the bits, and hasPendingBindings reports whether any remain.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.product.ImageCardViewModel;

public final class ProductCardBindingImpl extends ImageCardBinding {
    /**
     * Maps four layout view ids to slots 1 through 4.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.header_text, 1);
        VIEW_IDS.put(R.id.row_layout_slot1, 2);
        VIEW_IDS.put(R.id.divider, 3);
        VIEW_IDS.put(R.id.product_card_impl_slot4, 4);
    }

    public long dirtyFlags;

    /**
     * Arguments are forwarded unchanged and in the same order. imgView is typed only as a plain
     * View.
     */
    public ProductCardBindingImpl(androidx.databinding.DataBindingComponent component, View root, View imgView, RecyclerView itemList, ImageView badgeView, MaterialTextView textView, MaterialCardView card) {
        super(component, root, imgView, itemList, badgeView, textView, card);
    }
    @Override
    public final void invalidateAll() {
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
        // Every variable id lands here. An object that is not an ImageCardViewModel throws
        // ClassCastException, while null is stored.
        viewModel = (ImageCardViewModel) object;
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

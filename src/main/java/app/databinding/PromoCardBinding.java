/*
 * Completes the card binding with a flag cycle and no view writes. invalidateAll() sets bit 2 and
 * requests a rebind, executeBindings() clears the flags, and hasPendingBindings() is true in
 * between. setVariable() keeps the CardViewModel in the inherited field.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.product.adapter.CardViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Stores a CardViewModel but binds nothing from it. m() ignores field changes and executeBindings() only clears
 * the flags.
 */
public final class PromoCardBinding extends CardItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // state
    public long mDirtyFlags;

    static {
        // Four ids are mapped to binding array indexes 1 to 4.
        sViewsWithIds.put(R.id.promo_card_slot1, 1);
        sViewsWithIds.put(R.id.row_layout_slot1, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.promo_card_slot4, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass; no view is read or written.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only needs to be nonzero. hasPendingBindings() stays true until executeBindings() clears it.
                mDirtyFlags = 2L;
        }
        // Issued after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, since the base reserves no observable slots.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other type throws ClassCastException, and null clears the field. The variable id is
        // not checked.
        viewModel = (CardViewModel) variable;
        return true;
    }

    public PromoCardBinding(DataBindingComponent bindingComponent, View root, View badgeView, ImageView imageView,
            MaterialTextView titleView, MaterialTextView subtitleView, MaterialCardView cardView) {
        // Passes the views unchanged in the base's order.
        super(bindingComponent, root, badgeView, imageView, titleView, subtitleView, cardView);
    }
}

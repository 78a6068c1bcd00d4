/*
 * Concrete RatingRowBinding that tracks only a dirty bit: invalidateAll() sets 0x1 and calls
 * requestRebind(), executeBindings() clears it without writing any view, and hasPendingBindings()
 * reports it. No view model or observable field is kept, so setVariable() and onFieldChange()
 * never change state.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.rating.RatingStarView;


public final class RatingRowBindingImpl extends RatingRowBinding {
    // view ids mapped to their binding indexes
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Fifteen layout ids map to indexes 1 to 15, one for each view of RatingRowBinding in
        // count. The constructor takes its views directly and does not read this table.
        viewIds.put(R.id.rating_row_impl_slot1, 1);
        viewIds.put(R.id.title_view, 2);
        viewIds.put(R.id.rating_row_impl_slot3, 3);
        viewIds.put(R.id.rating_recycler_slot2, 4);
        viewIds.put(R.id.rating_row_impl_slot5, 5);
        viewIds.put(R.id.rating_row_impl_slot6, 6);
        viewIds.put(R.id.rating_row_impl_slot7, 7);
        viewIds.put(R.id.rating_row_impl_slot8, 8);
        viewIds.put(R.id.rating_row_impl_slot9, 9);
        viewIds.put(R.id.rating_row_impl_slot10, 10);
        viewIds.put(R.id.rating_row_impl_slot11, 11);
        viewIds.put(R.id.rating_row_impl_slot12, 12);
        viewIds.put(R.id.rating_row_impl_slot13, 13);
        viewIds.put(R.id.rating_row_impl_slot14, 14);
        viewIds.put(R.id.rating_row_impl_slot15, 15);
    }
    public long pendingFlags;

    @Override
    public final void executeBindings() {
            // Clearing the bit is the whole pass.
            synchronized(this) {
                    pendingFlags = 0;
            }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                // True from invalidateAll() until the next executeBindings().
                if (pendingFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets.
                pendingFlags = 0x1L;
        }
                requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Returns true for any id and keeps nothing, since RatingRowBinding has no view model
        // field.
        return true;
    }

    /**
     * Hands all fifteen views to RatingRowBinding; pendingFlags starts at 0.
     */
    public RatingRowBindingImpl(androidx.databinding.DataBindingComponent component, View root, View separator, ImageView avatar,
            ImageView icon, ImageView badge, ImageView thumbnail, ImageView closeButton, MaterialTextView title,
            View spacer, MaterialTextView subtitle, Group ratingGroup, MaterialTextView ratingCount,
            RatingStarView ratingStars, ConstraintLayout container, MaterialTextView dateText,
            MaterialTextView priceText) {
        super(component, root, separator, avatar, icon, badge, thumbnail, closeButton, title, spacer, subtitle,
                ratingGroup, ratingCount, ratingStars, container, dateText, priceText);
    }

}

/*
 * Concrete binding for a ConstraintLayout panel with a title, an image, a divider and a
 * RecyclerView, all stored by ListPanelBinding. The public constructor resolves five slots through
 * sViewsWithIds and schedules a rebind. setVariable casts the gift card sheet model but does not
 * keep it, and rebinding only clears the flags.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.pdp.giftcard.GiftCardSheetViewModel;

public final class ImagePanelBinding extends ListPanelBinding {
    /**
     * title_view, image_view, divider and recycler map to slots 1 to 4; the super call reads them
     * back as image 2, divider 3, recycler 4 and title 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ImagePanelBinding(View view) {
        // The layout's views are mapped once and handed on to the private constructor.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ImagePanelBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[2], (View) bindings[3], (RecyclerView) bindings[4], (MaterialTextView) bindings[1]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // The cast throws ClassCastException for any other non-null type; null and a matching
        // model both return true and leave the binding unchanged.
        GiftCardSheetViewModel giftCardSheetViewModel = (GiftCardSheetViewModel) baseViewModel;
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;

import settings.SettingsItemViewModel;

/**
 * Concrete FeedItemTextBinding. Ten views are mapped by id, but m() observes nothing.
 */
public final class SettingsItemBinding extends FeedItemTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public SettingsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, ImageView imageView, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8) {
        super(bindingComponent, view, materialTextView, materialTextView2, materialTextView3, materialTextView4, imageView, materialTextView5, materialTextView6, materialTextView7, materialTextView8);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363138, 1);
        sparseIntArray.put(2131363116, 2);
        sparseIntArray.put(2131363146, 3);
        sparseIntArray.put(2131363147, 4);
        sparseIntArray.put(2131363136, 5);
        sparseIntArray.put(2131363148, 6);
        sparseIntArray.put(2131363149, 7);
        sparseIntArray.put(2131363118, 8);
        sparseIntArray.put(2131363151, 9);
        sparseIntArray.put(2131363112, 10);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit this class uses. It keeps hasPendingBindings() true until executeBindings() clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Stores the model without setting a flag or requesting a rebind, and executeBindings() never reads
        // mItem, so a new item redraws nothing. Any other model type throws ClassCastException.
        this.mItem = (SettingsItemViewModel) baseViewModel;
        return true;
    }
}

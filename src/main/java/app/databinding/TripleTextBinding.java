/*
 * Binds three AppCompatTextViews (a description, a heading and a left text) from views the caller
 * already holds, passing them to LabelTripleBaseBinding. setVariable() stores the view model
 * without marking anything dirty. The flag word only tracks invalidateAll() calls until the next
 * executeBindings().
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import app.viewmodel.GenericViewModel;
import app.ui.base.BaseViewModel;

/**
 * Keeps the GenericViewModel passed to u(), but executeBindings() binds nothing from it and only resets the
 * flags.
 */
public final class TripleTextBinding extends LabelTripleBaseBinding {
    public static final SparseIntArray sViewIds;
    /**
     * 0 after construction, since the constructor does not call invalidateAll().
     */
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.description_text, 1);
        sViewIds.put(R.id.heading_text, 2);
        sViewIds.put(R.id.left_text, 3);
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
            // Uses 2 rather than 1. hasPendingBindings() only checks for non-zero.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Any variableId stores here, and no rebind is scheduled. A value of another type throws
        // ClassCastException.
        this.viewModel = (GenericViewModel) baseViewModel;
        return true;
    }

    public TripleTextBinding(DataBindingComponent typeHolder, View rootView, AppCompatTextView descriptionText, AppCompatTextView headingText, AppCompatTextView leftText) {
        // All three parameters are AppCompatTextView, so only their order (description, then
        // heading, then left) tells them apart.
        super(typeHolder, rootView, descriptionText, headingText, leftText);
    }
}

/*
 * Binds the size of a VariationModel into the subtitle text view; the model is read from an
 * ObservableField inside an ObservableStateHolderH. setItem and changes to the observed field set
 * dirty bits and request a rebind. executeBindings then registers the current field again and
 * writes its size.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.data.model.VariationModel;

import app.ui.adapters2.ObservableStateHolderH;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VariationBinding extends SectionBindingBase {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means the observed field changed, bit 2 that a new item was set, and bit 4 a full
     * invalidation; executeBindings masks with 7, so any of them rebinds the text.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.product_title_slot4, 3);
    }

    public VariationBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(dataBindingComponent, view, constraintLayout, materialTextView, materialTextView2);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableStateHolderH observableStateHolder = this.item;
        String str = null;
        // Example: after setItem alone the flags are 2, and 2 & 7 = 2, so the text is rebound.
        long j2 = j & 7;
        if (j2 != 0) {
            ObservableField observable = (observableStateHolder != null ? observableStateHolder.state : null);
            // Registering in slot 0 replaces any earlier field's listener, so changes arrive in
            // onFieldChange with id 0 and a replaced item stops reporting its old field.
            updateRegistration(0, observable);
            VariationModel variationModel = (observable != null ? (VariationModel) observable.get() : null);
            // With no item, no field or no stored model, str stays null and the subtitle is
            // cleared.
            if (variationModel != null) {
                str = variationModel.getSize();
            }
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str);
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeItemObservable((ObservableField) obj, i2);
    }

    private boolean onChangeItemObservable(ObservableField observable, int i) {
        // Field id 0 is the whole-object notification that ObservableField sends on set; any other
        // id is ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Returning true makes ViewDataBinding request a rebind for the bit set above.
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Any model that is not an ObservableStateHolderH throws ClassCastException.
        setItem((ObservableStateHolderH) baseViewModel);
        return true;
    }

    @Override
    public final void setItem(ObservableStateHolderH observableStateHolder) {
        this.item = observableStateHolder;
        // Bit 2 is set before requestRebind, so the scheduled executeBindings sees a non-zero
        // mask.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}

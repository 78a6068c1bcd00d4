/*
 * Writes a facet's name and count into the row's two text views. The model's facetItem observable
 * is registered in slot 0 during executeBindings(), so a change to it arrives at onFieldChange()
 * and sets bit 1; setViewModel() sets bit 2 and invalidateAll() sets bit 4. Each pass snapshots
 * and clears the flags under the lock, then reads the current item and writes both texts.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter2.FacetViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.data.model.FacetItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FacetRowBindingImpl extends FacetRowBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // state
    public long mDirtyFlags;

    static {
        // Maps two layout ids to binding array indexes 3 and 4.
        sViewsWithIds.put(R.id.close_icon, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and cleared in one synchronized block, so bits set by a
            // concurrent change survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FacetViewModel viewModel = this.viewModel;
        // Bit 1 is an item change from m(), bit 2 a new model from setViewModel(), and bit 4 a
        // full refresh from invalidateAll(). For example, a new model plus an item change gives 3, and 3 & 7 =
        // 3, so a single pass covers both.
        long changedFlags = dirtyFlags & 7L;
        Integer count = null;
        String name = null;
        String countText;
        if (changedFlags != 0L) {
            ObservableField observableItem;
            if (viewModel != null) {
                observableItem = viewModel.facetItem;
            } else {
                observableItem = null;
            }
            // Moves the listener to the current observable; null unregisters slot 0, so a replaced
            // model's item stops triggering updates.
            updateRegistration(0, observableItem);
            FacetItem item;
            if (observableItem != null) {
                item = (FacetItem) observableItem.get();
            } else {
                item = null;
            }
            // With no item, both name and count stay null; the steps below turn them into a null
            // title and the text "0".
            if (item != null) {
                count = item.getCount();
                name = item.getName();
            } else {
                name = null;
            }
            // safeUnbox turns a null count into 0, so a count of 12 gives "12" and a missing count
            // gives "0".
            countText = Integer.toString(ViewDataBinding.safeUnbox(count));
        } else {
            countText = null;
        }
        if (changedFlags != 0L) {
            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // contents as the current one.
            TextViewBindingAdapter.setText(this.titleView, name);
            TextViewBindingAdapter.setText(countView, countText);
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
                // Overwrites any pending bits with 4; the mask in executeBindings() accepts it.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the only registered observable, so any other local id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField observable = (ObservableField) object;
        // any change of the observed item marks it dirty
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Going through setViewModel() keeps the dirty bit and the rebind request in one place. A
        // non-FacetViewModel argument throws ClassCastException.
        setViewModel((FacetViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(FacetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2 makes the next executeBindings() read the item again from the new model, even if its value
            // is unchanged.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    public FacetRowBindingImpl(DataBindingComponent bindingComponent, View root, MaterialTextView titleView, ImageView iconView,
            MaterialTextView countView, View dividerView, ConstraintLayout rowLayout) {
        super(bindingComponent, root, titleView, iconView, countView, dividerView, rowLayout);
    }
}

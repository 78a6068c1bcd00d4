/*
 * Shows either a content layout or an item list, depending on a Boolean observable of an
 * OrderHistoryViewModel. setVariable() sets bit 2, onFieldChange() sets bit 1 when the registered
 * observable fires, and invalidateAll() sets bit 4. Each of these leads to executeBindings(),
 * which snapshots and clears the flags, reads the observable, re-registers it in slot 0 and sets
 * the two views' visibility. The flags are read and written only under the binding's own lock.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.orderhistory.OrderHistoryViewModel;
import app.ui2.PushSelfShowHelper;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DetailPanelBinding extends ActionListBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    private static final long UNUSED_PLACEHOLDER_NEVER_READ = 0L;

    public long mDirtyFlags;

    static {
        // Ids are given for slots 3 to 5; slots 1 and 2 get no id entry here.
        sViewsWithIds.put(R.id.detail_panel_slot3, 3);
        sViewsWithIds.put(R.id.detail_panel_slot4, 4);
        sViewsWithIds.put(R.id.detail_panel_slot5, 5);
    }

    @Override
    public final void executeBindings() {
        // The flags are taken and cleared together under the lock, so a change arriving during the
        // pass sets fresh bits for another pass instead of being wiped.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderHistoryViewModel viewModel = mViewModel;
        // Bit 1 comes from m(), bit 2 from u() and bit 4 from invalidateAll(). Masking with 7 lets any of them
        // trigger the pass. For example, invalidateAll() followed by a field change gives 5, and 5 & 7 = 5.
        long changedFlags = dirtyFlags & 7L;
        boolean contentVisible = false;
        boolean listVisible;
        // Example: a null model, a null observable or a null value all unbox to false, so the
        // content is hidden and the list shown.
        if (changedFlags != 0L) {
            ObservableField observableVisible;
            if (viewModel != null) {
                // read viewModel.observable
                observableVisible = viewModel.getObservable();
            } else {
                observableVisible = null;
            }
            // Registering slot 0 with the current observable moves the listener to it. With null
            // the slot is cleared, and the old observable's changes are no longer reported.
            updateRegistration(0, observableVisible);
            // read safeUnbox(viewModel.observable.value)
            contentVisible = ViewDataBinding.safeUnbox(observableVisible != null ? (Boolean) observableVisible.get() : null);
            // Always the negation, so the two views always receive opposite flags.
            listVisible = !contentVisible;
        } else {
            // Not used when no bit is set, because the view update below is skipped too.
            listVisible = false;
        }
        // Same condition as above, so the values read in the first block are written in the same
        // pass.
        if (changedFlags != 0L) {
            // the content shows when the flag is set, the list otherwise
            PushSelfShowHelper.setVisibleOrGone(contentLayout, contentVisible);
            PushSelfShowHelper.setVisibleOrGone(itemList, listVisible);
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
                // Bit 4 alone replaces any pending bits; the mask of 7 in executeBindings() still
                // accepts it.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is ever registered, so other local ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField observable = (ObservableField) object;
        // any change of the observed field marks it dirty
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
        // The cast throws ClassCastException for a different model type. A null model is stored,
        // and the next pass then hides the content.
        mViewModel = (OrderHistoryViewModel) variable;
        synchronized(this) {
                // Bit 2 makes the next executeBindings() read the observable again from the new model, even if
                // its value has not changed.
                mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    public DetailPanelBinding(DataBindingComponent bindingComponent, View root,
        MaterialButton actionButton
        , MaterialTextView titleText
        , LinearLayout contentLayout
        , RecyclerView itemList
        , ConstraintLayout rootLayout
        , MaterialTextView footerText
    ) {
        super(bindingComponent, root, actionButton, titleText, contentLayout, itemList, rootLayout, footerText
            );
    }
}

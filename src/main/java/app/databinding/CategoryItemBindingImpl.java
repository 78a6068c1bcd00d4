/*
 * Binds a CategoryItemState's observable CategoryTreeItem to two text views: its title, and its
 * product count as a string. Three dirty bits drive it: bit 0 when the observed field changes
 * (onFieldChange), bit 1 when setViewModel replaces the state, and bit 2 from invalidateAll.
 * executeBindings snapshots and clears the bits, re-registers on the current observable, and
 * writes both texts if any bit was set. Until a state holding an item is set, a pass shows a null
 * title and a subtitle of "0".
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.data.model.CategoryTreeItem;

import app.ui.adapter2.CategoryItemState;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CategoryItemBindingImpl extends PagerItemBinding {
    /**
     * Maps two layout view ids to slots 3 and 4.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.root_layout, 3);
        VIEW_IDS.put(R.id.close_icon, 4);
    }

    public long dirtyFlags;

    public CategoryItemBindingImpl(View root, ImageView iconView, ConstraintLayout iconContainer, androidx.databinding.DataBindingComponent component, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(root, iconView, iconContainer, component, titleText, subtitleText);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation. executeBindings treats it like the other two bits,
            // because its mask 0b111 covers all three.
            dirtyFlags = 0b100L;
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
        setViewModel((CategoryItemState)object);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the ObservableField registered in executeBindings. Only fieldId 0 sets bit
            // 0 and reports the change as handled; any other fieldId returns false.
            case 0 : {
                androidx.databinding.ObservableField viewModelObservable = (androidx.databinding.ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0b1;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and then zeroed under the lock, so a change arriving during the
            // pass sets fresh bits for a later pass instead of being erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        var viewModel = this.viewModel;
        java.lang.String viewModelObservableGetValueTitle = null;
        java.lang.Integer viewModelObservableGetValueProductCount = null;
        final java.lang.String viewModelObservableGetValueProductCountToString;

        if ((dirtyFlags & 0b111) != 0) {
            androidx.databinding.ObservableField viewModelObservable = ((viewModel != null) ? viewModel.observable : null);
            // Registering on every pass makes slot 0 follow the current view model's observable,
            // so later changes to that field come back through onFieldChange with localFieldId 0.
            updateRegistration(0, viewModelObservable);
            CategoryTreeItem viewModelObservableGetValue = ((viewModelObservable != null) ? (CategoryTreeItem) viewModelObservable.get() : null);
            if (viewModelObservableGetValue != null) {
                viewModelObservableGetValueTitle = viewModelObservableGetValue.getTitle();
                viewModelObservableGetValueProductCount = viewModelObservableGetValue.getProductCount();
            }
            // safeUnbox turns a null count into 0. With no view model, no item or a null count,
            // the subtitle therefore reads "0". For example, an item with title Shoes and count 12
            // gives title Shoes and subtitle "12".
            final int viewModelObservableGetValueProductCountUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableGetValueProductCount);
            viewModelObservableGetValueProductCountToString = (Integer.toString(viewModelObservableGetValueProductCountUnbox));
        } else {
            // Assigned only so the final variable is definitely set. The text block below is
            // skipped on this path.
            viewModelObservableGetValueProductCountToString = null;
        }

        // Text binding updates
        if ((dirtyFlags & 0b111) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelObservableGetValueTitle);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelObservableGetValueProductCountToString);
        }
    }
    @Override
    public final void setViewModel (app.ui.adapter2.CategoryItemState ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0b10;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}

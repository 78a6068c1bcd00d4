/*
 * Binds a list item's title and subtitle text views to the MainBodyItem held in a FeedViewModel's
 * feedState ObservableField. setViewModel(), a change to feedState and invalidateAll() each set a
 * dirty bit and request a rebind. executeBindings() then takes a copy of the flags and clears them
 * under the lock, reads viewModel.feedState, and registers it as observed field 0 so that later
 * set() calls come back through onFieldChange(). It then writes the title and subtitle into the
 * views. If the view model, the field or the item is null, both strings stay null and the views
 * are still written with null.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.PushSelfShowHelper;
import app.feed.FeedViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.data.model.startFeed.MainBodyItem;

public final class BodyItemBinding extends ListBinding2 {

    /**
     * Lookup from layout view id to view index, holding a single entry at index 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.body_item_slot3, 3);
    }

    /**
     * Bits: 0x1 means the feedState value changed, 0x2 means the view model was set, 0x4 comes
     * from invalidateAll(). The mask 0x7 covers all three.
     */
    public long mDirtyFlags;

    /**
     * Hands every view to ListBinding2 unchanged. This constructor sets no dirty bit itself.
     */
    public BodyItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View rootView,
            RecyclerView listView,
            ConstraintLayout root,
            MaterialTextView textView,
            MaterialTextView titleView) {
        super(bindingComponent, rootView, listView, root, textView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Since 4 & 0x7 = 4, the first executeBindings() after this writes both text views.
                mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so bits set on another thread are
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // variableId is not checked. Any value is cast to FeedViewModel, so an object of another
        // type throws ClassCastException, while null passes and later binds null strings.
        setViewModel((FeedViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(FeedViewModel ViewModel) {
        // The field is assigned before the bit is set and the rebind is requested, so the pass
        // that requestRebind() schedules reads the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change to this binding's property listeners under property id 5.
        notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the feedState registration made in executeBindings(). Any other id
        // returns false, and the base class then schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeedState((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeedState(androidx.databinding.ObservableField ViewModelFeedState, int fieldId) {
        // ObservableField.set() notifies with field id 0, which marks bit 0x1. Any other property
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a bit set while the views are
        // being written survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelFeedStateValueGetValueSubtitle = null;
        MainBodyItem viewModelFeedStateValueGetValue = null;
        String viewModelFeedStateValueGetValueTitle = null;
        FeedViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField viewModelFeedState = null;

        // All three bits lead to the same work. For example, a set() on feedState leaves flags
        // 0x1, and 1 & 7 = 1 is nonzero, so both strings are read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.feedState
                    viewModelFeedState = viewModel.feedState;
                }

                // This also runs when the field is null, which drops the listener on a previous
                // view model's feedState so that object no longer triggers rebinds.
                updateRegistration(0, viewModelFeedState);

                if (viewModelFeedState != null) {
                    // read viewModel.feedState's current value
                    viewModelFeedStateValueGetValue = (MainBodyItem) viewModelFeedState.get();
                }

                if (viewModelFeedStateValueGetValue != null) {
                    viewModelFeedStateValueGetValueSubtitle = viewModelFeedStateValueGetValue.getSubtitle();
                    viewModelFeedStateValueGetValueTitle = viewModelFeedStateValueGetValue.getTitle();
                }
        }
        // When no bit is set, both strings are still null, and this second test leaves the views
        // untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            // Title and subtitle are handled the same way: the view and its string go first to
            // setVisibilityByText and then to setText.
            PushSelfShowHelper.setVisibilityByText(this.subtitleView, viewModelFeedStateValueGetValueSubtitle);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelFeedStateValueGetValueSubtitle);
            PushSelfShowHelper.setVisibilityByText(this.titleView, viewModelFeedStateValueGetValueTitle);
            TextViewBindingAdapter.setText(this.titleView, viewModelFeedStateValueGetValueTitle);
        }
    }

}

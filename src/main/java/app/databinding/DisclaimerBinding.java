/*
 * Shows text from the feed's current main body item in two text views. setViewModel stores a
 * FeedViewModel and marks it dirty; executeBindings then observes its feedState field, reads the
 * MainBodyItem from it and writes the disclaimer text to title and the item's title to content.
 * When feedState later changes, onFieldChange sets a flag so the next executeBindings repeats that
 * read.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.data.model.startFeed.MainBodyItem;

import app.feed.FeedViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DisclaimerBinding extends TextInputBinding   {

    /**
     * Maps three view ids to slots 3, 4 and 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.disclaimer_slot3, 3);
        sViewsWithIds.put(R.id.disclaimer_slot4, 4);
        sViewsWithIds.put(R.id.disclaimer_slot5, 5);
    }

    /**
     * Bit 1 marks a feedState change, bit 2 a new view model, bit 4 a full rebind requested by
     * invalidateAll().
     */
    public long dirtyFlags ;
    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so a change arriving during the rebind
            // sets fresh bits for the next pass.
            this.dirtyFlags = 0L;
        }
        String TalkBack;
        FeedViewModel  viewModel = this.mViewModel;
        MainBodyItem mainBody = null;
        String MainBody = null;

        // 7 covers all three bits, so any of them starts a full read. Example: after
        // invalidateAll() the flags are 4, 4 & 7 is nonzero, and both texts are set again.
        if ((l & 7L) != 0L) {
            androidx.databinding.ObservableField ViewState= viewModel != null ? viewModel.feedState : null;
            // Registers feedState as local field 0, so its later changes arrive at onFieldChange
            // with index 0.
            updateRegistration(0, ViewState);
            // The cast assumes feedState holds a MainBodyItem; with no view model or no item, both
            // strings stay null and the views are set to null.
            mainBody= ViewState != null ? (MainBodyItem) ViewState.get(): null;
            if(mainBody != null){
                MainBody = mainBody.getDisclaimerText();
                TalkBack = mainBody.getTitle();

            }
            else TalkBack =  null;
        }
        else TalkBack = null;

        if ((l & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.title, MainBody);
            TextViewBindingAdapter.setText(this.content,TalkBack);
        }


    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Does not call invalidateAll(), so dirtyFlags stays 0 and nothing is pending until a view
     * model is set or invalidateAll() runs.
     */
    public DisclaimerBinding(DataBindingComponent component, View root, TextInputLayout filledTextField, MaterialButton button, ConstraintLayout container, MaterialTextView titleText, MaterialTextView helperText) {
        super(component, root, filledTextField, button, container, titleText,helperText);

    }
    @Override
    public final boolean onFieldChange(int i, Object object, int n) {
        // Only local field 0, the feedState registered in executeBindings, is handled; any other
        // index returns false.
        switch (i) {

            case 0:
                androidx.databinding.ObservableField ViewState = (androidx.databinding.ObservableField) object;
                // Only field id 0, the whole-value change, marks bit 1; other field ids leave the
                // flags alone.
                if (n == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Ignores variableId and casts, so any value that is not a FeedViewModel throws
        // ClassCastException; null is accepted and leads to null texts on the next rebind.
        setViewModel((FeedViewModel) viewModel);
        return true;
    }
    @Override
    public final void setViewModel( FeedViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings() rebind even when feedState itself has not changed.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
         super.requestRebind();
    }
}

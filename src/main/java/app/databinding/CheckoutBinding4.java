package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseViewModel;
import cart.callbacks.AddedToCartDialogViewModel;

/**
 * Binds the checkout layout to an AddedToCartDialogViewModel. Nothing is observed and no view is
 * written from the model, so the dirty flags only record that a pass is pending.
 */
public final class CheckoutBinding4 extends CheckoutBinding3 {

    /**
     * Maps layout view ids to slots in the views array that the constructor reads. Values run from
     * 1 to 39, and slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362230, 1);
        sViewsWithIds.put(2131362994, 2);
        sViewsWithIds.put(2131363608, 3);
        sViewsWithIds.put(2131362398, 4);
        sViewsWithIds.put(2131362660, 5);
        sViewsWithIds.put(2131362516, 6);
        sViewsWithIds.put(2131362740, 7);
        sViewsWithIds.put(2131363627, 8);
        sViewsWithIds.put(2131362401, 9);
        sViewsWithIds.put(2131362195, 10);
        sViewsWithIds.put(2131362203, 11);
        sViewsWithIds.put(2131363549, 12);
        sViewsWithIds.put(2131363599, 13);
        sViewsWithIds.put(2131362115, 14);
        sViewsWithIds.put(2131362114, 15);
        sViewsWithIds.put(2131362666, 16);
        sViewsWithIds.put(2131363452, 17);
        sViewsWithIds.put(2131362970, 18);
        sViewsWithIds.put(2131362969, 19);
        sViewsWithIds.put(2131362968, 20);
        sViewsWithIds.put(2131362515, 21);
        sViewsWithIds.put(2131362518, 22);
        sViewsWithIds.put(2131362514, 23);
        sViewsWithIds.put(2131362513, 24);
        sViewsWithIds.put(2131362517, 25);
        sViewsWithIds.put(2131362512, 26);
        sViewsWithIds.put(2131362511, 27);
        sViewsWithIds.put(2131363246, 28);
        sViewsWithIds.put(2131363649, 29);
        sViewsWithIds.put(2131363650, 30);
        sViewsWithIds.put(2131363262, 31);
        sViewsWithIds.put(2131362485, 32);
        sViewsWithIds.put(2131363557, 33);
        sViewsWithIds.put(2131362436, 34);
        sViewsWithIds.put(2131362533, 35);
        sViewsWithIds.put(2131362263, 36);
        sViewsWithIds.put(2131362262, 37);
        sViewsWithIds.put(2131363767, 38);
        sViewsWithIds.put(2131362836, 39);
    }

    /**
     * Starts with every bit set (-1), so hasPendingBindings() reports pending work until the constructor's invalidateAll()
     * narrows it to 2 and executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public CheckoutBinding4(View rootView) {
        // The constructor reads up to views[39], so the count passed here has to stay above the
        // largest slot in sViewsWithIds.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 40, null, sViewsWithIds));
    }

    private CheckoutBinding4(
            View rootView,
            Object[] views) {
        // Argument order must match the super constructor's parameters. Each cast throws
        // ClassCastException if the view at that slot has another type.
        super(
            null,
            rootView,
            (com.google.android.material.button.MaterialButton) views[10],
            (com.google.android.material.button.MaterialButton) views[11],
            (androidx.constraintlayout.widget.ConstraintLayout) views[1],
            (com.lanvifen.androidapp.utils.widget.CartCheckoutView) views[37],
            (android.view.View) views[36],
            (com.google.android.material.textview.MaterialTextView) views[4],
            (android.widget.TextView) views[9],
            (android.widget.TextView) views[34],
            (androidx.constraintlayout.widget.ConstraintLayout) views[32],
            (com.google.android.material.button.MaterialButton) views[24],
            (android.widget.TextView) views[23],
            (androidx.constraintlayout.widget.ConstraintLayout) views[21],
            (android.widget.TextView) views[25],
            (android.widget.TextView) views[22],
            (com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess) views[35],
            (androidx.constraintlayout.widget.Group) views[5],
            (androidx.constraintlayout.widget.Group) views[16],
            (androidx.core.widget.ContentLoadingProgressBar) views[39],
            (com.google.android.material.textview.MaterialTextView) views[20],
            (com.google.android.material.textview.MaterialTextView) views[19],
            (androidx.constraintlayout.widget.ConstraintLayout) views[18],
            (androidx.constraintlayout.widget.ConstraintLayout) views[2],
            (androidx.recyclerview.widget.RecyclerView) views[28],
            (androidx.recyclerview.widget.RecyclerView) views[31],
            (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) views[17],
            (android.widget.TextView) views[12],
            (android.widget.TextView) views[33],
            (android.widget.TextView) views[13],
            (com.google.android.material.textview.MaterialTextView) views[3],
            (android.widget.TextView) views[8],
            (androidx.constraintlayout.widget.ConstraintLayout) views[29],
            (com.lanvifen.androidapp.utils.widget.WidgetErrorView) views[38]
        );
        ((ConstraintLayout) views[0]).setTag(null);
        this.setRootTag(rootView);
        // Runs after every view field is assigned, so the flags are 2 when construction returns.
        this.invalidateAll();
    }

    /**
     * Overwrites the flags with 2 rather than OR-ing, so any other pending bits are dropped.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // The cast throws for any other BaseViewModel subtype; null is stored as is. No dirty bit
        // is set here, so this assignment alone triggers no rebind.
        this.viewModel = (AddedToCartDialogViewModel) variable;
        return true;
    }

    /**
     * No observable fields are tracked, so no change ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; no view is written from the view model.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

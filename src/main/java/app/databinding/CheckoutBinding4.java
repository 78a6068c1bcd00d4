/*
 * Hands the views of a checkout screen layout to CheckoutBinding3. The root view is scanned into
 * 40 slots, sViewsWithIds assigns each view id a slot index, and the constructor casts each slot
 * to its widget type and passes it to the superclass in that constructor's parameter order. No
 * expression is bound: setVariable() only stores an AddedToCartDialogViewModel, onFieldChange()
 * answers false to every change, and executeBindings() just clears the flags that invalidateAll()
 * set. The stored view model and views are left for other code to use.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseViewModel;
import cart.callbacks.AddedToCartDialogViewModel;

public final class CheckoutBinding4 extends CheckoutBinding3 {

    /**
     * Indexes 1 to 39 each appear once. Index 0 has no entry here, and the constructor reads it as
     * the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.checkout4_content_layout, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.content_group, 5);
        sViewsWithIds.put(R.id.checkout4_slot6, 6);
        sViewsWithIds.put(R.id.list_screen2_slot5, 7);
        sViewsWithIds.put(R.id.retry_text, 8);
        sViewsWithIds.put(R.id.subtotal_view, 9);
        sViewsWithIds.put(R.id.cancel_button, 10);
        sViewsWithIds.put(R.id.save_button, 11);
        sViewsWithIds.put(R.id.error_message, 12);
        sViewsWithIds.put(R.id.price_view, 13);
        sViewsWithIds.put(R.id.checkout4_slot14, 14);
        sViewsWithIds.put(R.id.checkout4_slot15, 15);
        sViewsWithIds.put(R.id.loading_group, 16);
        sViewsWithIds.put(R.id.refresh_layout, 17);
        sViewsWithIds.put(R.id.top_layout, 18);
        sViewsWithIds.put(R.id.note_view, 19);
        sViewsWithIds.put(R.id.header_text2, 20);
        sViewsWithIds.put(R.id.empty_layout3, 21);
        sViewsWithIds.put(R.id.coupon_layout, 22);
        sViewsWithIds.put(R.id.shipping_view, 23);
        sViewsWithIds.put(R.id.checkout4_checkout_button, 24);
        sViewsWithIds.put(R.id.tax_view, 25);
        sViewsWithIds.put(R.id.checkout4_slot26, 26);
        sViewsWithIds.put(R.id.checkout4_slot27, 27);
        sViewsWithIds.put(R.id.items_list, 28);
        sViewsWithIds.put(R.id.empty_layout, 29);
        sViewsWithIds.put(R.id.checkout4_slot30, 30);
        sViewsWithIds.put(R.id.suggestions_list, 31);
        sViewsWithIds.put(R.id.footer_layout, 32);
        sViewsWithIds.put(R.id.checkout4_empty_text, 33);
        sViewsWithIds.put(R.id.total_view, 34);
        sViewsWithIds.put(R.id.checkout4_status_view, 35);
        sViewsWithIds.put(R.id.checkout4_divider, 36);
        sViewsWithIds.put(R.id.cart_checkout_view, 37);
        sViewsWithIds.put(R.id.error_view, 38);
        sViewsWithIds.put(R.id.progress_bar, 39);
    }

    /**
     * Starts with every bit set (-1), so hasPendingBindings() reports pending work until the constructor's invalidateAll()
     * narrows it to 2 and executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public CheckoutBinding4(View rootView) {
        // The array size 40 must exceed the largest index in sViewsWithIds, which is 39. An entry
        // at 40 or above would not fit.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 40, null, sViewsWithIds));
    }

    private CheckoutBinding4(
            View rootView,
            Object[] views) {
        // Arguments follow CheckoutBinding3's parameter order, not index order, so views[10]
        // (R.id.cancel_button) and views[11] (R.id.save_button) come first. If an id's index or
        // widget type changes in the table, the index and cast here must change with it, or a
        // ClassCastException or the wrong view results.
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
        // Stores this binding on rootView so it can be found again from the view.
        this.setRootTag(rootView);
        // Called last, once the superclass holds every view, so the scheduled pass runs on a
        // complete binding.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Value 2 is the only bit this class sets. Any nonzero value makes
                // hasPendingBindings() return true.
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
        // Stores the cast value without setting a bit or requesting a rebind, because no binding
        // reads it. Every variableId lands here, and an object of another type throws
        // ClassCastException.
        this.viewModel = (AddedToCartDialogViewModel) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This is the only place the flags return to 0, and hasPendingBindings() turns false
            // only after it runs.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Builds the checkout screen binding from an inflated root and keeps two containers in step with
 * the view model's progressVisible flag. The public constructor maps 33 view slots through
 * sViewsWithIds, and the private one casts them into the CheckoutBinding fields, clears three tags
 * and calls invalidateAll. setVariable stores the CheckoutViewModel and requests a rebind.
 * executeBindings then reads progressVisible, registers it as local field 0 so that later changes
 * arrive through onFieldChange, and passes its value to contentLayout and footerLayout.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.CheckoutViewModel;
import app.ui.base.BaseViewModel;
import app.ui2.PushSelfShowHelper;

import com.lanvifen.androidapp.utils.widget.CheckoutFormView;
import com.lanvifen.androidapp.utils.widget.CheckoutOutOfStockErrorView;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import com.lanvifen.androidapp.utils.widget.discountorgiftcardview.DiscountOrGiftCardCodeView;
import com.lanvifen.androidapp.utils.widget.ingrid.IngridView;

/**
 * Binds the checkout screen through three dirty bits: 0x1 when viewModel.progressVisible reports a
 * change on field 0, 0x2 when a new view model is set, and 0x4 when invalidateAll() requests a full pass.
 */
public final class CheckoutBinding2 extends CheckoutBinding {

    /**
     * Slots 0 to 2 do not appear in this table. mapBindings fills those slots from the layout's
     * binding tags, not from view ids, which is why the constructor clears tags afterwards.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.checkout2_error_view, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.out_of_stock_view, 7);
        sViewsWithIds.put(R.id.value_subtotal, 8);
        sViewsWithIds.put(R.id.footer_layout, 9);
        sViewsWithIds.put(R.id.checkout4_empty_text, 10);
        sViewsWithIds.put(R.id.shipping_list, 11);
        sViewsWithIds.put(R.id.discount_code_view, 12);
        sViewsWithIds.put(R.id.gift_card_code_view, 13);
        sViewsWithIds.put(R.id.bottom_divider, 14);
        sViewsWithIds.put(R.id.top_divider, 15);
        sViewsWithIds.put(R.id.value_tax, 16);
        sViewsWithIds.put(R.id.label_shipping, 17);
        sViewsWithIds.put(R.id.label_gift_card, 18);
        sViewsWithIds.put(R.id.label_total, 19);
        sViewsWithIds.put(R.id.group_view, 20);
        sViewsWithIds.put(R.id.payment_list, 21);
        sViewsWithIds.put(R.id.value_discount, 22);
        sViewsWithIds.put(R.id.value_shipping, 23);
        sViewsWithIds.put(R.id.checkout2_footer_divider, 24);
        sViewsWithIds.put(R.id.value_gift_card, 25);
        sViewsWithIds.put(R.id.value_total, 26);
        sViewsWithIds.put(R.id.label_tax, 27);
        sViewsWithIds.put(R.id.ingrid_view, 28);
        sViewsWithIds.put(R.id.label_discount, 29);
        sViewsWithIds.put(R.id.cart_list, 30);
        sViewsWithIds.put(R.id.checkout2_container, 31);
        sViewsWithIds.put(R.id.checkout_form, 32);
    }

    /**
     * Starts with every bit set. The private constructor's call to invalidateAll() replaces this with 0x4
     * before construction finishes.
     */
    public long dirtyFlags = -1;

    public CheckoutBinding2(android.view.View root) {
        // 33 is the array length, one more than the largest slot in the table, which is 32.
        this(root, ViewDataBinding.mapBindings(null, root, 33, null, sViewsWithIds));
    }

    private CheckoutBinding2(android.view.View root, Object[] bindings) {
        // The order must match CheckoutBinding's constructor. There are twelve TextView, three
        // RecyclerView and two DiscountOrGiftCardCodeView arguments, and any two of the same type
        // can be swapped without a compile error while placing a view in the wrong field.
        super(null, root, (View) bindings[15], (ConstraintLayout) bindings[2], (View) bindings[14], (CheckoutFormView) bindings[32], (NestedScrollView) bindings[5], (ConstraintLayout) bindings[9], (Group) bindings[20], (IngridView) bindings[28], (FrameLayout) bindings[31], (ContentLoadingProgressBar) bindings[3], (CheckoutOutOfStockErrorView) bindings[7], (RecyclerView) bindings[30], (RecyclerView) bindings[11], (RecyclerView) bindings[21], (SimpleErrorOrSuccess) bindings[4], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[17], (TextView) bindings[23], (TextView) bindings[19], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[16], (TextView) bindings[29], (TextView) bindings[22], (TextView) bindings[18], (TextView) bindings[25], (ConstraintLayout) bindings[1], (View) bindings[24], (DiscountOrGiftCardCodeView) bindings[12], (DiscountOrGiftCardCodeView) bindings[13]);
        // Clears the binding tags that mapBindings matched on, so they do not stay on the views as
        // ordinary view tags.
        this.contentLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set and every tag cleared, so the scheduled first pass sees a
        // complete binding even though no view model is set yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so earlier bits are replaced by 0x4, which alone still
            // passes the 0x7 mask in executeBindings().
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, java.lang.Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the progressVisible field registered in executeBindings, is
                // handled. Every other id returns false.
                return onChangeViewModelProgressVisible((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProgressVisible(ObservableField viewModelProgressVisible, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. Other property ids on the same field
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed in one locked step. A setVariable or field change that
            // lands during the pass sets a new bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copied to a local once, so a setVariable during the pass cannot mix two models within
        // one pass.
        app.checkout.CheckoutViewModel viewModel = this.viewModel;
        ObservableField viewModelProgressVisible = null;
        java.lang.Boolean viewModelProgressVisibleJavaLangObject = null;
        boolean viewModelProgressVisibleJavaLangBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.progressVisible
                viewModelProgressVisible = viewModel.getProgressVisible();
            }
            // With no view model or no field, null is passed, which removes any earlier listener.
            // An old model's progressVisible then stops marking this binding dirty.
            updateRegistration(0, viewModelProgressVisible);

            if (viewModelProgressVisible != null) {
                // read the value held by viewModel.progressVisible
                viewModelProgressVisibleJavaLangObject = (java.lang.Boolean) viewModelProgressVisible.get();
            }

            // With no view model, no field or a null value, the flag becomes false, so both
            // containers receive false.
            viewModelProgressVisibleJavaLangBoolean = ViewDataBinding.safeUnbox(viewModelProgressVisibleJavaLangObject);
        }
        // Same mask as above, so the initial false is never written on its own; only the result of
        // ViewDataBinding.q reaches the views.
        if ((dirtyFlags & 0x7L) != 0) {
            // The same value goes to both containers, so contentLayout and footerLayout always
            // share one visibility state.
            PushSelfShowHelper.setVisibleOrGone(this.contentLayout, safeUnbox(viewModelProgressVisibleJavaLangBoolean));
            PushSelfShowHelper.setVisibleOrGone(this.footerLayout, safeUnbox(viewModelProgressVisibleJavaLangBoolean));
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // The value is stored without checking variableId. A non-null argument that is not a
        // CheckoutViewModel throws ClassCastException before any flag is set.
        this.viewModel = (CheckoutViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }
}

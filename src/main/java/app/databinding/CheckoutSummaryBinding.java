/*
 * Concrete binding for a LinearLayout order summary; OrderDetailBinding stores its labels, values,
 * icons, groups, dividers and spacers. The public constructor resolves 42 slots through
 * sViewsWithIds and passes 37 of them positionally to the base constructor. It then ties itself to
 * the root and schedules a rebind. No variable is stored and rebinding only clears the flags, so
 * this binding writes nothing into its views itself.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;


public final class CheckoutSummaryBinding extends OrderDetailBinding {

    /**
     * Maps each view id to the slot the super call reads; for example R.id.tax_value is slot 12,
     * and bindings[12] is the tenth TextView argument, so that view ends up in taxValue.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public CheckoutSummaryBinding(View view) {
        // The layout's views are mapped once and handed on to the private constructor.
        this(view, ViewDataBinding.mapBindings(null, view, 42, null, sViewsWithIds));
    }

    private CheckoutSummaryBinding(View view, Object[] bindings) {
        // Arguments are positional and many share a type, so swapping two indices still compiles
        // but puts views in the wrong fields; each index must match the slot given to that view's
        // id in sViewsWithIds.
        super((DataBindingComponent) null, view, (MaterialTextView) bindings[10], (View) bindings[41], (ImageView) bindings[4], (Group) bindings[32], (Group) bindings[31], (Group) bindings[11], (Group) bindings[40], (Group) bindings[18], (Group) bindings[19], (ImageView) bindings[6], (ImageView) bindings[38], (ImageView) bindings[29], (ImageView) bindings[1], (ImageView) bindings[5], (View) bindings[16], (View) bindings[9], (View) bindings[13], (View) bindings[14], (TextView) bindings[2], (TextView) bindings[15], (TextView) bindings[39], (TextView) bindings[30], (TextView) bindings[23], (TextView) bindings[3], (TextView) bindings[20], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[17], (TextView) bindings[34], (TextView) bindings[25], (TextView) bindings[21], (View) bindings[35], (View) bindings[37], (View) bindings[26], (View) bindings[28], (View) bindings[22]);
        this.mDirtyFlags = -1;
        // Slot 0 is the root LinearLayout; clearing its tag and calling setRootTag lets
        // DataBindingUtil find this binding from the view.
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps hasPendingBindings consistent with an invalidateAll
            // running on another thread.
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
            // A full invalidation here sets bit 1 rather than 2. Only its being non-zero matters:
            // hasPendingBindings stays true until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable is ever registered, so there are no field changes to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // The value and the variable id are both ignored; every call reports success without
        // storing anything.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.check_icon, 1);
        sViewsWithIds.put(R.id.order_id_label, 2);
        sViewsWithIds.put(R.id.subtotal_value, 3);
        sViewsWithIds.put(R.id.checkout_summary_icon_image, 4);
        sViewsWithIds.put(R.id.cart_icon, 5);
        sViewsWithIds.put(R.id.status_icon, 6);
        sViewsWithIds.put(R.id.label_shipping, 7);
        sViewsWithIds.put(R.id.tax_label, 8);
        sViewsWithIds.put(R.id.middle_divider, 9);
        sViewsWithIds.put(R.id.checkout_summary_title_text, 10);
        sViewsWithIds.put(R.id.price_group, 11);
        sViewsWithIds.put(R.id.tax_value, 12);
        sViewsWithIds.put(R.id.checkout_summary_bottom_divider, 13);
        sViewsWithIds.put(R.id.footer_divider, 14);
        sViewsWithIds.put(R.id.order_id_value, 15);
        sViewsWithIds.put(R.id.checkout_summary_top_divider, 16);
        sViewsWithIds.put(R.id.discount_label, 17);
        sViewsWithIds.put(R.id.tax_group, 18);
        sViewsWithIds.put(R.id.discount_group, 19);
        sViewsWithIds.put(R.id.shipping_label, 20);
        sViewsWithIds.put(R.id.total_value, 21);
        sViewsWithIds.put(R.id.spacer_end, 22);
        sViewsWithIds.put(R.id.subtotal_label, 23);
        sViewsWithIds.put(R.id.checkout_summary_slot24, 24);
        sViewsWithIds.put(R.id.total_label, 25);
        sViewsWithIds.put(R.id.spacer_bottom, 26);
        sViewsWithIds.put(R.id.checkout_summary_slot27, 27);
        sViewsWithIds.put(R.id.spacer_extra, 28);
        sViewsWithIds.put(R.id.arrow_icon, 29);
        sViewsWithIds.put(R.id.date_value, 30);
        sViewsWithIds.put(R.id.details_group, 31);
        sViewsWithIds.put(R.id.summary_group, 32);
        sViewsWithIds.put(R.id.checkout_summary_slot33, 33);
        sViewsWithIds.put(R.id.discount_value, 34);
        sViewsWithIds.put(R.id.spacer_top, 35);
        sViewsWithIds.put(R.id.checkout_summary_slot36, 36);
        sViewsWithIds.put(R.id.spacer_middle, 37);
        sViewsWithIds.put(R.id.badge_icon, 38);
        sViewsWithIds.put(R.id.date_label, 39);
        sViewsWithIds.put(R.id.shipping_group, 40);
        sViewsWithIds.put(R.id.divider, 41);
    }
}

/*
 * Binding that locates its own views. The public constructor calls mapBindings() with seventeen
 * slots and viewIndexes. The private constructor casts slots from the returned array and passes
 * them to ProductDetailBinding5 with a null DataBindingComponent. Construction ends with
 * invalidateAll(), leaving dirtyFlags at 2, and executeBindings() clears it without writing to any
 * view. setVariable() casts its argument to FilterCategoriesViewModel, assigns it to viewModel and
 * returns true for any id.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import categoryfilter.FilterCategoriesViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class OrderListBinding extends ProductDetailBinding5 {
    /**
     * Each id's number is the index its view takes in the array that mapBindings() returns; slot 0
     * is the root.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(R.id.toolbar, 1);
        viewIndexes.put(R.id.list_item_impl_image_view, 2);
        viewIndexes.put(R.id.footer_text, 3);
        viewIndexes.put(R.id.search_impl_title_text, 4);
        viewIndexes.put(R.id.search_impl_divider, 5);
        viewIndexes.put(R.id.card_list_impl_container, 6);
        viewIndexes.put(R.id.start_icon, 7);
        viewIndexes.put(R.id.header_text, 8);
        viewIndexes.put(R.id.close_icon, 9);
        viewIndexes.put(R.id.footer, 10);
        viewIndexes.put(R.id.order_list_title, 11);
        viewIndexes.put(R.id.thumbnail, 12);
        viewIndexes.put(R.id.list, 13);
        viewIndexes.put(R.id.gallery, 14);
        viewIndexes.put(R.id.search_impl_slot11, 15);
        viewIndexes.put(R.id.action_button, 16);
    }

    public OrderListBinding(View view) {
        // 17 is the highest index in viewIndexes (16) plus one, so the root slot and every listed
        // view fit.
        this(view, ViewDataBinding.mapBindings(null, view, 17, null, viewIndexes));
    }

    private OrderListBinding(View view, Object[] objs) {
        // The cast order follows ProductDetailBinding5's parameter order, starting with slot 6 as
        // the first layout. Slots 1 and 15 are not passed up, and slot 0 is handled below.
        super(null, view, (ConstraintLayout) objs[6], (ImageView) objs[7], (RecyclerView) objs[13], (ImageView) objs[9], (ImageView) objs[2], (View) objs[5], (MaterialTextView) objs[11], (MaterialButton) objs[16], (MaterialTextView) objs[8], (MaterialTextView) objs[4], (ImageView) objs[12], (RecyclerView) objs[14], (ConstraintLayout) objs[10], (MaterialTextView) objs[3]);
        // All bits are set here, then invalidateAll() at the end overwrites them with 2, so hasPendingBindings() reports
        // pending work right after construction.
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objs[15];
        ConstraintLayout constraintLayout = (ConstraintLayout) objs[1];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objs[0];
        // Clears any tag left on the root layout before setRootTag(view) ties this binding to the
        // view.
        constraintLayout2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, so any bits set earlier are replaced; 2 is the only bit value
            // this class uses.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so there is no field change to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // A non-null argument of another type throws ClassCastException.
        this.viewModel = (FilterCategoriesViewModel) baseViewModel;
        return true;
    }
}

/*
 * Builds a CartCheckoutBinding from a root view that is already inflated.
 * ViewDataBinding.mapBindings walks the tree and fills a nine-slot array using the id-to-slot
 * table in sViewsWithIds, and the private constructor casts those slots into the base class
 * fields. The constructor treats slot 0 as the root ConstraintLayout and clears its tag.
 * invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under the instance lock.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;
import com.lanvifen.androidapp.utils.widget.CartCheckoutView;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;

/**
 * Inflated binding with no observed fields and no bound data. Bit 0x1 only records that invalidateAll() ran.
 */
public final class CartCheckoutBindingImpl extends CartCheckoutBinding {

    /**
     * Maps each R.id to its slot in the array that mapBindings fills. For example, R.id.title_view
     * maps to slot 2, which the constructor casts to TextView and passes on as emptyText.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_checkout_impl_checkout_button, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.add_button, 3);
        sViewsWithIds.put(R.id.cart_checkout_impl_divider, 4);
        sViewsWithIds.put(R.id.checkout4_status_view, 5);
        sViewsWithIds.put(R.id.shipping_list, 6);
        sViewsWithIds.put(R.id.cart_checkout_view, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with 0x1.
     */
    public long dirtyFlags = -1;

    public CartCheckoutBindingImpl(View root) {
        // 9 is the array length and must exceed the largest slot in sViewsWithIds, which is 8. The
        // null arguments are the binding component and the included layouts.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private CartCheckoutBindingImpl(View root, Object[] bindings) {
        super(null, root,
                (MaterialButton) bindings[3],
                (CartCheckoutView) bindings[7],
                (SimpleErrorOrSuccess) bindings[5],
                (ContentLoadingProgressBar) bindings[8],
                (RecyclerView) bindings[6],
                (TextView) bindings[2],
                (View) bindings[4],
                (MaterialButton) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the scheduled rebind sees a complete binding, and
        // hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Accepts every variable id and value without storing anything, so the caller always sees
        // true.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass. After it, hasPendingBindings returns false
            // until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

}

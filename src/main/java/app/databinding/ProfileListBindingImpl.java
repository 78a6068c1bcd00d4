/*
 * Concrete ProfileListBinding whose only state is a dirty flag: invalidateAll() sets it and asks
 * for a rebind, executeBindings() clears it under the lock without writing any view, and
 * hasPendingBindings() reports whether it is set. setVariable() stores the view model and nothing
 * else.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.orderdetail.OrderSummaryState;

public final class ProfileListBindingImpl extends ProfileListBinding {
    // view ids mapped to their binding indexes
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Eleven layout ids map to indexes 1 to 11; the constructor here receives its views
        // directly and does not read this table.
        viewIds.put(R.id.profile_list_impl_slot1, 1);
        viewIds.put(R.id.profile_list_impl_slot2, 2);
        viewIds.put(R.id.profile_list_impl_slot3, 3);
        viewIds.put(R.id.profile_list_impl_slot4, 4);
        viewIds.put(R.id.profile_list_impl_slot5, 5);
        viewIds.put(R.id.profile_list_impl_slot6, 6);
        viewIds.put(R.id.profile_list_impl_slot7, 7);
        viewIds.put(R.id.profile_list_impl_slot8, 8);
        viewIds.put(R.id.profile_list_impl_slot9, 9);
        viewIds.put(R.id.profile_list_impl_slot10, 10);
        viewIds.put(R.id.product_list, 11);
    }
    public long pendingFlags;

    @Override
    public final void executeBindings() {
            // The lock makes this clear atomic with respect to invalidateAll().
            synchronized(this) {
                    pendingFlags = 0;
            }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (pendingFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, then calls requestRebind().
                pendingFlags = 0x2L;
        }
                requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no observable field is ever registered on this binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
       // Same effect as setViewModel(): any variableId stores the model, and a different type
       // throws ClassCastException.
       viewModel = (OrderSummaryState) model;
        return true;
    }

    /**
     * Passes the views through unchanged. pendingFlags starts at 0, so nothing is pending before
     * invalidateAll() runs.
     */
    public ProfileListBindingImpl(androidx.databinding.DataBindingComponent component, View root, MaterialTextView titleText,
            RecyclerView itemList, MaterialTextView emptyText, MaterialTextView countText,
            ConstraintLayout container, MaterialTextView nameText, MaterialTextView detailText) {
        super(component, root, titleText, itemList, emptyText, countText, container, nameText, detailText);
    }

}

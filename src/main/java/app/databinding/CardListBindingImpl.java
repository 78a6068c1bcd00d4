/*
 * Builds CardListBinding from an inflated root. mapBindings() finds views by the ids in viewIds
 * and fills a 13-slot array; the private constructor passes chosen slots to the superclass, tags
 * the root and calls invalidateAll(). After that only a dirty flag changes: invalidateAll() sets
 * it and executeBindings() clears it without writing views.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import sizefilter.SizeFilterViewModel;

public final class CardListBindingImpl extends CardListBinding {
    // view ids mapped to their binding indexes
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.list_item_impl_image_view, 2);
        viewIds.put(R.id.footer_text, 3);
        viewIds.put(R.id.search_impl_title_text, 4);
        viewIds.put(R.id.search_impl_divider, 5);
        viewIds.put(R.id.card_list_impl_container, 6);
        viewIds.put(R.id.start_icon, 7);
        viewIds.put(R.id.header_text, 8);
        viewIds.put(R.id.secondary_list, 9);
        viewIds.put(R.id.primary_list, 10);
        viewIds.put(R.id.search_impl_slot11, 11);
        viewIds.put(R.id.action_button, 12);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    public long pendingFlags = -1L;

    public CardListBindingImpl(View root) {
        // 13 slots cover indexes 0 to 12; the table supplies 1 to 12, and the constructor reads
        // slot 0 as a ConstraintLayout.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, null, viewIds));
    }

    private CardListBindingImpl(View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order: container 6,
        // backButton 7, shareButton 2, divider 5, actionButton 12, headerText 8, bodyText 4,
        // primaryList 10, secondaryList 9, footerText 3.
        super(null, root, (ConstraintLayout) bindings[6], (ImageView) bindings[7], (ImageView) bindings[2],
                (View) bindings[5], (MaterialButton) bindings[12], (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[4], (RecyclerView) bindings[10], (RecyclerView) bindings[9],
                (MaterialTextView) bindings[3]);
        LinearLayout footerLayout = (LinearLayout) bindings[11];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag(root) runs before invalidateAll(), so the flags are reset only after the root has been passed on.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
            // Clearing is the whole pass; no view is written.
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
                // Overwrites the initial -1, so after the constructor the flags hold 0x2, and the
                // first executeBindings() brings them to 0.
                pendingFlags = 0x2L;
        }
                requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no observable field is ever registered here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
       // Stores the model for any variableId without setting a flag or requesting a rebind; other
       // types throw ClassCastException.
       viewModel = (SizeFilterViewModel) model;
        return true;
    }

}

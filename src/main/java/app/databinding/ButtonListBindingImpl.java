/*
 * Concrete ButtonListBinding that keeps only a dirty flag: invalidateAll() sets it and requests a
 * rebind, executeBindings() clears it without touching any view, and hasPendingBindings() reports
 * it. setVariable() only stores the view model.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import selberix.ProductGroupBottomSheetViewModel;

public final class ButtonListBindingImpl extends ButtonListBinding {
    // view ids mapped to their binding indexes
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Indexes 1 to 8, one per layout id.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.list_item_impl_image_view, 2);
        viewIds.put(R.id.footer_text, 3);
        viewIds.put(R.id.search_impl_title_text, 4);
        viewIds.put(R.id.search_impl_divider, 5);
        viewIds.put(R.id.button_list_impl_slot6, 6);
        viewIds.put(R.id.search_impl_slot11, 7);
        viewIds.put(R.id.action_button, 8);
    }
    public long pendingFlags;

    @Override
    public final void executeBindings() {
            // Clearing under the lock is the whole pass; no view is written here.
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
                // Single bit 0x2. hasPendingBindings() reports true from here until executeBindings() clears it.
                pendingFlags = 0x2L;
        }
                requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observable change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
       // Any variableId stores the model, and a type other than ProductGroupBottomSheetViewModel
       // throws ClassCastException. No flag is set and no rebind is requested.
       viewModel = (ProductGroupBottomSheetViewModel) model;
        return true;
    }

    /**
     * pendingFlags starts at 0, so hasPendingBindings() is false until invalidateAll() runs.
     */
    public ButtonListBindingImpl(View root, View divider, ImageView icon, androidx.databinding.DataBindingComponent component,
            RecyclerView itemList, MaterialButton actionButton, MaterialTextView titleText,
            MaterialTextView subtitleText) {
        super(root, divider, icon, component, itemList, actionButton, titleText, subtitleText);
    }

}

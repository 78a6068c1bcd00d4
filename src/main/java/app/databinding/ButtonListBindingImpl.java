package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import selberix.ProductGroupBottomSheetViewModel;

/**
 * Holds a ProductGroupBottomSheetViewModel set through u(). No fields are observed, so m() always
 * returns false.
 */
public final class ButtonListBindingImpl extends ButtonListBinding {
    // view ids mapped to their binding indexes
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Eight ids map to indexes 1 to 8.
        viewIds.put(2131363642, 1);
        viewIds.put(2131362275, 2);
        viewIds.put(2131363617, 3);
        viewIds.put(2131363201, 4);
        viewIds.put(2131362428, 5);
        viewIds.put(2131363253, 6);
        viewIds.put(2131362191, 7);
        viewIds.put(2131362871, 8);
    }
    public long pendingFlags;

    @Override
    public final void executeBindings() {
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
       // A model of another type throws ClassCastException, leaving the previous view model in
       // place.
       viewModel = (ProductGroupBottomSheetViewModel) model;
        return true;
    }

    public ButtonListBindingImpl(View root, View divider, ImageView icon, androidx.databinding.DataBindingComponent component,
            RecyclerView itemList, MaterialButton actionButton, MaterialTextView titleText,
            MaterialTextView subtitleText) {
        // Arguments follow ButtonListBinding's order, with root first and the component fourth.
        super(root, divider, icon, component, itemList, actionButton, titleText, subtitleText);
    }

}

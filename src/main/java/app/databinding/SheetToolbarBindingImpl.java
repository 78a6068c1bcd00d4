/*
 * Builds the binding for a bottom-sheet toolbar layout straight from an inflated root. The public
 * constructor has ViewDataBinding.mapBindings collect the layout's views into an eight-slot array
 * using VIEW_IDS. The private constructor then casts each slot to its widget type and hands the
 * views to the superclass. After tagging the root, it calls invalidateAll to schedule a first
 * pass; that pass only clears the flags, and the binding accepts no variables.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.WidgetBottomSheetToolbar;


public final class SheetToolbarBindingImpl extends BottomSheetBinding {
    /**
     * Lists views 1 to 7 by id. Slot 0, not listed here, is read back as the root
     * LinearLayoutCompat.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.sheet_toolbar_impl_close_icon, 2);
        VIEW_IDS.put(R.id.action_view, 3);
        VIEW_IDS.put(R.id.subtitle_view, 4);
        VIEW_IDS.put(R.id.sheet_toolbar_impl_title_view, 5);
        VIEW_IDS.put(R.id.sheet_toolbar_impl_item_list, 6);
        VIEW_IDS.put(R.id.footer_view, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction. The
     * constructor's invalidateAll then narrows the value to 0b10.
     */
    public long dirtyFlags = -1L;

    public SheetToolbarBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, VIEW_IDS));
    }

    private SheetToolbarBindingImpl(View root, Object[] bindings) {
        // Each cast must match the layout's actual widget, or construction throws
        // ClassCastException. Slots are passed in the order 2, 6, 1, 5, 4, 7, 3 to line up with
        // the superclass parameters.
        super(null, root, (AppCompatImageView) bindings[2], (RecyclerView) bindings[6], (WidgetBottomSheetToolbar) bindings[1],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Associates this binding with the root view, after the root's own tag has been cleared
        // and before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // No variables exist, so every setVariable call reports false.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

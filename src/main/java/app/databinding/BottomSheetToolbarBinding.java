/*
 * Binds the bottom sheet toolbar layout: the public constructor maps the root's views into a
 * five-slot array, hands the close icon, toolbar and two text views to the parent by slot, then
 * attaches this binding to the root and marks it dirty. No variable or observable field feeds the
 * views, so setVariable and onFieldChange return false and executeBindings only clears the dirty
 * flags under the object's lock.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.WidgetBottomSheetToolbar;


public final class BottomSheetToolbarBinding extends ToolbarBinding2 {


    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the root,
     * which is why five slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sheet_toolbar_impl_close_icon, 2);
        sViewsWithIds.put(R.id.bottom_sheet_toolbar_subtitle_text, 3);
        sViewsWithIds.put(R.id.bottom_sheet_toolbar_title_text, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
             long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
             return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only value this class writes; any nonzero value keeps hasPendingBindings()
            // true until executeBindings() runs.
            this. dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int i, Object object, int i1) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return false;
    }
    public BottomSheetToolbarBinding( View bindingComponent) {
        // maps the layout's views once and hands them to the main constructor
        this(bindingComponent, mapBindings(null, bindingComponent, 5, null, sViewsWithIds));
    }

    private BottomSheetToolbarBinding(View bindingComponent, Object[] bindings) {
        // Slots are passed by position: 2 is the close icon, 1 the toolbar, then 4 the title text
        // before 3 the subtitle text, so this order must match the parent's parameters.
        super(null, bindingComponent, (AppCompatImageView) bindings[2], (WidgetBottomSheetToolbar) bindings[1], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
         setRootTag(bindingComponent);
        // Comes last so all views are in place when the rebind it requests runs.
        invalidateAll();
    }

    /**
     * The -1 set here is overwritten with 2 when the constructor calls invalidateAll().
     */
    public long dirtyFlags=-1L;
}

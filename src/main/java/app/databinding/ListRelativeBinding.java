/*
 * Binds a list layout: the constructor maps the root's views into a four-slot array, passes the
 * container, list and text view to RelativeListBinding by slot, attaches itself to the root and
 * marks itself dirty. No data reaches the views, so executeBindings only clears the flags and
 * setVariable only checks the argument's type.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.sizeguide.measurements.MeasurementsViewModel;

public final class ListRelativeBinding extends RelativeListBinding {


    /**
     * Slot 0 is kept for the root; the three ids fill slots 1 to 3, hence the four slots passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_relative_container, 1);
        sViewsWithIds.put(R.id.list_relative_text_view, 2);
        sViewsWithIds.put(R.id.list_relative_list, 3);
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
         // Any variableId is accepted; a value that is not a MeasurementsViewModel throws
         // ClassCastException, null passes, and the value is dropped.
         MeasurementsViewModel measurementsViewModel = (MeasurementsViewModel) viewModel;
        return true;
    }
  /**
   * The -1 is replaced by 2 when the constructor calls invalidateAll().
   */
  public long dirtyFlags=-1L;
    public ListRelativeBinding(View root) {
        // maps the layout's views once and hands them to the main constructor
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ListRelativeBinding(View root, Object[] bindings) {
        // Slots go in the parent's order of container, list and text: 1, then 3, then 2.
        super(null, root, (RelativeLayout)bindings[1], (RecyclerView)bindings[3], (AppCompatTextView)bindings[2]);
        ((LinearLayoutCompat)bindings[0]).setTag(null);
         setRootTag(root);
        // Runs once the views are attached, and also requests the first rebind.
        invalidateAll();
    }
}

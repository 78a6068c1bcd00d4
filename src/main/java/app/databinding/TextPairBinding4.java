/*
 * Concrete TwoTextBinding2 for a pair of text views: setVariable stores a BindingState in the
 * inherited viewModel, and the dirty flags only track whether invalidateAll() has run since the
 * last executeBindings().
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.ui.conversion.BindingState;

public final class TextPairBinding4 extends TwoTextBinding2 {


    /**
     * Maps two view ids to slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_pair4_slot1, 1);
        sViewsWithIds.put(R.id.text_pair4_slot2, 2);
    }

    /**
     * No data is bound, so executeBindings() only clears the pending flags.
     */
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
            // Any nonzero value is pending; 2 is the only value this class writes.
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
        // Ignores variableId; another type throws ClassCastException and null clears the field,
        // with no rebind requested.
        this.viewModel = (BindingState) viewModel;
        return true;
    }
  /**
   * Starts at 0; the constructor does not call invalidateAll().
   */
  public long dirtyFlags;
    public TextPairBinding4(DataBindingComponent bindingComponent, View root, AppCompatTextView text_1, AppCompatTextView text_2) {
        // text_1 becomes titleView and text_2 subtitleView in the parent.
        super(bindingComponent, root, text_1, text_2);
    }
}

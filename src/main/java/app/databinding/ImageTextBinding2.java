/*
 * Concrete ImageLabelBinding for a layout with an icon and a label: setVariable stores a
 * SizeListHolder in the inherited viewModel, and the dirty flags only record whether
 * invalidateAll() has run since the last executeBindings().
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.sizes.SizeListHolder;

public  final class ImageTextBinding2 extends ImageLabelBinding {


    /**
     * Maps two view ids to slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_text2_slot1, 1);
        sViewsWithIds.put(R.id.image_text2_slot2, 2);
    }

    /**
     * Nothing is bound to views, so executeBindings() just clears the flags.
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
            // Any nonzero value means pending; 2 is the only value this class writes.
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
         // Ignores variableId; a value of another type throws ClassCastException and null clears
         // the view model. No rebind is requested, since executeBindings writes no views.
         this.viewModel = (SizeListHolder) viewModel;
        return true;
    }
  /**
   * Starts at 0 because the constructor does not call invalidateAll().
   */
  public long dirtyFlags;
    public ImageTextBinding2(DataBindingComponent bindingComponent, View root,  AppCompatImageView imageView, LinearLayoutCompat linearLayout, AppCompatTextView textView) {
        super(bindingComponent,root,imageView,linearLayout,textView);
    }
}

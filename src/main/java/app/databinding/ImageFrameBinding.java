/*
 * Binds a frame layout holding one image. No view reads data, so executeBindings only resets the
 * dirty flags, and the flag methods just track whether invalidateAll() has run since.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.BindingViewModel;

public final class ImageFrameBinding extends FrameImageBinding {


    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_frame_slot1, 1);
    }

    @Override
    public final void executeBindings() {
        // Reading and clearing happen under the lock so a concurrent invalidateAll() is not lost
        // between them.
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
    /**
     * Resets the flags to 2, so hasPendingBindings() reports pending work until the next executeBindings().
     */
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
        // Any variableId is accepted; the cast throws for a value that is not a BindingViewModel,
        // null passes, and the result is not kept.
        BindingViewModel bindingViewModel = (BindingViewModel) viewModel;
        return true;
    }
  /**
   * Starts at 0 and the constructor does not call invalidateAll(), so hasPendingBindings() is
   * false until invalidateAll() runs.
   */
  public long dirtyFlags;
    public ImageFrameBinding(DataBindingComponent bindingComponent, View root,  ImageView imageView, FrameLayout frameLayout) {
        super(bindingComponent, root,imageView,frameLayout);
    }
}

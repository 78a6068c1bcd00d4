package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.e_2;

import app.ui.base.BaseViewModel;
import app.ui.binding.BindingViewModel;

public final class ImageFrameBinding extends FrameImageBinding {


    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363079, 1);
    }

    /**
     * Nothing is bound from data, so this only clears the pending flags.
     */
    @Override
    public final void d() {
        synchronized (this) {
             long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean g() {
        synchronized (this) {
             return dirtyFlags != 0;
        }
    }
    /**
     * Resets the flags to 2, so g() reports pending work until the next d().
     */
    @Override
    public final void i() {
        synchronized (this) {
            this. dirtyFlags = 2L;
        }
        o();
    }
    @Override
    public final boolean m(int i, int i1, Object object) {
        return false;
    }
    @Override
    public final boolean u(BaseViewModel viewModel) {
        // The view model is cast and dropped. Any BindingViewModel or null returns true. Other
        // types throw ClassCastException.
        BindingViewModel bindingViewModel = (BindingViewModel) viewModel;
        return true;
    }
  public long dirtyFlags;
    public ImageFrameBinding(e_2 bindingComponent, View root,  ImageView imageView, FrameLayout frameLayout) {
        super(bindingComponent, root,imageView,frameLayout);
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;

import app.ui.base.BaseViewModel;

/**
 * Has no bound expressions. m() never reports a change and d() only clears the flags, so no view
 * is written here.
 */
public final class IconLabelBinding extends BaseImageTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // state
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363558, 1);
        sViewsWithIds.put(2131362729, 2);
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Any nonzero value makes g() report pending work until the next d() resets it to 0.
            mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean u(BaseViewModel variable) {
        // The model is ignored and no flag is set, so passing a model schedules nothing.
        return true;
    }

    public IconLabelBinding(e_2 bindingComponent, View root, ImageView imageView, TextView textView) {
        super(bindingComponent, root, imageView, textView);
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.BaseViewModel;

/**
 * Binds an image and a text view with no observed fields. d() only clears the flags and u()
 * accepts any model.
 */
public final class CardItemBinding2 extends IconTextBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public CardItemBinding2(androidx.databinding.e_2 bindingComponent, View view, ImageView imageView, TextView textView) {
        super(bindingComponent, view, imageView, textView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363163, 1);
        sparseIntArray.put(2131362252, 2);
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // 1 keeps g() true until the first d() call.
            this.mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean u(BaseViewModel baseViewModel) {
        return true;
    }
}

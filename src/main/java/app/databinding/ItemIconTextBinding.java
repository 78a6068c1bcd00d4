package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.BaseViewModel;

/**
 * Binds no values: the view model is ignored and no field is observed.
 */
public final class ItemIconTextBinding extends ItemIconTextBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363588, 1);
        sViewsWithIds.put(2131363551, 2);
        sViewsWithIds.put(2131362252, 3);
    }

    /**
     * dirtyFlags is left at 0 until i() runs.
     */
    public ItemIconTextBinding(final androidx.databinding.e_2 _bindingComponent, final View view, final ImageView imageBar, final TextView labelTitle, final TextView labelValue) {
        super(_bindingComponent, view, imageBar, labelTitle, labelValue);
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Bit 1 is the only bit this class ever sets.
            this.dirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean u(final BaseViewModel viewModel) {
        // Accepts any view model, including null, without storing it.
        return true;
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


/**
 * Has no observed fields; the only dirty bit it uses is 1.
 */
public final class SummaryItemBinding extends TextPairBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(2131362747, 1);
        viewIndexes.put(2131362749, 2);
        viewIndexes.put(2131363608, 3);
        viewIndexes.put(2131362398, 4);
        viewIndexes.put(2131362382, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 1 where the bindings that keep a view model use 2.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Keeps no view model. Any value, null included, is accepted and dropped.
        return true;
    }

    public SummaryItemBinding(DataBindingComponent e, View view, TextView textView, TextView textView2, ImageView imageView, TextView textView3) {
        // Views are forwarded in the order received: two texts, the image, then the third text.
        super(e, view, textView, textView2, imageView, textView3);
    }
}

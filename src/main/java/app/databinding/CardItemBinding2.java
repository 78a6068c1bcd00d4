/*
 * Binds an item with one image and one text view but draws nothing from a model; its dirty flag
 * exists only so hasPendingBindings() and requestRebind() follow the usual binding cycle.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


/**
 * Binds an image and a text view with no observed fields. executeBindings() only clears the flags and u()
 * accepts any model.
 */
public final class CardItemBinding2 extends IconTextBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public CardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, ImageView imageView, TextView textView) {
        super(bindingComponent, view, imageView, textView);
    }

    static {
        // Static table from layout ids to binding slots 1 and 2, shared by every instance.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.order_date_text, 1);
        sparseIntArray.put(R.id.item_icon_text_slot3, 2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 keeps hasPendingBindings() true until the first executeBindings() call.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field id, so no observable change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock lets hasPendingBindings() turn false; no view is touched.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        return true;
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.renvorio.nav.LocalizedViewModel;
import app.ui.base.BaseViewModel;

/**
 * d writes nothing to the views; it only clears the pending bits.
 */
public final class CartItemBindingImpl extends CartItemBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Seventeen slots numbered 1 to 17, one per key. Keys are kept as listed.
        VIEW_IDS.put(2131363642, 1);
        VIEW_IDS.put(2131363608, 2);
        VIEW_IDS.put(2131362275, 3);
        VIEW_IDS.put(2131363223, 4);
        VIEW_IDS.put(2131363138, 5);
        VIEW_IDS.put(2131363146, 6);
        VIEW_IDS.put(2131363120, 7);
        VIEW_IDS.put(2131362899, 8);
        VIEW_IDS.put(2131362900, 9);
        VIEW_IDS.put(2131362894, 10);
        VIEW_IDS.put(2131362898, 11);
        VIEW_IDS.put(2131362897, 12);
        VIEW_IDS.put(2131362840, 13);
        VIEW_IDS.put(2131362839, 14);
        VIEW_IDS.put(2131362841, 15);
        VIEW_IDS.put(2131363448, 16);
        VIEW_IDS.put(2131362838, 17);
    }

    public long dirtyFlags;

    public CartItemBindingImpl(androidx.databinding.DataBindingComponent component, View root, ImageView imgView, MaterialTextView textView, MaterialTextView value, MaterialTextView oldView, MaterialTextView brandView, MaterialTextView sizeView, MaterialTextView colorView, RecyclerView itemList, MaterialTextView quantityView, MaterialTextView textView1, ImageView badgeView, MaterialTextView textView2, ConstraintLayout constraintLayout, MaterialTextView textView3, MaterialTextView textView4) {
        // Passes every argument through unchanged, in the order CartItemBinding expects.
        super(component, root, imgView, textView, value, oldView, brandView, sizeView, colorView, itemList, quantityView, textView1, badgeView, textView2, constraintLayout, textView3, textView4);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Any other BaseViewModel subtype throws ClassCastException. Always returns true.
        var viewModel = (LocalizedViewModel) object;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change notification returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

/*
 * Concrete binding for a card with an image, title, subtitle, caption, divider and action button
 * inside a ConstraintLayout, built from views the caller already found. invalidateAll sets the
 * dirty mask pendingFlags to 2, hasPendingBindings reports it, and executeBindings clears it
 * without binding any view. setVariable stores a ProductItem2 in the inherited model field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.R;

import app.product.action.ProductItem2;

public final class ButtonCardBinding extends ButtonCardBindingBase {
    /**
     * Maps each child id to a slot from 1 to 7; the constructor below takes its views directly.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.clContent, 1);
        idToIndex.put(R.id.ivImage, 2);
        idToIndex.put(R.id.tvSubtitle, 3);
        idToIndex.put(R.id.tvMessage, 4);
        idToIndex.put(R.id.viewDivider, 5);
        idToIndex.put(R.id.tvCaption, 6);
        idToIndex.put(R.id.button, 7);
    }

    /**
     * Starts at 0, so the binding is not dirty until invalidateAll() runs.
     */
    public long pendingFlags;

    /**
     * Arguments pass through unchanged and no invalidateAll call is made, so hasPendingBindings
     * reports false until one is.
     */
    public ButtonCardBinding(final androidx.databinding.DataBindingComponent component, final View view, final MaterialButton actionButton, final ImageView iconView, final MaterialTextView titleView, final MaterialTextView subtitleView, final View view2, final MaterialTextView captionView, final ConstraintLayout container) {
        super(component, view, actionButton, iconView, titleView, subtitleView, view2, captionView, container);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, so the 2 from invalidateAll returns true until
            // executeBindings runs.
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the single flag used, and executeBindings() clears it without evaluating anything.
            this.pendingFlags = 2L;
        }
        // requestRebind lets ViewDataBinding schedule a pass that ends in executeBindings, which
        // then clears the flag.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object baseViewModel) {
        // Null is stored as is; any other value that is not a ProductItem2 throws
        // ClassCastException. The variable id is not compared.
        this.model = (ProductItem2) baseViewModel;
        return true;
    }
}

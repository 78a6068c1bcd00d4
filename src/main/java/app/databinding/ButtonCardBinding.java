package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.R;

import app.product.action.ProductItem2;
import app.ui.base.BaseViewModel;

/**
 * Binding for the button card. Its only stored state is the ProductItem2 set in u().
 */
public final class ButtonCardBinding extends ButtonCardBindingBase {
    /**
     * Maps view ids to slots 1 to 7. Slot 0 is the root.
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
     * Starts at 0, so the binding is not dirty until i() runs.
     */
    public long pendingFlags;

    public ButtonCardBinding(final androidx.databinding.e_2 component, final View view, final MaterialButton actionButton, final ImageView iconView, final MaterialTextView titleView, final MaterialTextView subtitleView, final View view2, final MaterialTextView captionView, final ConstraintLayout container) {
        // Arguments go to the base in its parameter order: button, icon, title, subtitle, divider,
        // caption, container.
        super(component, view, actionButton, iconView, titleView, subtitleView, view2, captionView, container);
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // 2 is the single flag used, and d() clears it without evaluating anything.
            this.pendingFlags = 2L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean u(final BaseViewModel baseViewModel) {
        // Any model that is not a ProductItem2 throws ClassCastException.
        this.model = (ProductItem2) baseViewModel;
        return true;
    }
}

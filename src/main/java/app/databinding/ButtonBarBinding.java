/*
 * Concrete binding for a RelativeLayout button bar. The public constructor resolves four view
 * slots from the inflated tree through sViewsWithIds and hands the button and two texts to
 * ActionButtonsBinding2. It then schedules a first rebind. Rebinding only clears the dirty flags,
 * so the stored DeleteInfoViewModel is never written into any view here.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import deleteinfo.DeleteInfoViewModel;

public final class ButtonBarBinding extends ActionButtonsBinding2 {

    /**
     * Maps each view id to its slot in the bindings array; for example R.id.primary_button lands
     * in slot 3, which the constructor casts to MaterialButton.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public ButtonBarBinding(View view) {
        // The layout's views are mapped once and handed on to the private constructor.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ButtonBarBinding(View view, Object[] bindings) {
        super((DataBindingComponent) null, view, (MaterialButton) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // -1 sets every bit, but invalidateAll just below replaces it with 2, so the binding
        // starts with one pending rebind.
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        // Slot 0 is the root layout; clearing its tag and calling setRootTag lets DataBindingUtil
        // find this binding from the view.
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // The variable id is ignored. A non-null value that is not a DeleteInfoViewModel throws
        // ClassCastException; otherwise every call reports success.
        this.actionState = (DeleteInfoViewModel) baseViewModel;
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.button_bar_title_text, 1);
        sViewsWithIds.put(R.id.button_bar_subtitle_text, 2);
        sViewsWithIds.put(R.id.primary_button, 3);
    }
}

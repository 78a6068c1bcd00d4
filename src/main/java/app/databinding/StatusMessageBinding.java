/*
 * Binds a status message screen whose root ConstraintLayout holds an app bar, a toolbar, an icon,
 * a title and a SimpleErrorOrSuccess widget. It keeps a LoginComponent that nothing here reads.
 * The public constructor maps the inflated tree into six slots through sViewIds, and the private
 * one gives three of them to StatusMessageBindingBase and marks the binding dirty.
 * executeBindings() only clears the flags, so they matter only to hasPendingBindings().
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import app.ui.support.LoginComponent;

public final class StatusMessageBinding extends StatusMessageBindingBase {
    /**
     * Fills slots 1 to 5; slot 0 is the root and is not listed.
     */
    public static final SparseIntArray sViewIds;
    /**
     * This initializer runs only after the superclass constructor returns. The constructor's invalidateAll()
     * then replaces -1 with 2.
     */
    public long mDirtyFlags = -1;

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 1);
        sViewIds.put(R.id.toolbar, 2);
        sViewIds.put(R.id.dynamo_text, 3);
        sViewIds.put(R.id.header_title_icon, 4);
        sViewIds.put(R.id.simpleErrorOrSuccess, 5);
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
            // 2 is the only non-zero value stored here, and hasPendingBindings() tests only for
            // non-zero.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Stores the value for any variableId without setting a flag, so a new view model
        // schedules no rebind. A value of another type throws ClassCastException.
        this.viewModel = (LoginComponent) baseViewModel;
        return true;
    }

    private StatusMessageBinding(View iv, Object[] cx) {
        // Slot 3 goes to iconView, slot 5 to messageView and slot 4 to titleView. A view of
        // another type at one of those ids makes the cast throw.
        super(null, iv, (ImageView) cx[3], (SimpleErrorOrSuccess) cx[5], (MaterialTextView) cx[4]);
        ((ConstraintLayout) cx[0]).setTag(null);
        AppBarLayout appBarLayout = (AppBarLayout) cx[1];
        MaterialToolbar materialToolbar = (MaterialToolbar) cx[2];
        // setRootTag() and invalidateAll() run last, after every field holds its view.
        setRootTag(iv);
        invalidateAll();
    }

    public StatusMessageBinding(View iv) {
        // 6 slots: the root at 0 plus the five ids in sViewIds.
        this(iv, ViewDataBinding.mapBindings(null, iv, 6, null, sViewIds));
    }
}

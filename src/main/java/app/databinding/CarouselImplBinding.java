/*
 * Adds a flag cycle to the carousel binding without binding any expression. invalidateAll() sets a
 * nonzero flag and requests a rebind, executeBindings() clears it, and hasPendingBindings() is
 * true only between the two.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.EmptyViewModel;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binds nothing from its model. m() ignores changes and executeBindings() only clears the flags.
 */
public final class CarouselImplBinding extends CarouselBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // state
    public long mDirtyFlags;

    static {
        // Three layout ids are mapped to binding array indexes 1 to 3.
        sViewsWithIds.put(R.id.carousel_impl_slot1, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.carousel_impl_slot3, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only needs to be nonzero. hasPendingBindings() then stays true until executeBindings() clears the flags.
                mDirtyFlags = 2L;
        }
        // Runs after the synchronized block, so the lock is not held during the rebind request.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are reserved by the base, so no field change is ever reported as relevant.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The argument must be an EmptyViewModel or null, or the cast throws; the variable id is
        // not consulted.
        EmptyViewModel viewModel = (EmptyViewModel) variable;
        return true;
    }

    public CarouselImplBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, CircleIndicator indicator,
            ConstraintLayout rootLayout, ViewPager pager) {
        // Argument order matches the base constructor: image, indicator, layout, pager.
        super(bindingComponent, root, imageView, indicator, rootLayout, pager);
    }
}

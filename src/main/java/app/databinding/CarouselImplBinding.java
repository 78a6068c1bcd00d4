package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.EmptyViewModel;
import app.ui.base.BaseViewModel;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binds nothing from its model. m() ignores changes and d() only clears the flags.
 */
public final class CarouselImplBinding extends CarouselBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // state
    public long mDirtyFlags;

    static {
        // Values run 1 to 3. Each is paired with one of the ints on the left.
        sViewsWithIds.put(2131363082, 1);
        sViewsWithIds.put(2131362274, 2);
        sViewsWithIds.put(2131362755, 3);
    }

    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized(this) {
                // Only needs to be nonzero. g() then stays true until d() clears the flags.
                mDirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean u(BaseViewModel variable) {
        // The cast throws ClassCastException for a non-EmptyViewModel. Null passes through.
        // Nothing is stored and no flag is set.
        EmptyViewModel viewModel = (EmptyViewModel) variable;
        return true;
    }

    public CarouselImplBinding(e_2 bindingComponent, View root, ImageView imageView, CircleIndicator indicator,
            ConstraintLayout rootLayout, ViewPager pager) {
        super(bindingComponent, root, imageView, indicator, rootLayout, pager);
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e_2;

import app.product.adapter.CardViewModel;
import app.ui.base.BaseViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Stores a CardViewModel but binds nothing from it. m() ignores field changes and d() only clears
 * the flags.
 */
public final class PromoCardBinding extends CardItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // state
    public long mDirtyFlags;

    static {
        // Values run 1 to 4. Each is paired with one of the ints on the left.
        sViewsWithIds.put(2131362870, 1);
        sViewsWithIds.put(2131362704, 2);
        sViewsWithIds.put(2131362427, 3);
        sViewsWithIds.put(2131362872, 4);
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
                // Only needs to be nonzero. g() stays true until d() clears it.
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
        // The cast throws ClassCastException for any other model type. No flag is set, so
        // assigning a model schedules no pass.
        viewModel = (CardViewModel) variable;
        return true;
    }

    public PromoCardBinding(e_2 bindingComponent, View root, View badgeView, ImageView imageView,
            MaterialTextView titleView, MaterialTextView subtitleView, MaterialCardView cardView) {
        super(bindingComponent, root, badgeView, imageView, titleView, subtitleView, cardView);
    }
}

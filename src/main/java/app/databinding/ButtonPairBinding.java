package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import app.button.ButtonViewModel;
import app.ui.base.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds nothing. m() ignores field changes and d() only clears the flags.
 */
public final class ButtonPairBinding extends ButtonRowBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public long mDirtyFlags;

    static {
        // Values run 1 to 4. Each is paired with one of the ints on the left.
        sViewsWithIds.put(2131362121, 1);
        sViewsWithIds.put(2131363608, 2);
        sViewsWithIds.put(2131362211, 3);
        sViewsWithIds.put(2131362344, 4);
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
                // Only needs to be nonzero. g() then stays true until d() resets the flags.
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
        // The cast throws ClassCastException for any other model type. Null passes through. No
        // flag is set.
        ButtonViewModel viewModel = (ButtonViewModel) variable;
        return true;
    }

    public ButtonPairBinding(e_2 bindingComponent, View root,
        MaterialButton firstButton
        , MaterialButton secondButton
        , ConstraintLayout buttonLayout
        , MaterialTextView labelView
    ) {
        // Both buttons share a type, so passing them in swapped order compiles but swaps
        // firstButton and secondButton.
        super(bindingComponent, root, firstButton, secondButton, buttonLayout, labelView
            );
    }
}

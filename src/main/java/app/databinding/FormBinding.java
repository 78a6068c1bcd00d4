package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;


/**
 * Input-field binding with no bound expressions; every refresh just clears the flags.
 */
public final class FormBinding extends InputFieldBinding
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    
    static {
        sViewsWithIds.put(2131362764, 1);
        sViewsWithIds.put(2131362763, 2);
        sViewsWithIds.put(2131362726, 3);
        sViewsWithIds.put(2131362520, 4);
        sViewsWithIds.put(2131362529, 5);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() reports a pending bind until the next executeBindings(). The value itself is never
            // read.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Accepts any view model, including null, without storing it, and always reports it as
        // handled.
        return true;
    }

    public FormBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, View containerView,
            SimpleErrorOrSuccess statusView, ImageView clearIcon, TextInputEditText editText,
            TextInputLayout inputLayout) {
        super(bindingComponent, view, containerView, statusView, clearIcon, editText, inputLayout);
    }
}

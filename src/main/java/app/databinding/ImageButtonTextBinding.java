/*
 * Binds a row layout from views the caller already holds and passes them straight to
 * ActionRowBaseBinding. There is no variable to bind and no observed field. The only state is the
 * flag word, which invalidateAll() sets, executeBindings() clears and hasPendingBindings() reads.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingComponent;

public final class ImageButtonTextBinding extends ActionRowBaseBinding {
    public static final SparseIntArray sViewIds;
    /**
     * 0 after construction, since the constructor never calls invalidateAll().
     */
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Ignores both arguments and reports success for every variable id.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.leading_icon, 1);
        sViewIds.put(R.id.imageView, 2);
        sViewIds.put(R.id.title_view, 3);
        sViewIds.put(R.id.title_text, 4);
        sViewIds.put(R.id.image_button_text_slot5, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Reset under the lock that hasPendingBindings() also takes, so the cleared value is
            // seen across threads.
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
            // Marks everything dirty. hasPendingBindings() stays true until executeBindings() runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ImageButtonTextBinding(DataBindingComponent typeHolder, View rootView, View divider, ImageView leadingIcon, MaterialTextView title, MaterialButton actionButton, MaterialTextView subtitle) {
        // Views go to the base in the order divider, leading icon, title, action button, subtitle.
        super(typeHolder, rootView, divider, leadingIcon, title, actionButton, subtitle);
    }
}

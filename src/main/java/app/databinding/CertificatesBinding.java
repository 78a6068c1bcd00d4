/*
 * Binds a certificates row from views the caller already holds: a compositions widget, an icon, a
 * card and two texts, plus a CertificatesViewModel. No invalidateAll() runs during construction,
 * so a new binding reports nothing pending until invalidateAll() is called. executeBindings() then
 * clears the flag again. onFieldChange() always returns false, since no observable fields are
 * registered.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.WidgetCertificatesCompositions;
import app.certificates.CertificatesViewModel;
import app.ui.base.BaseViewModel;

/**
 * Holds a CertificatesViewModel but binds nothing from it; executeBindings() only resets the flags.
 */
public final class CertificatesBinding extends CertificatesBindingBase {
    /**
     * Lists seven view ids for slots 1 to 7.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Left at the Java default of 0 after construction.
     */
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.title_icon, 1);
        sViewIds.put(R.id.composition, 2);
        sViewIds.put(R.id.description, 3);
        sViewIds.put(R.id.viewSize, 4);
        sViewIds.put(R.id.selectSize, 5);
        sViewIds.put(R.id.fullCare, 6);
        sViewIds.put(R.id.sizeGuideline, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that hasPendingBindings() reads under, so another thread
            // sees the reset.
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
            // 2 is the only value ever set here. hasPendingBindings() checks only for non-zero.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // variableId is not checked, so any id stores into viewModel. A value of another type
        // throws ClassCastException and null is stored as is. No flag is set, so no rebind is
        // scheduled.
        this.viewModel = (CertificatesViewModel) baseViewModel;
        return true;
    }

    /**
     * Takes views that are already found, so this constructor does no sViewIds lookup and does not
     * call invalidateAll().
     */
    public CertificatesBinding(DataBindingComponent typeHolder, View rootView, WidgetCertificatesCompositions compositionsView, AppCompatImageView imageView, MaterialCardView cardView, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(typeHolder, rootView, compositionsView, imageView, cardView, titleText, subtitleText);
    }
}

/*
 * Keeps a certificates row's five views as final fields and a settable CertificatesViewModel. It
 * exposes the icon, the compositions widget and the root through getters for code that holds only
 * this base type. No observable fields are tracked, because the superclass gets a local field
 * count of 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.WidgetCertificatesCompositions;
import app.certificates.CertificatesViewModel;

public abstract class CertificatesBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final MaterialCardView cardView;
    public final WidgetCertificatesCompositions compositionsView;
    public final AppCompatImageView imageView;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public CertificatesViewModel viewModel;

    static {
        // Equals the 0 passed as the local field count in the constructor.
        LOCAL_FIELD_COUNT = 0;
    }

    public CertificatesBindingBase(DataBindingComponent componentTypeHolder, View rootView, WidgetCertificatesCompositions widgetCertificatesCompositions, AppCompatImageView appCompatImageView, MaterialCardView materialCardView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(componentTypeHolder, rootView, 0);
        // Parameters come in a different order from the fields. The two MaterialTextView
        // parameters are title, then subtitle, and a swap between them compiles unnoticed.
        this.compositionsView = widgetCertificatesCompositions;
        this.imageView = appCompatImageView;
        this.cardView = materialCardView;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }

    // The certificates adapter reads the icon and the compositions row under these names.
    public AppCompatImageView getImgItemViewMaterialIcon() { return imageView; }

    public WidgetCertificatesCompositions getCompositions() { return compositionsView; }

    /**
     * Returns the same view getRoot() returns, under another name.
     */
    public View getRootView() { return getRoot(); }
}

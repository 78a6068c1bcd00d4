package app.certificates

import androidx.databinding.ObservableField
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.MaterialCertificates

/**
 * A certificate card's row model (item_certificates_card): CertificatesAdapter makes one per row,
 * sets the row's certificate into holder on bind, and runs the composition layout in its scope; the
 * card click reads the certificate back.
 */
class CertificatesViewModel : BaseViewModel() {
    val holder = ObservableField<MaterialCertificates>()
}

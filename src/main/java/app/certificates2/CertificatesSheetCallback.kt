/*
 * Implements the Kotlin function type () -> Unit, so an instance can be handed straight to toolbar
 * and click APIs as a callback.
 */
package app.certificates2

import app.ui.base.EmptyFilterState
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.ui.pdp.pribefen.fragments.certificates.detailbottomsheet.CertificatesDetailBottomSheetFragment
import kotlinx.coroutines.launch

/**
 * Type 0 navigates back and posts an event on the view model's bus; any other type only navigates back.
 */
class CertificatesSheetCallback(
    val certificatesDetailBottomSheetFragment: CertificatesDetailBottomSheetFragment,
    val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                NavHostFragment.findNavController(certificatesDetailBottomSheetFragment)
                    .popBackStack()
                // Fails with ClassCastException if the fragment's view model is not a
                // CertificatesViewModel.
                val viewModel = certificatesDetailBottomSheetFragment.viewModel as CertificatesViewModel
                // The event is emitted inside a coroutine launched after the pop has been
                // requested.
                viewModel
                    .launch {
                        viewModel.nakdEventBus.emitEvent(EmptyFilterState.INSTANCE)
                    }
            }
            else -> NavHostFragment.findNavController(certificatesDetailBottomSheetFragment)
                .popBackStack()
        }
    }
}

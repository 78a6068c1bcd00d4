/*
 * Switches the bottom sheet's bound model to a new server environment when invoked, based on the
 * mode index given at construction. Modes 0 to 3 apply the FEATURE, INTEGRATION, PRE_PROD and PROD
 * presets. Any other mode reads the two URL fields and applies them as custom URLs. Each call goes
 * through the binding's model, so a null binding or model makes every mode do nothing.
 */
package environment

import com.lanvifen.androidapp.ui.account.apiUrl.ApiUrlChangeBottomSheet
import flavor.Environment
import app.databinding.ButtonsBinding

class ApiUrlSheetCallback(private val sheet: ApiUrlChangeBottomSheet, private val mode: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                sheet.binding?.mModel?.applyFlavor(Environment.FEATURE)
            }
            1 -> {
                sheet.binding?.mModel?.applyFlavor(Environment.INTEGRATION)
            }
            2 -> {
                sheet.binding?.mModel?.applyFlavor(Environment.PRE_PROD)
            }
            3 -> {
                sheet.binding?.mModel?.applyFlavor(Environment.PROD)
            }
            else -> {
                // Custom URLs are only saved when both fields are filled in
                val identityUrl = sheet.binding?.identityInput?.input?.text?.toString()?.trim()
                val apiUrl = sheet.binding?.apiInput?.input?.text?.toString()?.trim()
                // Both values are trimmed first, so a field holding only spaces counts as empty
                // and returns before the model is touched.
                if (identityUrl.isNullOrEmpty() || apiUrl.isNullOrEmpty()) {
                    return
                } else {
                    sheet.binding?.mModel?.applyUrls(identityUrl, apiUrl)
                }
            }
        }
    }
}

// The sheet's two URL fields in its binding (bottomsheet_edit_api_url builds ActionButtonsBinding3).
private val ButtonsBinding.apiInput get() = firstInput
/**
 * apiInput is firstInput and identityInput is secondInput, so swapping them would pass the
 * identity URL to applyUrls as the API URL.
 */
private val ButtonsBinding.identityInput get() = secondInput

/*
 * Runs a view model load when invoked: kind 0 launches getAllCountries, and any other kind
 * launches collectCountryLoad.
 */
package app.localization

import kotlinx.coroutines.launch

internal class ViewModelActionFunction(
    private val viewModel: LocalizationViewModel,
    private val kind: Int,
) : (() -> Unit) {

    override fun invoke() {
        when (kind) {
            0 -> viewModel.launch { viewModel.getAllCountries() }
            else -> viewModel.launch { viewModel.collectCountryLoad() }
        }
    }
}

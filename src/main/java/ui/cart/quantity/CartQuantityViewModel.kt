/*
 * A Hilt-injected view model for the quantity sheet that holds a TranslationRepository and adds
 * nothing to BaseViewModel.
 */
package ui.cart.quantity

import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CartQuantityViewModel @Inject constructor(val localizationUtil: TranslationRepository) : BaseViewModel() {
}

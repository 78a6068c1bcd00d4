package app.pdp.addedtocart

import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragmentState

/**
 * Holds the translation repository and the added-to-cart dialog's state and events.
 */
class LocalizedPresenter(
    @JvmField val localizationUtil: TranslationRepository,
) : BaseViewModel() {
    /** The item the dialog shows; the dialog fills its header when it arrives. */
    val state = MutableLiveData<ProductDetailAddedToCardDialogFragmentState>()

    /** The content was tapped: go to the cart. */
    val cartClicked = SingleLiveEvent<Unit>()

    /** The dialog has been shown: its timer (DelayedRetryCoroutine) closes it. */
    val closeDialog = SingleLiveEvent<Unit>()

    fun load(state: ProductDetailAddedToCardDialogFragmentState) = this.state.postValue(state)

    fun onCartClicked() = cartClicked.postValue(Unit)

    fun onDialogShown() = closeDialog.postValue(Unit)
}

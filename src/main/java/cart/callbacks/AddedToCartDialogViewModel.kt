package cart.callbacks

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.backend.AppHelper
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragmentState

class AddedToCartDialogViewModel(
    val localizationUtil: TranslationRepository,
    private val analyticsHelper: AnalyticsTracker,
    val productRepository: AppHelper,
    sharedHelper: SessionPrefs
) : BaseViewModel() {

    /**
     * isLoggedOut is shared by every instance and is not tied to one dialog.
     */
    companion object {
        var isLoggedOut: Boolean = true
    }

    init {
        // Each new view model overwrites the shared flag from the session prefs. The last one
        // constructed decides the value.
        isLoggedOut = sharedHelper.isLoggedIn.not()
    }

    var isVisible: Boolean = false
    var isAddedToCart: Boolean = false
    var isChecked: Boolean = false
    var isEnabled: Boolean = false
    var isDismissed: Boolean = false
    var dialogState: ProductDetailAddedToCardDialogFragmentState? = null
    val loading = ObservableField(false)
    var message: String = ""
    val dismissible = true
    val events = MutableLiveData<Any>()

    /** The recommendations load's outcome: (true, products), (false, null) on failure, (null, null) when empty. */
    val addToCartResult = MutableLiveData<Pair<Boolean?, Any?>>()
}

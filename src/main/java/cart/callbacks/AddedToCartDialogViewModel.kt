package cart.callbacks

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.backend.AppHelper
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.ProductListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragmentState

class AddedToCartDialogViewModel(
    val localizationUtil: TranslationRepository,
    private val analyticsHelper: AnalyticsTracker,
    val productRepository: AppHelper,
    sharedHelper: SessionPrefs
) : BaseViewModel() {

    // The cart screen reads the shared flag through its view model.
    var isLoggedOut: Boolean
        get() = Companion.isLoggedOut
        set(value) {
            Companion.isLoggedOut = value
        }

    /**
     * isLoggedOut is shared by every instance and is not tied to one dialog.
     */
    companion object {
        @JvmField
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
    var currencyCode: String = ""
    val dismissible = true
    val events = MutableLiveData<Any>()

    // Read by the cart screen, whose binding holds this view model.
    val analytics: AnalyticsTracker get() = analyticsHelper
    val localization: TranslationRepository get() = localizationUtil
    val sharedHelper: SessionPrefs = sharedHelper

    /** The cart's label texts by translation key; the cart redraws its rows when they arrive. */
    val labels = MutableLiveData<Map<String, String>>()

    /** The recommendations' outcome with its products response (ResultObserver posts the body). */
    @Suppress("UNCHECKED_CAST")
    val productsResponse get() = addToCartResult as MutableLiveData<Pair<Boolean?, ProductListResponse?>>

    suspend fun loadLabels() = withContext(Dispatchers.IO) {
        labels.postValue(CART_LABEL_KEYS.associateWith { localizationUtil.getTranslation(it) })
    }
    /** The recommendations load's outcome: (true, products), (false, null) on failure, (null, null) when empty. */
    val addToCartResult = MutableLiveData<Pair<Boolean?, Any?>>()

    /** The cart screen's loading flag under the name the cart callbacks set. */
    var isLoading: Boolean
        get() = loading.get() == true
        set(value) = loading.set(value)
}

private val CART_LABEL_KEYS = listOf(
    "/Drawer/TabMenu/Cart", "/MiniCart/NotReserved", "/Drawer/TabMenu/CartLabels/Empty",
    "/Checkout/ContinueShopping", "/Drawer/TabMenu/CartLabels/LikesButton", "/Checkout/Edit",
    "/Drawer/TabMenu/CartLabels/ContinueToCheckout"
)

package app.auth

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import app.backend.AppHelper
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import timber.log.Timber
import app.data.repository.AuthRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.Cart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel that holds the authentication, loading and cart count state.
 *
 * @property authRepository AuthRepository for authentication requests.
 * @property productRepository ProductRepository for store requests.
 * @property sharedHelper SharedHelper for accessing shared preferences
 * @property localizationUtil LocalizationHelper for setting localization argument
 */
class AuthViewModel(
  val authRepository: AuthRepository,
  val productRepository: AppHelper,
  val sharedHelper: SessionPrefs,
  val localizationUtil: TranslationRepository,
  val analyticsHelper: AnalyticsTracker
) : BaseViewModel() {
  var started = false
  // total product count of the cart
  val cartCount = SingleLiveEvent<Int?>()
  // loading state of token requests
  val loading = SingleLiveEvent<Boolean>()
  val navigationEvent: SingleLiveEvent<Int> = SingleLiveEvent()
  // The 3DS return's redirect result (Adyen's parsed return URL) that the checkout hands on.
  val navigationState = MutableLiveData<Any?>()
  val messageEvent = SingleLiveEvent<Any>()
  val pendingState = MutableLiveData<Any>()
  // The filter screen publishes its applied FilterState here; the listing takes it (ProductListingCallback kind 1).
  val filterState: MutableLiveData<Any> get() = pendingState
  val appliedFilters: MutableLiveData<Any> get() = pendingState
  // deep links MainActivity hands to the home tab (the home screen reads them as homeActionEvent)
  val deepLinkEvent: SingleLiveEvent<String> get() = deepLinks

  companion object {
    /** The one deep-link event of the main shell: MainActivity posts, the home tab's feed follows. */
    @JvmField val deepLinks = SingleLiveEvent<String>()
  }

  /**
   * Helper that generates and executes repository job to retrieve the cart count.
   *
   * @return The resulting asynchronous operation.
   */
  fun cartCountJob(): Job {
    // Each call launches a new collection, so repeated calls run side by side; the caller cancels
    // through the returned Job.
    return launch {
      productRepository.startObserving({
        when (it) {
          // Only a success updates cartCount; empty, error and loading states post nothing, so
          // observers keep the last count they received.
          EmptyState -> Timber.d(null as String?)
          is ErrorState -> Timber.d(null as String?)
          LoadingState -> Timber.d(null as String?)
          is SuccessState -> cartCount.postValue((it.data as Cart).totalProductCount)
        }
      })
    }
  }

  /** Collects the product tags after a token refresh (see CollectFlowCoroutine). */
  fun afterTokenRefreshJob(): Job = launch { CollectFlowCoroutine() }

  /** The session preferences under the name the receipt screen reads. */
  val sessionPrefs: SessionPrefs get() = sharedHelper

  /** Whether the app was launched straight into the product screen (set by its first load). */
  var isFreshLaunch: Boolean = false
}

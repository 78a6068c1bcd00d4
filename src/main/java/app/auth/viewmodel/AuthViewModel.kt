/*
 * Runs the start-up auth calls and exposes their outcome through one-shot LiveData events. Each
 * suspend request method builds an AuthStateHandler with its own caseIndex and passes it to
 * AuthRepository as the result callback. The handler then writes back into this view model's
 * public state (stateLiveData, eventLiveData, pendingActions2, hasLoggedIn) or enqueues
 * SplashTaskRunner kinds through BaseViewModel. The companion holds the helpers the handler calls:
 * the screen choice, enqueueing kinds 2 and 3, and setting the analytics user properties.
 */
package app.auth.viewmodel

import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.auth.model.AuthScreen
import app.data.repository.AuthRepository
import cart.callbacks.AddedToCartDialogViewModel
import app.livedata.SingleLiveEvent
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.request.TokenRequest
import com.lanvifen.androidapp.db.AppDatabase

class AuthViewModel(
    private val authRepository: AuthRepository,
    val sharedHelper: SessionPrefs,
    val appDatabase: AppDatabase,
    val analyticsHelper: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Carries the target screen; in the handler, eventLiveData fires right after each entry is
     * added to pendingActions2.
     */
    val stateLiveData = SingleLiveEvent<AuthScreen>()
    val eventLiveData = SingleLiveEvent<Unit>()

    var wasRestored = false
    var hasLoggedIn = false
    /**
     * Init replaces this value with isFirstOpen; while it is true, case 2 of the handler queues
     * kinds 9 and 10 instead of choosing a screen.
     */
    var isInitializing = true
    // set while the start error dialog is shown (CallbackHandler kind 3), cleared on retry
    var errorDialogShown = false
    /**
     * Filled by AuthStateHandler with kinds 5 to 12 on loading and error results, each addition
     * followed by eventLiveData.
     */
    val pendingActions2 = ArrayList<SplashTaskRunner>()

    init {
        // Reads the stored login flag once, at construction; a guest puts the cart dialog state
        // into logged-out.
        AddedToCartDialogViewModel.isLoggedOut = !sharedHelper.isLoggedIn
        isInitializing = sharedHelper.isFirstOpen
    }

    /**
     * A non-blank stored token skips the request and queues kind 0. A null, empty or blank token
     * sets the login status to "0" and requests an anonymous token, whose result is handled by
     * case 1.
     */
    suspend fun anonymousLogin() {
        val token = sharedHelper.accessToken
        if (!token.isNullOrBlank()) {
            val nextAction = SplashTaskRunner(this, 0)
            enqueueActions(listOf(nextAction))
        } else {
            val offHash = "0"
            analyticsHelper.setLoginStatusProperty(offHash)
            sharedHelper.loginStatus = offHash
            val screenType = AuthScreen.PASSWORD

            val requestArgs = TokenRequest(
                grant_type = "anonymous",
                client_id = "YOUR_CLIENT_ID",
                site_id = "example-android",
                client_secret = "YOUR_CLIENT_SECRET"
            )

            val eventHandler = AuthStateHandler(this, 1)
            authRepository.requestToken(requestArgs, eventHandler)
        }
    }

    suspend fun observeAuthState() {
        val observer = AuthStateHandler(this, 0)
        authRepository.fetchUser(observer)
    }

    suspend fun refreshToken() {
        val screenType = AuthScreen.PASSWORD
        // A missing "refreshToken" key gives null, which goes into the request as is; the result
        // reaches the handler's default branch through caseIndex 4.
        val storedToken = sharedHelper.prefs.getString("refreshToken", null)

        val swagger = "YOUR_CLIENT_ID"
        val resetGrant = "refresh_token"

        val requestArgs = TokenRequest(
            grant_type = resetGrant,
            client_id = swagger,
            site_id = "example-android",
            refresh_token = storedToken
        )

        val eventHandler = AuthStateHandler(this, 4)
        authRepository.requestToken(requestArgs, eventHandler)
    }

    suspend fun syncAttributes() {
        // Attribute results go to case 2, which converts the map and, on loading or error, may
        // pick a screen.
        val handler = AuthStateHandler(this, 2)

        authRepository.fetchAttributes(handler)
    }

    suspend fun loadUserInfo() {
        // User-info results go to case 3, which stores the ids and sets hasLoggedIn.
        val handler = AuthStateHandler(this, 3)
        authRepository.fetchUserInfo(handler)
    }

    fun postPendingActions() {
        // Called from the handler's refresh error branch; it queues the same kind 1 as
        // callActions.
        val pendingList = listOf(SplashTaskRunner(this, 1))
        enqueueActions(pendingList)
    }

    /** Starts the session of a first start or a guest: an anonymous token (task kind 1). */
    fun callActions() {
        enqueueActions(listOf(SplashTaskRunner(this, 1)))
    }

    companion object {
        const val initialMode = 0

        /** Leads on when the start-up calls are done: main if logged in or onboarding was shown, else onboarding. */
        fun refreshUserState(viewModel: AuthViewModel) {
            // Example: a guest with onboardingHasShown false gets ANONYMOUS, while either flag
            // being true gives PASSWORD.
            val prefs = viewModel.sharedHelper
            viewModel.stateLiveData.value =
                if (prefs.isLoggedIn || prefs.prefs.getBoolean("onboardingHasShown", false)) AuthScreen.PASSWORD else AuthScreen.ANONYMOUS
        }

        fun enqueueTaskKind3(viewModel: AuthViewModel) {
            val tasks = listOf(SplashTaskRunner(viewModel, 3))
            BaseViewModel.enqueueActions(tasks)
        }

        fun enqueueTaskKind2(viewModel: AuthViewModel) {
            val tasks = listOf(SplashTaskRunner(viewModel, 2))
            BaseViewModel.enqueueActions(tasks)
        }

        fun updateAnalyticsUserProperties(viewModel: AuthViewModel, isLoggedIn: Boolean) {
            val analyticsHelper = viewModel.analyticsHelper
            val sharedPrefs = viewModel.sharedHelper

            // Only guests have their guest profile reset, with null; both paths then set the user
            // id from trackingId, which case 3 stores beforehand.
            if (!isLoggedIn) {
                analyticsHelper.updateGuestProfile(null)
            }

            val trackId = sharedPrefs.trackingId
            analyticsHelper.setUserId(trackId)

            val defaultLang = "en-US"
            // A missing language or market falls back to "en-US" or "SWE"; autoplay defaults to on
            // and is sent as "1".
            val languageVal = sharedPrefs.selectedLanguageCode ?: defaultLang

            val firebase = analyticsHelper.firebaseAnalytics
            firebase.setUserProperty("language", languageVal)

            val marketCode = sharedPrefs.selectedCountryCode ?: "SWE"
            firebase.setUserProperty("market", marketCode)

            val autoplayKey = "autoPlayVideoStatus"
            val autoplayFlag = sharedPrefs.prefs.getBoolean(autoplayKey, true)
            val autoplayStr = if (autoplayFlag) "1" else "0"
            firebase.setUserProperty("video_autoplay", autoplayStr)

            // customer_type depends on isFirstOpen: a logged-in user gets "New" or "Returning", a
            // guest "New Visitor" or "Returning".
            if (isLoggedIn) {
                val visitState = sharedPrefs.isFirstOpen
                val customerFlag = if (visitState) "New" else "Returning"
                firebase.setUserProperty("customer_type", customerFlag)
            } else {
                val visitStateGuest = sharedPrefs.isFirstOpen
                val guestFlag = if (visitStateGuest) "New Visitor" else "Returning"
                firebase.setUserProperty("customer_type", guestFlag)
            }
        }
    }
}

/*
 * Reacts to each AuthResult of an auth request on behalf of an AuthViewModel, with caseIndex
 * picking the branch: 0 for the user fetch, 1 for the anonymous token, 2 for attributes, 3 for
 * user info, and any other value (4, from refreshToken) for the refreshed token. In cases 0, 1 and
 * 3, loading and error results add a SplashTaskRunner with a case-specific kind to the view
 * model's pendingActions2 and then fire eventLiveData. Success results write tokens, ids or
 * profile data into the view model's SessionPrefs and analytics. They then either set
 * stateLiveData to a screen or enqueue further task kinds. The branches that store tokens run
 * inside viewModelScope because they suspend on a delay between enqueueing kind 2 and kind 3.
 */
package app.auth.viewmodel

import app.ui.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.model.IdentifiedValue
import app.auth.model.AuthScreen
import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import timber.log.Timber
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.ProfileKey
import com.lanvifen.androidapp.data.model.Token
import com.lanvifen.androidapp.data.model.User
import com.lanvifen.androidapp.data.model.UserInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles the results of the auth requests; [caseIndex] selects which request the result belongs to.
 */
class AuthStateHandler (
    private val viewModel: AuthViewModel,
    private val caseIndex: Int
) : Function1<AuthResult, Unit> {

    /**
     * Dispatches first on caseIndex and then on the result type; every inner when covers
     * LoadingState, ErrorState, EmptyState and SuccessState, and EmptyState only logs in every
     * branch.
     */
    override fun invoke(result: AuthResult) {
        // Used as the fallback for null names sent to Klaviyo and as the access token written when
        // a refresh fails.
        val emptyStr = ""
        when (caseIndex) {
            0 -> {
                when (result) {
                    is LoadingState -> {
                        Timber.d(null as String?)
                        // Kind 5 marks a loading user fetch; the entry is added before
                        // eventLiveData fires, so an observer reacting to the event can already
                        // find it in the list.
                        viewModel.pendingActions2.add(SplashTaskRunner(viewModel, 5))
                        viewModel.eventLiveData.value = Unit
                    }
                    is ErrorState -> {
                        Timber.d(null as String?)
                        // An error of the user fetch queues kind 6 instead of 5, so the pending
                        // entry tells the two outcomes apart.
                        viewModel.pendingActions2.add(SplashTaskRunner(viewModel, 6))
                        viewModel.eventLiveData.value = Unit
                    }
                    is EmptyState -> Timber.d(null as String?)
                    is SuccessState -> {
                        // Unchecked cast: a SuccessState for case 0 must carry a User, otherwise a
                        // ClassCastException is thrown here.
                        val user = result.value as User
                        viewModel.analyticsHelper.updateUserProfile(user)
                        val firstName = user.firstName
                        val lastName = user.lastName
                        // The chained call sets both names in one expression; a missing first or
                        // last name is sent as the empty string rather than skipped.
                        Klaviyo.setProfileAttribute(ProfileKey.FIRST_NAME, firstName ?: emptyStr)
                            .setProfileAttribute(ProfileKey.LAST_NAME, lastName ?: emptyStr)

                        val passAuthState = AuthScreen.PASSWORD
                        // The flow moves to the PASSWORD screen only after the profile has been
                        // pushed to analytics and Klaviyo.
                        viewModel.stateLiveData.value = passAuthState
                    }
                }
            }
            1 -> {
                when (result) {
                    is LoadingState -> {
                        Timber.d(null as String?)
                        // Case 1 uses kinds 7 (loading) and 8 (error) in the same pattern as case
                        // 0.
                        viewModel.pendingActions2.add(SplashTaskRunner(viewModel, 7))
                        viewModel.eventLiveData.value = Unit
                    }
                    is ErrorState -> {
                        Timber.d(null as String?)
                        viewModel.pendingActions2.add(SplashTaskRunner(viewModel, 8))
                        viewModel.eventLiveData.value = Unit
                    }
                    is EmptyState -> Timber.d(null as String?)
                    is SuccessState -> {
                        // Launched in viewModelScope because the body suspends on delay, which
                        // ties the work to the view model's lifetime.
                        viewModel.viewModelScope.launch {
                            val token = result.value as Token
                            Timber.d(null as String?)

                            // Access token, refresh token and token type are all stored before
                            // kind 2 and kind 3 are enqueued.
                            viewModel.sharedHelper.accessToken = token.access_token
                            viewModel.sharedHelper.setRefreshToken(token.refresh_token)
                            viewModel.sharedHelper.setTokenType(token.token_type)

                            // Clearing the first-open flag means the next AuthViewModel init reads
                            // isFirstOpen as false, so isInitializing starts false.
                            viewModel.sharedHelper.clearFirstOpen()
                            AuthViewModel.enqueueTaskKind2(viewModel)

                            val digits = 100.toLong()
                            // Waits 100 ms between enqueueing kind 2 and kind 3, so kind 3 is
                            // queued after kind 2.
                            delay(digits)

                            AuthViewModel.enqueueTaskKind3(viewModel)
                        }
                    }
                }
            }
            2 -> {
                when (result) {
                    is LoadingState -> {
                        Timber.d(null as String?)

                        // While isInitializing is true, loading queues kind 9. Otherwise a screen
                        // is chosen directly, but only once hasLoggedIn has been set by a
                        // user-info success in case 3; before that, nothing happens.
                        if (viewModel.isInitializing) {
                            viewModel.pendingActions2.add(SplashTaskRunner(viewModel, 9))
                            viewModel.eventLiveData.value = Unit
                        } else {
                            val initModeCode = AuthViewModel.initialMode
                            if (viewModel.hasLoggedIn) {
                                val splashState = viewModel.sharedHelper.isLoggedIn
                                // A logged-in user goes to PASSWORD. A guest goes to PASSWORD only
                                // if onboardingHasShown is true, and a missing key counts as
                                // false, giving ANONYMOUS.
                                if (splashState) {
                                    viewModel.stateLiveData.value = AuthScreen.PASSWORD
                                } else {
                                    val prefs = viewModel.sharedHelper.prefs
                                    val keyName = "onboardingHasShown"
                                    val shown = prefs.getBoolean(keyName, false)
                                    viewModel.stateLiveData.value = if (shown) AuthScreen.PASSWORD else AuthScreen.ANONYMOUS
                                }
                            }
                        }
                    }
                    is ErrorState -> {
                        Timber.d(null as String?)

                        // Identical to the loading path, except that kind 10 is queued while
                        // initializing.
                        if (viewModel.isInitializing) {
                            viewModel.pendingActions2.add(SplashTaskRunner(viewModel, 10))
                            viewModel.eventLiveData.value = Unit
                        } else {
                            val initModeCode = AuthViewModel.initialMode
                            if (viewModel.hasLoggedIn) {
                                val splashState = viewModel.sharedHelper.isLoggedIn
                                if (splashState) {
                                    viewModel.stateLiveData.value = AuthScreen.PASSWORD
                                } else {
                                    val prefs = viewModel.sharedHelper.prefs
                                    val keyName = "onboardingHasShown"
                                    val shown = prefs.getBoolean(keyName, false)
                                    viewModel.stateLiveData.value = if (shown) AuthScreen.PASSWORD else AuthScreen.ANONYMOUS
                                }
                            }
                        }
                    }
                    is EmptyState -> Timber.d(null as String?)
                    is SuccessState -> {
                        // Copies each payload entry, in the map's iteration order, into an
                        // IdentifiedValue; an empty map gives an empty list, which is still passed
                        // on.
                        val convertedAttributes = ArrayList<IdentifiedValue>()
                        val payload = result.value as Map<String, String>
                        val iterator = payload.entries.iterator()

                        while (true) {
                            val hasNext = iterator.hasNext()
                            if (!hasNext) break
                            val nextEntryHolder = iterator.next()
                            val value = nextEntryHolder.value
                            val keyValue = nextEntryHolder.key
                            val identifiedInstance = IdentifiedValue(keyValue, value)
                            convertedAttributes.add(identifiedInstance)
                        }

                        viewModel.viewModelScope.launch {
                            // The converted list is handed to cartEditCoroutine within
                            // viewModelScope, tying that work to the view model's lifetime.
                            cartEditCoroutine(viewModel, convertedAttributes)
                        }
                    }
                }
            }
            3 -> {
                when (result) {
                    is LoadingState -> {
                        Timber.d(null as String?)
                        // Kinds 11 and 12 follow the same loading and error pattern as case 0.
                        viewModel.pendingActions2.add(SplashTaskRunner(viewModel, 11))
                        viewModel.eventLiveData.value = Unit
                    }
                    is ErrorState -> {
                        Timber.d(null as String?)
                        viewModel.pendingActions2.add(SplashTaskRunner(viewModel, 12))
                        viewModel.eventLiveData.value = Unit
                    }
                    is EmptyState -> Timber.d(null as String?)
                    is SuccessState -> {
                        val sharedPrefs = viewModel.sharedHelper
                        // The customer and tracking ids are stored first, because
                        // updateAnalyticsUserProperties reads trackingId back from the same prefs.
                        val info = result.value as UserInfo
                        val customerIdValue = info.customer_id
                        sharedPrefs.customerId = customerIdValue
                        val trackingIdValue = info.tracking_id
                        sharedPrefs.trackingId = trackingIdValue
                        // Setting hasLoggedIn lets later loading or error results of case 2 pick a
                        // screen instead of doing nothing.
                        viewModel.hasLoggedIn = true

                        val loginState = sharedPrefs.isLoggedIn
                        // A logged-in user gets the full analytics properties, and kind 4 is
                        // queued through BaseViewModel. A guest gets the guest profile reset, and
                        // the screen is chosen by onboardingHasShown.
                        if (loginState) {
                            AuthViewModel.updateAnalyticsUserProperties(viewModel, true)
                            val nextAction = SplashTaskRunner(viewModel, 4)
                            BaseViewModel.enqueueActions(listOf(nextAction))
                        } else {
                            AuthViewModel.updateAnalyticsUserProperties(viewModel, false)
                            val onboardingFlag = sharedPrefs.prefs.getBoolean("onboardingHasShown", false)
                            viewModel.stateLiveData.value = if (onboardingFlag) AuthScreen.PASSWORD else AuthScreen.ANONYMOUS
                        }
                    }
                }
            }
            else -> {
                // Reached for any caseIndex other than 0 to 3; AuthViewModel passes 4, from
                // refreshToken. Loading and empty results only log here.
                when (result) {
                    is EmptyState -> Timber.d(null as String?)
                    is LoadingState -> Timber.d(null as String?)
                    is ErrorState -> {
                        Timber.d(null as String?)
                        // On error the session is dropped. The empty access token makes
                        // a later anonymousLogin request a fresh token instead of reusing it.
                        viewModel.sharedHelper.isLoggedIn = false
                        viewModel.sharedHelper.accessToken = emptyStr
                        // Queues kind 1, the same task that callActions uses for a first start or
                        // a guest.
                        viewModel.postPendingActions()
                    }
                    is SuccessState -> {
                        // Stores the tokens as case 1 does, but it leaves the first-open flag
                        // untouched.
                        viewModel.viewModelScope.launch {
                            val token = result.value as Token
                            Timber.d(null as String?)

                            viewModel.sharedHelper.accessToken = token.access_token
                            viewModel.sharedHelper.setRefreshToken(token.refresh_token)
                            viewModel.sharedHelper.setTokenType(token.token_type)

                            // A logged-in session stores "1" and a guest "0"; the same string is
                            // then sent to analytics as the login status.
                            val prefValue = if (viewModel.sharedHelper.isLoggedIn) "1" else "0"
                            viewModel.sharedHelper.loginStatus = prefValue
                            val statusStr = if (viewModel.sharedHelper.isLoggedIn) "1" else "0"
                            viewModel.analyticsHelper.setLoginStatusProperty(statusStr)

                            // Enqueues kind 2 and then, after 100 ms, kind 3, as in case 1.
                            AuthViewModel.enqueueTaskKind2(viewModel)
                            val oops = 100.toLong()
                            delay(oops)
                            AuthViewModel.enqueueTaskKind3(viewModel)
                        }
                    }
                }
            }
        }
    }
}

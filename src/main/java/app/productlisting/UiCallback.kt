/*
 * Groups many unrelated single-argument callbacks, with caseIndex choosing the branch. A few cases
 * act: hiding a view, testing a search autocomplete response's type, setting a one-hour Remote
 * Config fetch interval, storing product ids from a successful auth result, and handing a push
 * token to Klaviyo. The other cases only cast the argument and return Unit, so an argument of the
 * wrong type throws ClassCastException. Case 2 returns a Boolean, kinds 10 and 11 throw, and every
 * other case returns Unit.
 */
package app.productlisting

import android.view.View
import android.widget.ImageView
import app.auth.AuthViewModel
import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import timber.log.Timber
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.core.BaseEvent as UiEvent
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.klaviyo.analytics.Klaviyo
import com.lanvifen.androidapp.data.model.DiscountItem
import com.lanvifen.androidapp.data.model.GiftCardItem
import com.lanvifen.androidapp.data.model.SearchAutoCompleteResponse
import com.lanvifen.androidapp.data.model.request.UpdateShippingMethodRequest

class UiCallback(
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {

    // The view model is not kept; this constructor always selects the auth result case.
    constructor(viewModel: AuthViewModel) : this(4)

    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(v: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val b = v as View
                // GONE removes the view from layout, unlike INVISIBLE. Case 1 does exactly the
                // same.
                b.visibility = View.GONE
                Unit
            }

            1 -> {
                val b = v as View
                b.visibility = View.GONE
                Unit
            }

            2 -> {
                val response = v as SearchAutoCompleteResponse
                // The test is true only for an exact, case-sensitive match, so "suggestion" gives
                // false.
                response.type == "Suggestion"
            }

            3 -> {
                val builder = v as FirebaseRemoteConfigSettings.Builder
                // 3600 seconds is one hour between Remote Config fetches.
                builder.setMinimumFetchIntervalInSeconds(3600L)
                Unit
            }

            4 -> {
                val f = v as AuthResult
                // The loading, error and empty states only log. Only SuccessState changes shared
                // state.
                when (f) {
                    LoadingState -> {
                        Timber.d(null as String?)
                    }

                    is ErrorState -> {
                        val pool = Timber
                        // The error text is read but not passed to the log call.
                        f.error.error
                        Timber.d(null as String?)
                    }

                    EmptyState -> {
                        Timber.d(null as String?)
                    }

                    is SuccessState -> {
                        // The cast to List<Int> is unchecked, so an element that is not an Int
                        // fails only when it is read later.
                        BaseViewModel.setProductIds(f.data as List<Int>)
                    }
                }
                Unit
            }

            5 -> {
                v as UiEvent
                Unit
            }

            6 -> {
                v as UiEvent
                Unit
            }

            7 -> {
                v as DiscountItem
                Unit
            }

            8 -> {
                v as GiftCardItem
                Unit
            }

            9 -> {
                v as UpdateShippingMethodRequest
                Unit
            }

            // Kinds 10 and 11 always throw UnsupportedOperationException.
            10, 11 -> throw UnsupportedOperationException("kind $caseIndex: library internals, left out (UiCallbackLibraryRoles.kt)")

            12 -> {
                v as AuthResult
                Unit
            }

            13 -> {
                v as AuthResult
                Unit
            }

            14 -> {
                val s = v as String?
                Klaviyo.setPushToken(s!!)
                Unit
            }

            15 -> {
                v as Exception
                Unit
            }

            16 -> {
                v as Exception
                Unit
            }

            17 -> {
                v as Exception
                Unit
            }

            18 -> {
                v as ImageView
                Unit
            }

            else -> {
                // Covers kind 19 and every higher kind.
                v as ImageView
                Unit
            }
        }
    }
}

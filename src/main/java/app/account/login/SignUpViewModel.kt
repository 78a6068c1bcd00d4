package app.account.login

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.data.repository.AuthRepository
import app.common.Result2
import app.dispatch.LambdaAction
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SignUpViewModel(
    @JvmField val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
    val sharedHelper: SessionPrefs,
    val authRepository: AuthRepository
) : BaseViewModel() {

    val emailField: ObservableField<User> = ObservableField()

    val userResult: SingleLiveEvent<User?> = SingleLiveEvent()

    val emailSubmitting: MutableLiveData<Boolean> = MutableLiveData()

    val emailText: ObservableField<String> = ObservableField()

    init {
        // Constructed but never stored
        ObservableField<String>()
    }

    val emailError: SingleLiveEvent<String> = SingleLiveEvent()

    val confirmEmailError: SingleLiveEvent<String> = SingleLiveEvent()

    val oldPasswordError: SingleLiveEvent<String> = SingleLiveEvent()

    val passwordMismatchError: SingleLiveEvent<String> = SingleLiveEvent()

    val passwordRequiredError: SingleLiveEvent<String> = SingleLiveEvent()

    val validationResult: SingleLiveEvent<Pair<Int, Boolean>> = SingleLiveEvent()

    val registrationSuccess: SingleLiveEvent<Unit> = SingleLiveEvent()

    val passwordText: ObservableField<String> = ObservableField("")

    /**
     * This is compared with the raw error detail. A match shows the translated EmailAlreadyUsed
     * text instead.
     */
    val emailAlreadyUsedKey: String = "EmailAlreadyUsed"

    val loadingState: SingleLiveEvent<Result2?> = SingleLiveEvent()

    val emailVerified: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Keep this block after the property declarations. Kotlin initializes in source order, so
     * fields declared below it would still be null when enqueueActions is called.
     */
    init {
        enqueueActions(listOf({ LambdaAction(this, 16).invoke(); Unit }))
    }

    /** Shows [text] for four seconds, then hides it again. */
    fun showTimedMessage(isError: Boolean, text: String) {
        // The message shows with the true flag, then after 4000 ms the same text is posted with
        // false. Each call runs its own timer, so an earlier call's timer can hide a message
        // posted later. The message's live data is set on the main thread.
        launch(Dispatchers.Main) {
            loadingState.setValue(Result2(true, isError, text))
            delay(4_000L)
            loadingState.setValue(Result2(false, isError, text))
        }
    }

    companion object {
        /** showTimedMessage for the Java notifiers, which pass the view model first. */
        @JvmStatic
        fun showTimedMessage(viewModel: SignUpViewModel, isError: Boolean, text: String) =
            viewModel.showTimedMessage(isError, text)
    }
}

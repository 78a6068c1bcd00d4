package account.detail

import com.lanvifen.androidapp.data.model.UpdatedUser
import com.lanvifen.androidapp.data.model.User
import android.os.CountDownTimer
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.data.repository.AuthRepository
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class AccountDetailViewModel(
    val authRepository: AuthRepository,
    val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
) : BaseViewModel() {

    val loadingState = ObservableField<Any?>()

    var countDownTimer: CountDownTimer? = null

    /**
     * Cancelling stops the timer from ticking into a view model that has been cleared.
     */
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    val billingAddressText = ObservableField<Any?>()
    val addressLabel = ObservableField<Any?>()
    val shippingAddressText = ObservableField<Any?>()
    /**
     * Starts false, so the separate shipping address stays hidden until a user with a differing
     * address loads.
     */
    val isShippingDifferent = ObservableField(false)
    @JvmField val eventLiveData = SingleLiveEvent<Unit>()
    val errorState = ObservableField<Any?>()

    init {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        BaseViewModel.enqueueActions(listOf({ viewModelScope.launch { loadUser(this@AccountDetailViewModel) } }))
    }

    /** The last user update the edit screens handed back, and its user. */
    val updatedUser = ObservableField<UpdatedUser?>()
    val user = ObservableField<User?>()

    /** The timer of the success message (the one onCleared cancels). */
    var messageTimer: CountDownTimer?
        get() = countDownTimer
        set(value) { countDownTimer = value }

    /** Shows the saved user: it becomes the loaded user and its addresses are formatted again. */
    suspend fun saveUser(savedUser: User?) {
        loadingState.set(savedUser)
        formatAddresses(savedUser, this)
    }
}

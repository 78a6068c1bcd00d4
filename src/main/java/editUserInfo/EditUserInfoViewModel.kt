/*
 * Holds state for the edit-user screen. It keeps the translation, analytics and auth dependencies,
 * the loaded user and phone number as data-binding fields, and events for navigation, a finished
 * update and a loading indicator. Construction sets loading to false and queues LoadingStateAction
 * branch 0, which launches the user fetch. The user fields therefore fill in asynchronously after
 * the view model is created.
 */
package editUserInfo

import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.User
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.data.repository.AuthRepository

class EditUserInfoViewModel(
   localizationUtil: TranslationRepository,
   analyticsHelper: AnalyticsTracker,
   sharedHelper: SessionPrefs,
   authRepository: AuthRepository
) : BaseViewModel() {
   public final val localizationUtil: TranslationRepository = localizationUtil
   public final val analyticsHelper: AnalyticsTracker = analyticsHelper
   public final val authRepository: AuthRepository = authRepository
   public final val userState: ObservableField<User> = ObservableField<User>()
   public final val navigationEvent: MutableLiveData<User> = MutableLiveData<User>()
   public final val userUpdatedEvent: SingleLiveEvent<User> = SingleLiveEvent<User>()
   /**
    * Written by the fetch handler from the user's mobileNumber, then read by the submit check and
    * by the update request.
    */
   public final val phoneNumber: ObservableField<String> = ObservableField<String>()
   public final val emailField: ObservableField<String> = ObservableField<String>("")
   public final val loadingState: ObservableField<Boolean> = ObservableField<Boolean>()
   public final val showLoadingEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

   init {
      this.loadingState.set(false);
      this.showLoadingEvent.postValue(false);
      enqueueActions(listOf(LoadingStateAction(this, 0)));
   }
}

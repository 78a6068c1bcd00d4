/*
 * Validates the edit form on save and, if the checks pass, logs an analytics event and queues the
 * update request. The checks run in order: first name, then last name, then the phone number held
 * in the view model, and the first failure skips the rest. An empty name shows a translated error
 * on that input. A missing phone number, or canSave being false, instead turns loading on for
 * three seconds and sends nothing.
 */
package editUserInfo

import android.os.Bundle
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.ui.account.accountDetail.edit.editUserInfo.EditUserInfoFragment
import app.data.flow.RequestTask
import kotlinx.coroutines.CoroutineScope

class EditUserInfoSubmitter(private val fragment: EditUserInfoFragment) : suspend (CoroutineScope) -> Unit {
   public override suspend fun invoke(scope: CoroutineScope) {
      // z stays true only while every check passes; each failing path clears it, and the request
      // below runs only if it is still true.
      var z: Boolean = true;
      val firstNameText = this.fragment.binding?.phoneInput?.getInput()?.text;

      if (firstNameText != null && firstNameText.length != 0) {
         val lastNameText = this.fragment.binding?.emailInput?.getInput()?.text;

         if (lastNameText != null && lastNameText.length != 0) {
            val phoneNumber = this.fragment.viewModel.phoneNumber.get();
            if (phoneNumber != null && phoneNumber.length != 0) {
               if (!this.fragment.canSave) {
                  val viewModel = this.fragment.viewModel;
                  viewModel.loadingState.set(true);
                  viewModel.showLoadingEvent.postValue(true);
                  // LoadingStateAction branch 1 sets loadingState to false and posts false to
                  // showLoadingEvent, so the loading shown just above ends after 3000 ms.
                  viewModel.runDelayed(3000L, LoadingStateAction(viewModel, 1));
                  z = false;
               }
            } else {
               val viewModel = this.fragment.viewModel;
               viewModel.loadingState.set(true);
               viewModel.showLoadingEvent.postValue(true);
               viewModel.runDelayed(3000L, LoadingStateAction(viewModel, 1));
               z = false;
            }
         } else {
            this.fragment.binding?.emailInput?.showError(this.fragment.viewModel.localizationUtil.getTranslation("/Account/MyPages/LastNameRequired"));
            z = false;
         }
      } else {
         this.fragment.binding?.phoneInput?.showError(this.fragment.viewModel.localizationUtil.getTranslation("/Account/MyPages/FirstNameRequired"));
         z = false;
      }

      if (z) {
         val binding = this.fragment.binding;
         if (binding != null) {
            val viewModel: EditUserInfoViewModel? = this.fragment.viewModel;
            if (viewModel != null) {
               // Kotlin's toString on a null receiver returns "null", so each of these four values
               // is a non-null String.
               val firstName: String = binding.phoneInput?.getInput()?.text.toString();
               val lastName: String = this.fragment.binding?.emailInput?.getInput()?.text.toString();
               val countryCode: String = this.fragment.binding?.countryCodePicker?.selectedCountryCodeWithPlus.toString();
               val countryNameCode: String = this.fragment.binding?.countryCodePicker?.selectedCountryNameCode.toString();
               val analyticsHelper = viewModel.analyticsHelper;
               val bundle = Bundle();
               bundle.putAll(analyticsHelper.createBaseBundle());
               analyticsHelper.firebaseAnalytics.logEvent("user_info_edit", bundle);
               // The request is not run here; it is wrapped in a lambda and queued through
               // BaseViewModel.enqueueActions, with RequestTask receiving the four form values and
               // branch 2.
               BaseViewModel.enqueueActions(listOf({ RequestTask(viewModel, firstName, lastName, countryCode, countryNameCode, 2).invoke(); Unit }));
            }
         }
      }

   }
}

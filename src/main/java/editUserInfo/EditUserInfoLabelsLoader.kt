/*
 * Fills the edit-user screen with translated text from the view model's TranslationRepository,
 * then builds a tooltip balloon. Labels are written through the fragment's nullable binding, so if
 * the view is gone those writes are skipped, while emailField and the balloon are still set.
 */
package editUserInfo

import com.skydoves.balloon.Balloon
import com.lanvifen.androidapp.ui.account.accountDetail.edit.editUserInfo.EditUserInfoFragment
import kotlinx.coroutines.CoroutineScope
import app.util3.underlineText

class EditUserInfoLabelsLoader(private val fragment: EditUserInfoFragment) : suspend (CoroutineScope) -> Unit {
   public override suspend fun invoke(scope: CoroutineScope) {
      val vm = this.fragment.viewModel;
      vm.emailField.set(vm.localizationUtil.getTranslation("/Account/MyPages/UserInformationUpdated"));
      // Hints need non-null Strings, so a missing translation falls back to an empty hint; the
      // setText calls below take the result as it is.
      this.fragment.binding?.phoneInput?.inputHint = vm.localizationUtil.getTranslation("/Account/MyPages/FirstName") ?: "";
      this.fragment.binding?.emailInput?.inputHint = vm.localizationUtil.getTranslation("/Account/MyPages/LastName") ?: "";
      this.fragment.binding?.labelText?.setText(vm.localizationUtil.getTranslation("/Account/MyPages/Country"));
      this.fragment.binding?.footerText?.setText(vm.localizationUtil.getTranslation("/Account/MyPages/PhoneNumber"));
      this.fragment.binding?.helperText?.setText(vm.localizationUtil.getTranslation("/Account/MyPages/WhyThisInformation").underlineText());
      this.fragment.binding?.continueButton?.setText(vm.localizationUtil.getTranslation("/Shared/SaveChanges"));
      this.fragment.binding?.errorView?.setMessage(vm.localizationUtil.getTranslation("/Errors/InvalidPhoneNumber"));

      val title: String = vm.localizationUtil.getTranslation("/Account/MyPages/AccountTooltips/UserInfoTooltip");
      val activity = this.fragment.requireActivity();
      // Setting the fragment as lifecycle owner ties the balloon to the fragment's lifecycle; the
      // built balloon is stored in pendingJob rather than shown here.
      val builder = Balloon.Builder(activity).apply { setLifecycleOwner(this@EditUserInfoLabelsLoader.fragment) };
      builder.text = title;
      this.fragment.pendingJob = builder.build();
   }
}

/*
 * Serves as the observer for two streams on the edit-user screen, chosen by branch. Branch 0 takes
 * a Boolean and switches the phone area between an error look and the normal look. The error look
 * is a red-stroke background with red label, footer, country text and picker arrow; the normal
 * look is a gray-stroke background with those parts in black_neon. Any other branch takes a User
 * and copies its first and last names into the two text inputs.
 */
package editUserInfo

import com.lanvifen.androidapp.R
import androidx.core.content.ContextCompat
import com.lanvifen.androidapp.data.model.User
import com.lanvifen.androidapp.ui.account.accountDetail.edit.editUserInfo.EditUserInfoFragment

class EditUserInfoObserver(private val fragment: EditUserInfoFragment, private val branch: Int) : (Any?) -> Unit {
   public override fun invoke(it: Any?) {
      when (this.branch) {
         0 -> {
            // The value is force-unwrapped and cast, so a null or non-Boolean emission throws; the
            // observed source must carry a Boolean.
            val enabled: Boolean = it!! as Boolean;
            if (enabled) {
               this.fragment.binding?.rootLayout?.setBackgroundResource(R.drawable.bg_white_stroke_red);
               this.fragment.binding?.labelText?.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.red_error));
               this.fragment.binding?.footerText?.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.red_error));
               this.fragment.binding?.countryCodePicker?.textView_selectedCountry?.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.red_error));
               this.fragment.binding?.countryCodePicker?.setArrowColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.red_error));
            } else {
               this.fragment.binding?.rootLayout?.setBackgroundResource(R.drawable.bg_white_stroke_gray);
               this.fragment.binding?.labelText?.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.black_neon));
               this.fragment.binding?.footerText?.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.black_neon));
               this.fragment.binding?.countryCodePicker?.textView_selectedCountry?.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.black_neon));
               this.fragment.binding?.countryCodePicker?.setArrowColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.black_neon));
            }
         }
         else -> {
            // The other branch has the same contract: only a non-null User may reach it. firstName
            // goes into phoneInput and lastName into emailInput, matching the views as they are
            // bound.
            val user: User = it!! as User;
            this.fragment.binding?.phoneInput?.getInput()?.setText(user.firstName);
            this.fragment.binding?.emailInput?.getInput()?.setText(user.lastName);
         }
      }

   }
}

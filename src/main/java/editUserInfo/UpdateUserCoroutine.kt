/*
 * Builds an updated User from the form's names and country codes plus the rest of the stored user.
 * It then collects the update flow with a branch-1 handler, so a success posts userUpdatedEvent.
 */
package editUserInfo

import com.lanvifen.androidapp.data.model.User
import app.data.flow.UpdateUserFlow
import app.search.brands.LambdaDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import app.util3.stripPhoneFormatting
import app.util.FlowUtils

class UpdateUserCoroutine(
   private val viewModel: EditUserInfoViewModel,
   private val firstName: String,
   private val lastName: String,
   private val countryCode: String,
   private val countryNameCode: String
) : suspend (CoroutineScope) -> Unit {
   public override suspend fun invoke(scope: CoroutineScope) {
      val alias: String? = this.viewModel.userState.get()?.alias;
      // The stored phone number, stripped of formatting, fills both the mobile and phone fields;
      // if stripping yields null, an empty string is sent.
      val mobileNumber: String = this.viewModel.phoneNumber.get().stripPhoneFormatting() ?: "";
      val phoneNumber: String = this.viewModel.phoneNumber.get().stripPhoneFormatting() ?: "";
      val email: String? = this.viewModel.userState.get()?.email;
      val billingAddress = this.viewModel.userState.get()?.billingAddress;
      val shippingAddress = this.viewModel.userState.get()?.shippingAddress;

      // The first constructor argument is null. Alias, email and both addresses come from
      // userState and are null if no user has been loaded.
      val user: User = User(
         null, alias, this.firstName, this.lastName, mobileNumber, phoneNumber, email, this.countryCode, this.countryNameCode, billingAddress, shippingAddress
      );
      val handler = AuthResultHandler(this.viewModel, 1);
      val authRepository = this.viewModel.authRepository;
      val userFlow = FlowUtils.prepare(UpdateUserFlow(authRepository, user).build());
      FlowUtils.collectWith(LambdaDispatcher(handler, 5) as (Any?) -> Any?, userFlow);
   }
}

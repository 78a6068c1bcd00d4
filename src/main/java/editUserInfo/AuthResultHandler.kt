/*
 * Routes an AuthResult from the auth repository to the view model, with the constructor's branch
 * choosing what success means. Branch 0 handles a fetched user: it posts the user as a navigation
 * event and stores the user and its mobile number in the observable fields that the form check and
 * the update later read. Any other branch handles an update and only posts the saved user as
 * userUpdatedEvent.
 */
package editUserInfo

import com.lanvifen.androidapp.data.model.User
import timber.log.Timber
import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState

class AuthResultHandler(private val viewModel: EditUserInfoViewModel, private val branch: Int) : (AuthResult) -> Unit {
   public override fun invoke(it: AuthResult) {
      when (this.branch) {
         0 -> {
            when (it) {
               LoadingState -> {
                  Timber.d(null as String?);
               }
               is ErrorState -> {
                  Timber.d(null as String?);
               }
               EmptyState -> {
                  Timber.d(null as String?);
               }
               is SuccessState -> {
                  // Success data is cast to User, so a payload of any other type throws
                  // ClassCastException here.
                  this.viewModel.navigationEvent.postValue(it.data as User);
                  this.viewModel.userState.set(it.data as User);
                  this.viewModel.phoneNumber.set((it.data as User).mobileNumber);
               }
            }
         }
         else -> {
            when (it) {
               LoadingState -> {
                  Timber.d(null as String?);
               }
               is ErrorState -> {
                  it.error.error;
                  Timber.d(null as String?);
               }
               EmptyState -> {
                  Timber.d(null as String?);
               }
               is SuccessState -> {
                  this.viewModel.userUpdatedEvent.postValue(it.data as User);
               }
            }
         }
      }

   }
}

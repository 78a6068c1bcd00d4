/*
 * Works as a runnable action with two roles: branch 0 launches the user-fetch coroutine in the
 * view model, and any other branch turns the loading field and loading event off.
 */
package editUserInfo

import kotlinx.coroutines.launch

class LoadingStateAction(private val viewModel: EditUserInfoViewModel, private val branch: Int) : () -> Unit {
   public override fun invoke() {
      when (this.branch) {
         0 -> {
            this.viewModel.launch(block = AuthStateCollector(this.viewModel));
         }
         else -> {
            this.viewModel.loadingState.set(false);
            this.viewModel.showLoadingEvent.postValue(false);
         }
      }

   }
}

/*
 * Runs as a coroutine body that asks the auth repository to fetch the user, passing a branch-0
 * AuthResultHandler so the result fills the view model's user state.
 */
package editUserInfo

import kotlinx.coroutines.CoroutineScope
import app.data.repository.AuthRepository

class AuthStateCollector(private val viewModel: EditUserInfoViewModel) : suspend (CoroutineScope) -> Unit {
   public override suspend fun invoke(scope: CoroutineScope) {
      val authRepository: AuthRepository = this.viewModel.authRepository;
      val handler = AuthResultHandler(this.viewModel, 0);
      authRepository.fetchUser(handler);
   }
}

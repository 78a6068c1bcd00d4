package account.detail

import app.auth.state.SuccessState
import com.lanvifen.androidapp.data.model.User

suspend fun loadUser(viewModel: AccountDetailViewModel) {
    // Every user the repository delivers rebuilds the address texts.
    viewModel.authRepository.fetchUser { state ->
        if (state is SuccessState) {
            // The loaded user is kept for the edit screens (AccountDetailAction reads loadingState).
            viewModel.loadingState.set(state.data)
            formatAddresses(state.data as User?, viewModel)
        }
    }
}

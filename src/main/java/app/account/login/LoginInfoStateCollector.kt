package app.account.login

import androidx.lifecycle.asFlow
import app.databinding.FormBaseBinding
import com.lanvifen.androidapp.ui.account.accountDetail.edit.editLoginInfo.EditLoginInfoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's email verification state as a flow.
 */
class LoginInfoStateCollector(private val fragment: EditLoginInfoFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Does nothing when the binding, its emailVerified or n0_2.a's result is null. collectLatest
     * cancels a running ArticleHolder call when a newer value arrives.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.emailVerified?.let { liveData ->
            liveData?.asFlow()?.collectLatest(EditLoginInfoVisibilityCollector(fragment, null) as suspend (Boolean?) -> Unit)
        }
    }

    /** The form launches it as a coroutine block, with the continuation slot of that form. */
    constructor(fragment: EditLoginInfoFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)
}

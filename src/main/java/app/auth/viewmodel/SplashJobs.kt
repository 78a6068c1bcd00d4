/*
 * Wraps each AuthViewModel start-session call in an object that is a suspend function of the
 * launching CoroutineScope, so a runner can hold and launch the calls as values. The scope is
 * accepted but not used, and each call starts in the context of the coroutine that runs it.
 * cartEditCoroutine is a separate helper that writes to the database on the IO dispatcher.
 */
package app.auth.viewmodel

import app.analytics.model.IdentifiedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The start-session calls that SplashTaskRunner launches, one per task kind (0 to 4). */
class RefreshTokenJob(private val viewModel: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshToken()
}

class AnonymousLoginJob(private val viewModel: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.anonymousLogin()
}

class AlsaViaJob(private val viewModel: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadUserInfo()
}

class SyncAttributesJob(private val viewModel: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.syncAttributes()
}

class ObserveAuthStateJob(private val viewModel: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeAuthState()
}

/** Stores the synced attributes (translation id and value) in the translation table. */
suspend fun cartEditCoroutine(viewModel: AuthViewModel, attributes: List<IdentifiedValue>) {
    // withContext keeps the insert off the caller's thread and suspends the caller until the
    // insert finishes.
    withContext(Dispatchers.IO) {
        viewModel.appDatabase.getTranslationDao().insertAdapter.insert(attributes)
    }
}

package scope

import kotlinx.coroutines.CoroutineScope

/** The coroutine scope a listing's work runs in. */
class CoroutineScopeHolder(val scope: CoroutineScope)

package app.auth.state

/**
 * AuthResult and SuccessState under the type argument some handlers give them
 * (AuthResult<*>, SuccessState<*>); the argument is not used.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias TypedAuthResult<T> = AuthResult

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias TypedSuccessState<T> = SuccessState

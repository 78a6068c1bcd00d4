package app.auth.state

import com.lanvifen.androidapp.data.model.ErrorResponse

/** Outcome of a backend call as the view models observe it: loading, empty, error or a value. */
sealed class AuthResult

object LoadingState : AuthResult()

object EmptyState : AuthResult()

class ErrorState(@JvmField val error: ErrorResponse) : AuthResult() {
    val response: ErrorResponse get() = error
}

class SuccessState(@JvmField val data: Any?) : AuthResult() {
    val value: Any? get() = data
}

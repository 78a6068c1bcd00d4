package app.data.repository

import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.SuccessState
import com.lanvifen.androidapp.data.model.ErrorResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException

/**
 * Collects [flow] into [handler]: each value as a SuccessState, a flow that ends without a value
 * (no customer yet) as EmptyState, a failure as an ErrorState.
 */
internal suspend fun <T> deliver(flow: Flow<T>, handler: (AuthResult) -> Unit) {
    var emitted = false
    try {
        flow.collect {
            emitted = true
            handler(SuccessState(it))
        }
        if (!emitted) handler(EmptyState)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        handler(ErrorState(errorResponse(e)))
    }
}

/** An HTTP error keeps the server's body (JSON) in error and its status in errorCode. */
internal fun errorResponse(e: Throwable): ErrorResponse =
    if (e is HttpException) ErrorResponse(error = e.response()?.errorBody()?.string(), errorCode = e.code())
    else ErrorResponse(error_description = e.message)

package app.util

import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.SuccessState
import com.lanvifen.androidapp.data.model.ErrorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/**
 * Turns a backend call's flow into the AuthResult states that the view models handle, and hands
 * the states to a collector.
 */
object FlowUtils {

    /**
     * A value becomes SuccessState, null EmptyState, an HTTP error ErrorState with the error body,
     * and a failed call (no connection) ErrorState with its message. Runs on IO. A 2xx Response stays whole: the
     * calls declared as Response are read for their headers (X-Total-Count) as well as the body.
     */
    @JvmStatic
    fun prepare(flow: Flow<Any?>): Flow<AuthResult> = flow.map { value ->
        when {
            value is Response<*> && !value.isSuccessful -> ErrorState(parseError(value.errorBody()?.string()))
            value is Response<*> -> SuccessState(value)
            value == null -> EmptyState
            else -> SuccessState(value)
        }
    }.catch { e ->
        emit(if (e is HttpException) ErrorState(parseError(e.response()?.errorBody()?.string())) else ErrorState(parseError(e.message)))
    }.flowOn(Dispatchers.IO)

    /** Hands every state of [flow] to [collector] on the main thread (collectors set LiveData values). */
    @JvmStatic
    suspend fun <T> collectWith(collector: (T) -> Any?, flow: Flow<T>) {
        flow.collect { withContext(Dispatchers.Main.immediate) { collector(it) } }
    }

    // The same two steps under the names the product page's loaders call.
    @JvmStatic
    fun wrapFlow(flow: Flow<Any?>): Flow<AuthResult> = prepare(flow)

    @JvmStatic
    suspend fun <T> collectFlow(collector: (T) -> Any?, flow: Flow<T>) = collectWith(collector, flow)

    // The body goes whole into `error`, where ErrorResponse.errorDetail reads it as JSON.
    private fun parseError(body: String?): ErrorResponse = ErrorResponse(error = body)
}

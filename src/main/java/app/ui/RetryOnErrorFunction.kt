package app.ui

import timber.log.Timber
import retrofit2.HttpException
import kotlinx.coroutines.delay
import java.io.IOException

class RetryOnErrorFunction(private val maxRetries: Int) {
    suspend fun retry(error: Throwable?, count: Long): Boolean {
      // count starts at zero, so maxRetries 3 allows retries for counts 0, 1 and 2.
      if (count >= maxRetries) {
        return false
      } else {
        // HttpException errors and IOExceptions are retried; any other error, or a null one, stops retrying.
        if (error is HttpException) {
          // reads the error body of the failed response
          error.response()?.errorBody()?.string()
        } else if (error !is IOException) {
          return false
        }
      }
      Timber.d(null as String?)
      // Every retry waits the same one second.
      val time : Long = 1000
      delay(time)
      return true
    }
}

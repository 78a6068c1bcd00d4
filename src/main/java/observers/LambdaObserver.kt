package observers

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value to [block]. */
class LambdaObserver<T>(private val block: (T) -> Any?) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}

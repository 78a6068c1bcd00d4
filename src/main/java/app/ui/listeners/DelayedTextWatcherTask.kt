/*
 * Suspends for 500 ms, then adds a variant-2 MultiTextWatcher to the view's input; if the
 * coroutine is cancelled during the delay, no watcher is added.
 */
package app.ui.listeners

import app.ui.MultiTextWatcher
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError
import kotlinx.coroutines.delay

class DelayedTextWatcherTask(val view: TextInputWithSimpleError) {
    suspend fun run() {
        delay(500L)
        val editText = view.binding.input
        editText.addTextChangedListener(MultiTextWatcher(view, 2))
    }
}

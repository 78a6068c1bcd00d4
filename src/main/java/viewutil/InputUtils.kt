package viewutil

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Keyboard helpers of the code-entry views. */
object InputUtils {
    /** Moves the focus to [view] and shows the soft keyboard for it. */
    @JvmStatic
    fun focus(view: View) {
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

package app.ui

import android.content.DialogInterface
import android.view.View

/**
 * Shared implementation of [DialogInterface.OnClickListener] whose behavior depends on [action].
 *
 * @property param Object the selected action works on.
 * @property action Selects the action executed on dialog interactions.
 */
class DialogClickListener(
  private val param: Any,
  private val action: Int
) : DialogInterface.OnClickListener {
  /**
   * The action decides how param is cast; a param of the wrong type for its action throws
   * ClassCastException.
   */
  companion object {
    const val ACTION_CALLBACK = 0
    const val ACTION_SWIPE = 1
    const val ACTION_ORDER_REQUEST = 2
  }

  override fun onClick(di: DialogInterface?, which: Int) {
    when (action) {
      ACTION_CALLBACK -> {
        @Suppress("UNCHECKED_CAST")
        val block = param as (Int) -> Unit
        block(which)
      }
    }
  }
}

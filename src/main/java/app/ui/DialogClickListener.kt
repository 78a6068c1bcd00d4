package app.ui

import android.content.DialogInterface
import android.view.View
import com.adyen.checkout.components.model.payments.request.OrderRequest
import com.adyen.checkout.components.ui.view.AdyenSwipeToRevealLayout
import com.adyen.checkout.dropin.ui.DropInActivity
import com.facebook.login.DeviceAuthDialog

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
      ACTION_SWIPE -> {
        val itemView = param as View
        (itemView as? AdyenSwipeToRevealLayout)?.b()
        // di must be non-null here, otherwise the !! throws.
        di!!.dismiss()
      }
      ACTION_ORDER_REQUEST -> {
        val fragment = param as O2.m_2
        // Dismissal happens first, so the dialog closes even when the lookup below throws.
        di!!.dismiss()
        val viewModel = (fragment.n() as DropInActivity).k()
        // Throws when the view model holds no order.
        val order = viewModel.k() ?: throw y2.c_2("No order in progress", null)
        val request = OrderRequest(order.b, order.a)
        viewModel.n(Q2.d_2(request, false))
      }
      else -> {
        (this.param as DeviceAuthDialog).apply {
          // Any action value outside the constants above lands here and requires param to be a
          // DeviceAuthDialog.
          val content = n(false)
          val dialog = dialog
          dialog?.setContentView(content)
          if (k != null) {
            u(k!!)
          }
        }
      }
    }
  }
}

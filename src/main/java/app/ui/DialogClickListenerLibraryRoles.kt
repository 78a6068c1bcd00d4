// Copies library internals merged into DialogClickListener (Adyen's swipe-to-reveal row and drop-in's cancel-order confirmation, Facebook's device-auth dialog refresh, on their hidden members): no public API reaches them and the app only uses action 0; left out of the build.
package app.ui

import android.content.DialogInterface
import android.view.View
import com.adyen.checkout.components.model.payments.request.OrderRequest
import com.adyen.checkout.components.ui.view.AdyenSwipeToRevealLayout
import com.adyen.checkout.dropin.ui.DropInActivity
import com.facebook.login.DeviceAuthDialog

internal fun libraryRoleClick(param: Any, action: Int, di: DialogInterface?, which: Int) {
    when (action) {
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
        (param as DeviceAuthDialog).apply {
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

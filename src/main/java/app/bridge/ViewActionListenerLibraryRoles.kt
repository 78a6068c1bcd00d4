// Copies library internals merged into ViewActionListener (the Adyen drop-in's payment-method list clicks, kinds 11 and 12: its PaymentMethodsListFragment host, DropInActivity's internal submit/show-component calls and the drop-in's method sets): no public API builds them; left out of the build.
package app.bridge

import com.adyen.checkout.components.model.payments.request.GenericPaymentMethod
import com.adyen.checkout.components.model.payments.request.PaymentComponentData
import com.adyen.checkout.dropin.ui.DropInActivity
import app.alerts.AlertButtonListener
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import app.ui.DialogClickListener
import app.logging.Logger
import app.payment.methods.PaymentHeader
import app.payment.methods.PaymentLog
import com.lanvifen.androidapp.data.model.PaymentMethodItem
import app.payment.methods.PaymentMethodsFragment
import app.payment.state.PaymentSubmission
import country.PaymentMethodSets

/**
 * Runs the click reaction chosen by kind: 11 for a payment header tap, 12 for a payment method row
 * tap; target must be the PaymentMethodsFragment and payload the tapped item, or the casts throw.
 */
internal fun ViewActionListener.libraryRoles(): Any? {
    return when (kind) {
            11 -> {
                val fragment = target as PaymentMethodsFragment
                val paymentHeader = payload as PaymentHeader
                // With no host attached, the tap does nothing.
                fragment.host?.let { host ->
                    if (paymentHeader.kind == 3) {
                        val context = host.requireContext()
                        AlertDialogBuilder(context)
                            .setTitle(2132017307)
                            .setMessage(2132017304)
                            .setNegativeButton(2132017305, AlertButtonListener(1))
                            .setPositiveButton(
                                2132017306,
                                DialogClickListener(host, 2)
                            )
                            .create()
                            .show()
                    }
                    return
                }
            }
            12 -> {
                val fragment = target as PaymentMethodsFragment
                val paymentMethodItem = payload as PaymentMethodItem
                fragment.host?.let { host ->
                    val tag = PaymentLog.TAG
                    val code = paymentMethodItem.code
                    Logger.d(tag, "onPaymentMethodSelected - $code")

                    // The order of the branches matters: a code found in both noComponentMethods
                    // and componentMethods takes the first branch and is submitted without a
                    // component.
                    when {
                        code in PaymentMethodSets.noComponentMethods -> {
                            Logger.d(
                                tag,
                                "onPaymentMethodSelected: payment method does not need a component, sending payment"
                            )
                            // The payment data holds only a GenericPaymentMethod with the code; it
                            // is wrapped with two true flags and handed to DropInActivity.s, so
                            // the host's activity must be a DropInActivity.
                            val paymentComponentData = PaymentComponentData<GenericPaymentMethod>()
                            paymentComponentData.setPaymentMethod(GenericPaymentMethod(code))
                            val paymentSubmission =
                                PaymentSubmission(paymentComponentData, true, true)
                            (host.activity() as DropInActivity).s(paymentSubmission)
                            return
                        }
                        code in PaymentMethodSets.componentMethods -> {
                            Logger.d(
                                tag,
                                "onPaymentMethodSelected: payment method is supported"
                            )
                            val protocol = host.activity()
                            // The method is fetched from the list view model by the item's index,
                            // so that index must match the method's position in methods or get
                            // throws.
                            val paymentMethod =
                                host.paymentMethodsListViewModel.methods.get(paymentMethodItem.index)
                            (protocol as DropInActivity).v(paymentMethod)
                            return
                        }
                        else -> {
                            Logger.d(
                                tag,
                                "onPaymentMethodSelected: unidentified payment method, sending payment in case of redirect"
                            )
                            // Codes found in neither set take the same direct-submission path as
                            // the no-component branch; only the log message differs.
                            val paymentComponentData = PaymentComponentData<GenericPaymentMethod>()
                            paymentComponentData.setPaymentMethod(GenericPaymentMethod(code))
                            val paymentSubmission =
                                PaymentSubmission(paymentComponentData, true, true)
                            (host.activity() as DropInActivity).s(paymentSubmission)
                            return
                        }
                    }
                }
            }
        else -> null
    }
}

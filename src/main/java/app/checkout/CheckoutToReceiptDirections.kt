/*
 * Navigation directions from checkout to the receipt screen, carrying a ReceiptState under the
 * argument key "state" for the fixed action id.
 */
package app.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptState
import java.io.Serializable

class CheckoutToReceiptDirections(
    val state: ReceiptState
) : NavDirections {
    override val actionId: Int = R.id.action_checkout_to_receipt

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the ReceiptState class itself, so every call takes the same branch.
            // Parcelable is preferred over Serializable, and a class that is neither makes reading
            // arguments throw.
            if (Parcelable::class.java.isAssignableFrom(ReceiptState::class.java)) {
                result.putParcelable("state", state as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReceiptState::class.java)) {
                result.putSerializable("state", state as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ReceiptState::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum."
                )
            }
            return result
        }

    /**
     * Two directions are equal, and hash alike, exactly when their states are equal, since the
     * action id never varies.
     */
    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as CheckoutToReceiptDirections

        if (state != other.state) return false

        return true
    }

    override fun toString(): String {
        return "ActionCheckoutFragmentToReceiptFragment(state=$state)"
    }
}

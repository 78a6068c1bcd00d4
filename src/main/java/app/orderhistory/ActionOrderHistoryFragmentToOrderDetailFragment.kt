/*
 * Carries an OrderDetailState as the navigation argument from the order history screen to the
 * order detail screen, packed into a Bundle under the key "state". Equality and hashing depend
 * only on the state, so two directions with equal states compare equal.
 */
package app.orderhistory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.account.orderDetail.OrderDetailState
import java.io.Serializable

class ActionOrderHistoryFragmentToOrderDetailFragment(
    val state: OrderDetailState
) : NavDirections {
    override val actionId: Int get() {
        return R.id.action_orderHistoryFragment_to_orderDetailFragment
    }

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The check runs on the declared class, not the value. Parcelable is tried first, then
        // Serializable, and a state type that is neither throws each time arguments is read.
        if (Parcelable::class.java.isAssignableFrom(OrderDetailState::class.java)) {
            bundle.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetailState::class.java)) {
            bundle.putSerializable("state", this.state as Serializable)
        } else {
            throw UnsupportedOperationException(OrderDetailState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ActionOrderHistoryFragmentToOrderDetailFragment) {
            return false
        } else {
            if (this.state != other.state) {
                return false
            }

            return true
        }
    }

    override fun hashCode(): Int {
        return this.state.hashCode()
    }

    override fun toString(): String {
        return "ActionOrderHistoryFragmentToOrderDetailFragment(state=" + this.state + ")"
    }
}

/*
 * Rebuilds the order-detail screen's navigation argument from a Bundle. It checks that the key
 * exists, reads the state, and throws if the key is missing, the type is unsupported or the value
 * is null.
 */
package app.orderdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util.AppHelpers
import com.lanvifen.androidapp.ui.account.orderDetail.OrderDetailState
import java.io.Serializable

data class OrderDetailFragmentArgs(
    val state: OrderDetailState
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
            // If the key check fails, building stops here with IllegalArgumentException, before
            // any type check runs.
            if (!AppHelpers.hasBundleKey(bundle, "bundle", OrderDetailFragmentArgs::class.java, "state")) {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            // The type check looks at the class, not the value, so it gives the same answer on
            // every call, and the cast lets a stored null through.
            val state: OrderDetailState?
            if (Parcelable::class.java.isAssignableFrom(OrderDetailState::class.java) ||
                Serializable::class.java.isAssignableFrom(OrderDetailState::class.java)
            ) {
                state = bundle.get("state") as OrderDetailState?
            } else {
                throw UnsupportedOperationException(OrderDetailState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null still fails, because the data class takes a
            // non-null state.
            if (state == null) {
                throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
            }
            return OrderDetailFragmentArgs(state)
        }
    }
}

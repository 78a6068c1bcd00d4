/*
 * Describes the navigation step from the product detail screen to the USP screen, carrying one
 * GardaLioState under the "state" key; NavController.navigate reads actionId and arguments from
 * it.
 */
package app.pdp.actions

import android.os.Bundle
import android.os.Parcelable
import com.lanvifen.androidapp.ui.pdp.usps.GardaLioState
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionToGardaLio(
    val state: GardaLioState
) : NavDirections {
    override val actionId get() = com.lanvifen.androidapp.R.id.action_product_detail_fragment_to_product_detail_usps_fragment

    /**
     * Builds a fresh Bundle on each read. Parcelable wins when the state type implements both
     * interfaces; if it implements neither, reading arguments throws instead of navigating.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(GardaLioState::class.java)) {
            result.putParcelable("state", this.state as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(GardaLioState::class.java)) {
                throw UnsupportedOperationException("${GardaLioState::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("state", this.state as Serializable)

        }
        return result
    }

    /**
     * Two actions are equal exactly when their states are equal, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToGardaLio) return false
        if (this.state != other.state) return false
        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionProductDetailFragmentToGardaLioFragment(state=$state)"
    }
}

/*
 * Navigation action that carries a CustomerCareWebViewState to the web view fragment under the
 * bundle key "state", building a new Bundle each time arguments is read.
 */
package customercare.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.account.customerCare.customerCareWebView.CustomerCareWebViewState
import java.io.Serializable

data class ToWebViewAction(
    val state: CustomerCareWebViewState
) : NavDirections {
    override val actionId: Int
        get() = R.id.actionCustomerCareFragmentToCustomerCareWebViewFragment
    // Stores the state as Parcelable when possible, otherwise as Serializable.
    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS") get() {
            val result = Bundle()
            // The check is on the declared class, not the instance, so every call takes the same
            // branch; Parcelable wins when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(CustomerCareWebViewState::class.java)) {
                result.putParcelable("state", this.state as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CustomerCareWebViewState::class.java)) {
                result.putSerializable("state", this.state as Serializable)
            } else {
                // If the class implements neither interface, reading arguments throws instead of
                // navigating.
                throw UnsupportedOperationException(CustomerCareWebViewState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun toString(): String =
        "ActionCustomerCareFragmentToCustomerCareWebViewFragment(state=$state)"
}

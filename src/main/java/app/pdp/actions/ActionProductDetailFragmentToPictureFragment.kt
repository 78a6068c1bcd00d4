/*
 * Carries a PictureState from the product detail screen to the picture screen: actionId gives the
 * navigation action, and the arguments getter wraps the state in a fresh Bundle on every call.
 */
package app.pdp.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.picture.PictureState
import java.io.Serializable

data class ActionProductDetailFragmentToPictureFragment(
    val state: PictureState,
) : NavDirections {
    override val actionId: Int = R.id.action_productDetailFragment_to_pictureFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PictureState::class.java)) {
                result.putParcelable("state", this.state as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PictureState::class.java)) {
                result.putSerializable("state", this.state as Serializable)
            } else {
                // Reached only if PictureState is neither Parcelable nor Serializable, and then
                // every read of arguments fails, not just one.
                throw UnsupportedOperationException(PictureState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}

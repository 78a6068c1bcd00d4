/*
 * Describes the navigation step from the product detail screen to the video screen, handing over
 * one VideoState under the "state" key.
 */
package app.pdp.actions

import android.os.Bundle
import android.os.Parcelable
import com.lanvifen.androidapp.ui.video.VideoState
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionToVideo(
    val state: VideoState
) : NavDirections {
    override val actionId get() = com.lanvifen.androidapp.R.id.action_product_detail_fragment_to_video_fragment

    /**
     * The cast after each class check cannot fail, since the check is on VideoState itself; if
     * VideoState is neither Parcelable nor Serializable, the getter throws before any cast.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(VideoState::class.java)) {
            result.putParcelable("state", this.state as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(VideoState::class.java)) {
                throw UnsupportedOperationException("${VideoState::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("state", this.state as Serializable)

        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToVideo) return false
        if (this.state != other.state) return false
        return true
    }

    /**
     * Equal states give equal hashes, consistent with equals above.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionProductDetailFragmentToVideoFragment(state=$state)"
    }
}

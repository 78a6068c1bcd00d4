/*
 * Reads the video sheet's navigation argument from a Bundle and requires a Parcelable VideoState
 * under the key "state".
 */
package video

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lanvifen.androidapp.ui.video.VideoState

/** Arguments of the sheet: the required "state". */
data class VideoFragmentArgs(
    val videoState: VideoState,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoFragmentArgs {
            // This is set before getParcelable so that the bundle can load the VideoState class
            // while unparcelling.
            bundle.classLoader = VideoFragmentArgs::class.java.classLoader
            val state = bundle.getParcelable<VideoState>("state")
                ?: throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            return VideoFragmentArgs(state)
        }
    }
}

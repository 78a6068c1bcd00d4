/*
 * Builds the picture pager's arguments from a navigation bundle and throws
 * IllegalArgumentException when "state" is absent.
 */
package app.ui.binding

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lanvifen.androidapp.ui.picture.PictureState

/** Arguments of the full-screen picture pager: the required "state". */
data class PictureArgs(
    val state: PictureState,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PictureArgs {
            // The class loader is set first so the Parcelable PictureState can be unmarshalled.
            bundle.classLoader = PictureArgs::class.java.classLoader
            val state = bundle.getParcelable<PictureState>("state")
                ?: throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            return PictureArgs(state)
        }
    }
}

/*
 * Applies onboarding values to the activity, with the integer code deciding how each call's value
 * is used. Code 0 opens the main screen in a fresh task. Code 1 loads the value as an image
 * address into the binding's icon through Coil, and any other code writes it into the title. Null
 * or empty strings are ignored, and a value of the wrong type makes the cast throw.
 */
package app.onboarding

import android.content.Intent
import app.databinding.CartItemBinding4
import androidx.core.os.bundleOf
import coil.Coil
import coil.request.ImageRequest
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.onboarding.OnboardingActivity

class OnboardingUpdateHandler(
    val activity: OnboardingActivity,
    val action: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // Any non-null value opens the main screen, false included.
                val shouldOpen = value as Boolean?
                if (shouldOpen != null) {
                    activity.startActivity(Intent(activity, MainActivity::class.java).apply {
                        putExtras(bundleOf())
                        // With new-task, clear-task removes the onboarding activity and everything
                        // under it, so back does not return here.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    })
                }
            }

            1 -> {
                val flagUrl = value as String?
                if (!flagUrl.isNullOrEmpty()) {
                    val imageView = (activity.binding as CartItemBinding4).icon
                    val imageLoader = Coil.imageLoader(imageView.context)
                    val builder = ImageRequest.Builder(imageView.context)
                    builder.data(flagUrl)
                    builder.target(imageView)
                    val request = builder.build()
                    imageLoader.enqueue(request)
                }
            }

            else -> {
                val title = value as String?
                if (!title.isNullOrEmpty()) {
                    (activity.binding as CartItemBinding4).title.text = title
                }
            }
        }
    }
}

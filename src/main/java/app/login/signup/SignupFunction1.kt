package app.login.signup

import com.bumptech.glide.c_2
import app.glide.GlideTarget
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.login.signup.SignupFragment

/**
 * Every case ignores its argument. Cases 0 to 3 revalidate the form whenever they fire.
 */
class SignupFunction1(
    val fragment: SignupFragment,
    val caseIndex: Int
) : ((Any?) -> Unit) {

    override fun invoke(p0: Any?) {
        when(caseIndex) {
            0, 1, 2, 3 -> {
                fragment.validateInput()
            }
            4 -> {
                c_2.e(fragment).r(GlideTarget(R.id.header_image_floating))
            }
            else -> {
                // Indexes of 5 and above finish the login activity through runDelayed with a delay
                // of 1.
                fragment.runDelayed(1L, SignupFunction0(fragment, 1))
            }
        }
    }
}

/*
 * Carries an optional User into the edit screen through navigation. fromBundle rebuilds it from a
 * Bundle, and equals, hashCode and toString depend only on that user.
 */
package shippinginfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util.AppHelpers as BundleHelper
import com.lanvifen.androidapp.data.model.User
import java.io.Serializable

class EditShippingInfoArgs(
    val user: User?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditShippingInfoArgs {
            val result = EditShippingInfoArgs(
                if (BundleHelper.hasBundleKey(bundle, "bundle", EditShippingInfoArgs::class.java, "user")) {
                    // This type check runs before the value is read, so a User type that is
                    // neither Parcelable nor Serializable throws UnsupportedOperationException
                    // even when the key is present.
                    if (!Parcelable::class.java.isAssignableFrom(User::class.java) &&
                        !Serializable::class.java.isAssignableFrom(User::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            User::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    // The cast is to a nullable User, so a key stored with a null value still
                    // yields null args rather than throwing.
                    bundle.get("user") as User?
                } else {
                    null
                }
            )
            return result
        }
    }

    override fun hashCode(): Int {
        var result = 0
        // With one field, the hash is just the user's hash (31 * 0 + h). A null user hashes to 0.
        result = 31 * result + (user?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditShippingInfoArgs) return false
        if (user != other.user) return false
        return true
    }

    override fun toString(): String {
        return "EditShippingInfoFragmentArgs(user=$user)"
    }
}

/*
 * Reads the receipt screen's navigation argument from a Bundle. It requires a non-null
 * ReceiptState under the key "state" and throws when the key is absent, the value is null or the
 * type is unsupported.
 */
package app.receipt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptState
import java.io.Serializable

data class ReceiptFragmentArgs(
    val state: ReceiptState,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiptFragmentArgs {
            // Sets this class's loader on the bundle first, so that the stored ReceiptState can be
            // unpacked.
            bundle.setClassLoader(ReceiptFragmentArgs::class.java.classLoader)
            val __state: ReceiptState?
            if (bundle.containsKey("state")) {
                // This checks the type, not the value: if ReceiptState were neither Parcelable nor
                // Serializable, every call would throw here even with the key present.
                if (Parcelable::class.java.isAssignableFrom(ReceiptState::class.java) || Serializable::class.java.isAssignableFrom(
                        ReceiptState::class.java
                    )
                ) {
                    __state = bundle.get("state") as ReceiptState?
                } else {
                    throw UnsupportedOperationException(ReceiptState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            if (__state == null) {
                throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
            }
            return ReceiptFragmentArgs(__state)
        }
    }
}

/*
 * Rebuilds the certificate detail sheet's navigation arguments from a Bundle and gives them value
 * semantics. fromBundle requires a "state" entry: it checks the key through
 * AppHelpers.hasBundleKey, confirms the state class is Parcelable or Serializable, then reads and
 * casts the entry, and it throws if any step fails. equals, hashCode and toString all depend on
 * state alone, so two args objects with equal states are interchangeable.
 */
package app.certificates2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util.AppHelpers
import com.lanvifen.androidapp.ui.pdp.pribefen.fragments.certificates.detailbottomsheet.CertificatesDetailBottomSheetState
import java.io.Serializable

data class CertificatesDetailBottomSheetFragmentArgs(val state: CertificatesDetailBottomSheetState) : NavArgs {
    /** The sheet's certificates, as the sheet names them. */
    val materialCertificates get() = state.materialCertificates


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CertificatesDetailBottomSheetFragmentArgs {
            val state: CertificatesDetailBottomSheetState?
            if (AppHelpers.hasBundleKey(
                    bundle,
                    "bundle",
                    CertificatesDetailBottomSheetFragmentArgs::class.java,
                    "state"
                )
            ) {
                // The test looks only at the state class, not at the bundle value, so it gives the
                // same answer on every call; if the class implemented neither interface, every
                // call would throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(
                        CertificatesDetailBottomSheetState::class.java
                    ) || Serializable::class.java.isAssignableFrom(
                        CertificatesDetailBottomSheetState::class.java
                    )
                ) {
                    // A stored null passes this nullable cast and is rejected just below; a value
                    // of another type fails here with ClassCastException.
                    state = bundle.get("state") as CertificatesDetailBottomSheetState?
                } else {
                    throw UnsupportedOperationException(
                        CertificatesDetailBottomSheetState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (state == null) {
                    throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a bundle without the key always fails here.
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            return CertificatesDetailBottomSheetFragmentArgs(state)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CertificatesDetailBottomSheetFragmentArgs) {
            return false
        }
        val that = other
        // Equality is delegated to the state's own equals.
        return if (`state` != that.`state`) {
            false
        } else true
    }

    override fun hashCode(): Int {
        return `state`.hashCode()
    }

    override fun toString(): String {
        return "CertificatesDetailBottomSheetFragmentArgs(" +
                "state=" + `state` +
                ")"
    }
}

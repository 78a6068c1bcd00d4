/*
 * Top-level helpers with no shared state: an asset reader, small factories that pick a
 * requirements set, treatment or payment-details type from their input, linear interpolation, and
 * elevation helpers for views whose background is an ElevationDrawable. The elevation helpers work
 * as a chain: updateBackgroundParentElevation checks the background type and delegates to
 * updateParentElevation, which walks up the view tree and invalidates the drawable only when the
 * summed parent elevation changes.
 */
package app.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod
import com.huawei.hms.framework.common.IoUtils
import com.huawei.hms.framework.common.Logger
import drawables.AlternateTreatment
import drawables.DefaultTreatment
import drawables.ElevationDrawable
import metadata.RequirementTable
import payment.CardPaymentDetails
import payment.GenericPaymentDetails
import payment.PaymentDetails
import requirements.Requirements
import treatment.Treatment
import viewutil.ViewCompatHelper
import viewutil.ViewElevationHelper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.WeakHashMap

/**
 * Reads an asset file into a UTF-8 string, or returns an empty string when it cannot be read.
 */
fun readAssetAsString(context: Context, fileName: String?): String {
    if (TextUtils.isEmpty(fileName)) {
        return ""
    }
    val outputStream = ByteArrayOutputStream()
    var inputStream: InputStream? = null
    try {
        // A path that names a directory returns an empty string before any asset is opened.
        if (File(fileName).isDirectory) {
            return ""
        }
        inputStream = context.assets.open(fileName!!)
        // Copies in 8 KB chunks until read returns -1 at end of stream. The whole asset is
        // buffered before decoding, so a multi-byte UTF-8 character is never split across chunks.
        val buffer = ByteArray(8192)
        while (true) {
            val read = inputStream.read(buffer)
            if (read == -1) {
                break
            }
            outputStream.write(buffer, 0, read)
        }
        outputStream.flush()
        return String(outputStream.toByteArray(), Charsets.UTF_8)
    } catch (e: IOException) {
        Logger.w("c", "local config file is not exist.filename is {%s}", fileName)
        return ""
    } finally {
        // Runs on every exit path, including the early directory return and the IOException path.
        IoUtils.closeSecure(outputStream)
        IoUtils.closeSecure(inputStream)
    }
}

fun createRequirements(table: RequirementTable): Requirements {
    // An empty table maps to the shared EMPTY instance instead of a new object.
    return if (table.requirementList.size == 0) {
        Requirements.EMPTY
    } else {
        Requirements(table.requirementList)
    }
}

/**
 * Only type 1 selects the alternate treatment; every other value, including unknown ones, falls
 * back to the default.
 */
fun createTreatment(type: Int): Treatment {
    return when (type) {
        1 -> AlternateTreatment()
        else -> DefaultTreatment()
    }
}

/**
 * Linear interpolation between [start] and [end].
 */
fun lerp(start: Float, end: Float, fraction: Float): Float {
    // A fraction of 0 gives start and 1 gives end; values outside 0..1 extrapolate. Example:
    // lerp(10, 20, 0.25) = 0.25*20 + 0.75*10 = 12.5.
    return fraction * end + (1.0f - fraction) * start
}

/**
 * Payment Details Builder
 */
fun toPaymentDetails(
    storedPaymentMethod: StoredPaymentMethod,
    isDefaultMethod: Boolean
): PaymentDetails {
    // "scheme" entries become card details with the last four digits as name, plus brand and
    // expiry. Anything else, including a null type, becomes generic details with the type as
    // issuer. Every nullable field falls back to an empty string.
    return if (storedPaymentMethod.type == "scheme") {
        CardPaymentDetails(
            paymentMethodId = storedPaymentMethod.id.orEmpty(),
            cardIssuer = storedPaymentMethod.brand.orEmpty(),
            name = storedPaymentMethod.lastFour.orEmpty(),
            isDefaultMethod = isDefaultMethod,
            expiryMonth = storedPaymentMethod.expiryMonth.orEmpty(),
            expiryYear = storedPaymentMethod.expiryYear.orEmpty(),
        )
    } else {
        GenericPaymentDetails(
            paymentMethodId = storedPaymentMethod.id.orEmpty(),
            cardIssuer = storedPaymentMethod.type.orEmpty(),
            isDefaultMethod = isDefaultMethod,
            name = storedPaymentMethod.name.orEmpty()
        )
    }
}

fun setBackgroundElevation(group: ViewGroup, elevation: Float) {
    val background: Drawable? = group.background
    // Backgrounds of any other drawable type are left unchanged.
    if (background is ElevationDrawable) {
        background.setElevation(elevation)
    }
}

/**
 * Sums the elevation of all parent views and stores it on the drawable's state.
 */
fun updateParentElevation(view: View, drawable: ElevationDrawable) {
    val overlay = drawable.drawableState.elevationOverlay
    // Nothing is computed unless the drawable's elevation overlay exists and is enabled.
    if (overlay != null && overlay.enabled) {
        var parent: ViewParent? = view.parent
        var elevation = 0.0f
        // Climbs while the parent is a View, so the walk stops at the view root, adding each
        // ancestor's elevation but not the view's own. Example: ancestors at 2 and 4 give 6.
        while (parent is View) {
            val parentView = parent
            val viewMap: WeakHashMap<*, *> = ViewCompatHelper.viewMap
            elevation += ViewElevationHelper.getElevation(parentView)
            parent = parent.parent
        }
        val state = drawable.drawableState
        // The drawable is invalidated only when the total differs, so repeated calls with the same
        // total leave it untouched.
        if (state.parentElevation != elevation) {
            state.parentElevation = elevation
            drawable.invalidateElevation()
        }
    }
}

fun updateBackgroundParentElevation(group: ViewGroup) {
    val background: Drawable? = group.background
    if (background is ElevationDrawable) {
        updateParentElevation(group, background)
    }
}

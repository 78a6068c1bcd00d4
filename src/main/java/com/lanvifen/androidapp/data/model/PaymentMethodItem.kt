/*
 * Holds one payment option read from JSON and passed between Android components as a Parcelable,
 * and derives, from its raw logo names, the ones that match a known PaymentMethod2 logo.
 */
package com.lanvifen.androidapp.data.model

import A9.PaymentMethod2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class PaymentMethodItem(
    @Json(name = "description") val description: String?,
    @Json(name = "identifier") val identifier: String?,
    @Json(name = "logoItemNames") val logoItemNames: List<String>?,
    @Json(name = "name") val name: String?,
    @Json(name = "price") val price: Double?,
) : Parcelable {

    // Known logo names from logoItemNames; "payPal" is left out when the description mentions "Klarnav3".
    val logoNames: List<String>
        get() {
            // Rebuilt on every access. The result keeps the order and any duplicates of
            // logoItemNames, drops names with no matching entry, and is empty when logoItemNames
            // is null.
            return mutableListOf<String>().let { logos ->
                logoItemNames?.forEach { item ->
                    PaymentMethod2.values().firstOrNull { it.logoName == item }?.let {

                        // The check is case-sensitive, and a null description counts as not
                        // containing the text, so every matched logo is kept.
                        if (description?.contains(other = "Klarnav3") == true) {
                            if (it.logoName != "payPal") logos.add(it.logoName)

                        } else {
                            logos.add(it.logoName)
                        }
                    }
                }

                logos
            }
        }
}

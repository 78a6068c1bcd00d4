package com.lanvifen.androidapp.utils.service

import H2.e_2
import H2.g_2
import H2.h
import H2.i_2
import H2.j_2
import android.net.Uri
import checkout.CheckoutRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import hf.d_2
import java.io.IOException
import org.json.JSONObject
import urls.ClassNames

/**
 * The companion holds process-wide hooks that callers assign from outside. The defaults do
 * nothing, so an unset hook is silently skipped.
 */
class AdyenDropInService : e_2() {

    companion object {
        var redirectHandler: CheckoutRepository? = null
        var onResultCallback: (String, String) -> Unit = { _, _ -> }
        var onBlocked: () -> Unit = {}

        @Throws(IOException::class)
        fun extractValidationErrors(uri: Uri): String {
            val validationErrors =
                uri.getQueryParameter("adyenValidationErrors")

            var errorMessage = ""
            val moshi = Moshi.Builder().build()
            val type = Types.newParameterizedType(List::class.java, String::class.java)
            val jsonAdapter = moshi.adapter<List<String>>(type)
            val validationErrorsList =
                jsonAdapter.fromJson(validationErrors ?: "")

            validationErrorsList?.forEach { error ->
                errorMessage += error.replace("+", " ") + "\n"
            }
            return errorMessage

        }


        /**
         * Checks run in order: error, then missing redirectUrl, then redirect. A missing or
         * non-JSON body and any exception all end in h(null, 7).
         */
        fun parseActionResponse(actionResponse: d_2?): j_2 {
            try {
                val response = actionResponse?.a()?.b
                if (response !is JSONObject) {
                    return h(null, 7)
                }
                when {
                    !response.isNull("error") -> {
                        val uri = Uri.parse(response.getString("error"))
                        val error = extractValidationErrors(uri)
                        // A "Blocked" validation error calls onBlocked and is returned as
                        // "Authorised", not as an error.
                        if (error.contains("Blocked")) {
                            onBlocked()
                            return i_2("Authorised")
                        }
                        return h(error, 6)
                    }

                    response.isNull("redirectUrl") -> {
                        // This block is executed if "redirectUrl" field is null
                        val jsonObject = response.getJSONObject("paymentResult")
                        // Without an action, resultCode is returned. Otherwise the action string
                        // is passed on.
                        if (jsonObject.isNull("action"))
                            return i_2(jsonObject.getString("resultCode"))
                        else
                            return g_2(jsonObject.getString("action"))
                    }

                    else -> {
                        // This block is executed in all other cases
                        val uri = Uri.parse(response.getString("redirectUrl"))
                        if (uri.query?.contains("adyenValidationErrors") == true) {
                            val error = extractValidationErrors(uri)
                            return h(error, 6)
                        } else {
                            val map = ClassNames.extractRedirectParams(uri)
                            // The first parameter is taken as token and the last as signature. A
                            // single parameter gives the same value for both, and none gives two
                            // empty strings.
                            val parameters = map.second as List<String>?
                            val token = parameters?.firstOrNull() ?: ""
                            val signature = parameters?.lastOrNull() ?: ""
                            onResultCallback(token, signature)
                            return i_2("Authorised")

                        }
                    }
                }
            } catch (e: Exception) {
                // Also catches missing JSON fields, the parse exception from
                // extractValidationErrors and a failed cast.
                return h(null, 7)

            }
        }

    }
}

/*
 * Connects the Adyen drop-in to the shop backend through static hooks in the companion. Other code
 * must set redirectHandler, onResultCallback and onBlocked before the drop-in calls this service;
 * without a repository both calls end in an Error with no message. makePaymentsCall builds a
 * payment request from the drop-in's JSON and the values cached in CheckoutViewModel, then hands
 * the Retrofit call to parseActionResponse, which executes it and maps the reply to Finished,
 * Action or Error. makeDetailsCall sends the action result through the repository's suspend call
 * and, on success, passes the redirect's parameters to onResultCallback. Validation messages in
 * both paths come from a URL query parameter read by extractValidationErrors.
 */
package com.lanvifen.androidapp.utils.service

import android.net.Uri
import app.checkout.CheckoutViewModel
import com.adyen.checkout.dropin.service.DropInService
import com.adyen.checkout.dropin.service.DropInServiceResult
import com.adyen.checkout.redirect.RedirectComponent
import com.lanvifen.androidapp.data.model.request.AdyenBrowserInfo
import com.lanvifen.androidapp.data.model.request.AdyenMakePaymentRequest
import app.data.repository.CheckoutRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import retrofit2.Call
import java.io.IOException
import org.json.JSONObject
import kotlinx.coroutines.runBlocking
import urls.ClassNames

class AdyenDropInService : DropInService() {

    /**
     * Sends the drop-in's payment to the shop backend (the makePaymentUrl and merchant account
     * cached from the checkout snippet) and turns its answer into the drop-in's result.
     */
    override fun makePaymentsCall(paymentComponentJson: JSONObject): DropInServiceResult {
        val repository = redirectHandler ?: return DropInServiceResult.Error(null, null, false)
        // browserInfo is optional; when it is absent, both fields of AdyenBrowserInfo are null.
        val browserInfo = paymentComponentJson.optJSONObject("browserInfo")
        val request = AdyenMakePaymentRequest(
            paymentMethod = paymentComponentJson.getJSONObject("paymentMethod"),
            returnUrl = RedirectComponent.getReturnUrl(this),
            merchantAccount = CheckoutViewModel.cachedEmail,
            browserInfo = AdyenBrowserInfo(browserInfo?.optString("userAgent"), browserInfo?.optString("acceptHeader"))
        )
        // The call runs inside parseActionResponse, so network and parsing exceptions there become
        // an Error result.
        return parseActionResponse(repository.makeAdyenPayment(CheckoutViewModel.cachedSnippet, request))
    }

    /**
     * The drop-in's action result (the 3-D Secure details after its challenge) sent to the shop as
     * the order's 3DS return; the shop's answer ends the payment as a payment's answer does.
     */
    override fun makeDetailsCall(actionComponentJson: JSONObject): DropInServiceResult {
        val repository = redirectHandler ?: return DropInServiceResult.Error(null, null, false)
        // Missing details become an empty object, so an empty map is sent.
        val details = actionComponentJson.optJSONObject("details") ?: JSONObject()
        return try {
            // runBlocking holds this thread until the suspend call returns; anything it throws
            // reaches the catch below.
            val response = runBlocking {
                // The details object is flattened into a map of key to raw JSON value; nested
                // objects stay JSONObject.
                repository.getOrderResult(actionComponentJson.optString("paymentData"), details.keys().asSequence().associateWith { details.get(it) })
            }
            // A non-null error is read as a URL whose adyenValidationErrors parameter holds the
            // messages. The return leaves the try with that Error, and this path has no "Blocked"
            // check.
            response.error?.let { return DropInServiceResult.Error(extractValidationErrors(Uri.parse(it)), null, false) }
            // As for a payment's redirect: the order number first, the e-mail last.
            val parameters = ClassNames.extractRedirectParams(Uri.parse(response.redirectUrl)).second
            // first() and last() throw on an empty list, which the catch turns into an Error. With
            // a single parameter, both arguments are the same value.
            onResultCallback(parameters.first(), parameters.last())
            DropInServiceResult.Finished("Authorised")
        } catch (e: Exception) {
            DropInServiceResult.Error(null, null, false)
        }
    }

    companion object {
        /**
         * Static fields, so they stay set across drop-in sessions until other code replaces them.
         */
        var redirectHandler: CheckoutRepository? = null
        /**
         * Both callbacks default to no-ops, so an unset hook simply does nothing.
         */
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
         * non-JSON body and any exception all end in an Error with no message.
         */
        fun parseActionResponse(actionResponse: Call<*>?): DropInServiceResult {
            try {
                // execute() runs the request on the current thread. A null call, a null body or a
                // non-JSONObject body all fall into the Error below.
                val response = actionResponse?.execute()?.body()
                if (response !is JSONObject) {
                    return DropInServiceResult.Error(null, null, false)
                }
                when {
                    // isNull is true both for a missing key and for a JSON null, so only a real
                    // error value takes this branch.
                    !response.isNull("error") -> {
                        val uri = Uri.parse(response.getString("error"))
                        val error = extractValidationErrors(uri)
                        // A message containing "Blocked" is reported to the drop-in as
                        // Finished("Authorised") after onBlocked runs, so no error is shown there.
                        if (error.contains("Blocked")) {
                            onBlocked()
                            return DropInServiceResult.Finished("Authorised")
                        }
                        return DropInServiceResult.Error(error, null, false)
                    }

                    response.isNull("redirectUrl") -> {
                        // This block is executed if "redirectUrl" field is null
                        val jsonObject = response.getJSONObject("paymentResult")
                        // No action means resultCode is the final outcome. Otherwise the action
                        // goes back as its JSON text for the drop-in to perform.
                        if (jsonObject.isNull("action"))
                            return DropInServiceResult.Finished(jsonObject.getString("resultCode"))
                        else
                            return DropInServiceResult.Action(jsonObject.getString("action"))
                    }

                    else -> {
                        // This block is executed in all other cases
                        val uri = Uri.parse(response.getString("redirectUrl"))
                        // A redirect can itself carry validation errors in its query; those end
                        // the payment as an Error with the messages.
                        if (uri.query?.contains("adyenValidationErrors") == true) {
                            val error = extractValidationErrors(uri)
                            return DropInServiceResult.Error(error, null, false)
                        } else {
                            // The second element of the pair is the parameter list. A null or
                            // empty list gives empty strings here instead of throwing.
                            val map = ClassNames.extractRedirectParams(uri)
                            val parameters = map.second as List<String>?
                            val token = parameters?.firstOrNull() ?: ""
                            val signature = parameters?.lastOrNull() ?: ""
                            onResultCallback(token, signature)
                            return DropInServiceResult.Finished("Authorised")

                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception, from the network or from the JSON, becomes an Error with no
                // message.
                return DropInServiceResult.Error(null, null, false)

            }
        }

    }
}

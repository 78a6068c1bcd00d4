/*
 * Holds static helpers shared by payment screens, and declares abstract reading members that
 * subclasses must implement. Card checks normalise their input and return a Validation or a
 * CardNumberValidation inside a FieldState. buildRequestHeaders assembles a header map, and a set
 * of stored ints maps to WorkManager enums. The view extensions set up debounced text and click
 * listeners, apply button colours, fonts and search-field styling, and hide the keyboard. The
 * named static wrappers near the end delegate to those extensions, so Java and Kotlin callers
 * reach the same behaviour.
 */
package app.support2

import com.lanvifen.androidapp.R
import app.ui.DebouncedClickListener
import com.adyen.checkout.components.ui.Validation.Invalid as ErrorMessage
import com.adyen.checkout.components.ui.FieldState
import com.adyen.checkout.components.ui.Validation.Valid as ValidResult
import com.adyen.checkout.card.data.CardType as CardBrand
import com.adyen.checkout.card.data.DetectedCardType as CardInfo
import com.adyen.checkout.card.data.ExpiryDate
import com.adyen.checkout.card.util.CardNumberValidation as CardNumberResult
import network.IntArrayResult
import com.adyen.checkout.card.api.model.Brand.FieldPolicy as Requirement
import com.adyen.checkout.core.util.StringUtil
import androidx.work.BackoffPolicy
import androidx.work.Constraints.ContentUriTrigger as ContentUri
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo.State as WorkState
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleCoroutineScope
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Subclasses supply the four abstract reading members, and nothing in the companion calls them, so
 * the static helpers can be used without an instance.
 */
abstract class PaymentViewUtils {

    abstract fun hasMore(): Boolean

    @Throws(IOException::class)
    abstract fun readSingleByte(): Int

    @Throws(IOException::class)
    abstract fun readBytes(buffer: ByteArray?, offset: Int, length: Int): Int

    abstract fun remaining(): Int

    companion object {
        /**
         * An empty code passes only when the detected card marks the CVC as OPTIONAL. Otherwise it
         * needs exactly 4 digits on AMERICAN_EXPRESS and exactly 3 on any other brand.
         */
        @JvmStatic
        fun validateSecurityCode(securityCode: String, cardInfo: CardInfo?): FieldState<String> {
            // The normalised string, not the raw input, is what gets checked and returned in the
            // FieldState.
            val normalizedCode = StringUtil.normalize(securityCode)
            val validationResult = when {
                !StringUtil.isDigitsAndSeparatorsOnly(normalizedCode) -> ErrorMessage(R.string.checkout_security_code_not_valid, false)
                // The cases are tried in order, so the character check always runs before any
                // length rule.
                cardInfo?.cvcPolicy == Requirement.OPTIONAL && normalizedCode.isEmpty() -> ValidResult
                cardInfo?.cardType == CardBrand.AMERICAN_EXPRESS && normalizedCode.length == 4 -> ValidResult
                // A null cardInfo gives a null cardType, which is not AMERICAN_EXPRESS, so a code
                // for an unknown card is held to 3 digits.
                cardInfo?.cardType != CardBrand.AMERICAN_EXPRESS && normalizedCode.length == 3 -> ValidResult
                else -> ErrorMessage(R.string.checkout_security_code_not_valid, false)
            }
            return FieldState(normalizedCode, validationResult)
        }

        /**
         * Validates [number] : the latter is valid if it does not contain any non-digit characters,
         * is neither too long nor too short, its brand is supported and, when [validateLuhnAlgorithm]
         * is set, it passes the Luhn algorithm check.
         */
        @JvmStatic
        fun validateCardNumber(
            number: String,
            validateLuhnAlgorithm: Boolean,
            isCardBrandSupported: Boolean
        ): CardNumberResult {
            // The length and Luhn checks below both run on the normalised number.
            val cardNumber  = StringUtil.normalize(number)

            val cardNumberLength = cardNumber.length
            return when {
                !StringUtil.isDigitsAndSeparatorsOnly(cardNumber) -> CardNumberResult.INVALID_ILLEGAL_CHARACTERS
                // The accepted range is 12 to 19 characters inclusive, and the brand is checked
                // only after the length passes.
                cardNumberLength > 19 -> CardNumberResult.INVALID_TOO_LONG
                cardNumberLength < 12 -> CardNumberResult.INVALID_TOO_SHORT
                !isCardBrandSupported -> CardNumberResult.INVALID_UNSUPPORTED_BRAND
                else -> {
                    if (validateLuhnAlgorithm) {
                        // Reversing the string puts the check digit at index 0, so every odd index
                        // holds a digit that Luhn doubles.
                        val reversedNumber = StringBuffer(cardNumber).reverse().toString()

                        var soma = 0
                        var impar = 0
                        for (i in reversedNumber.indices) {
                            val digit = Character.digit(reversedNumber[i], 10)

                            // For example, reversed digits 8 then 1 give soma 8 and impar 2, a
                            // total of 10, which passes. A doubled 7 is 14, and subtracting 9
                            // leaves 5, the same as adding 1 and 4.
                            if (i % 2 == 0) {
                                // Para posições pares, adiciona o dígito diretamente.
                                soma += digit
                            } else {
                                // Para posições ímpares, dobra o dígito.
                                impar += digit * 2
                                // Se o resultado da duplicação for 10 ou mais, subtrai 9
                                if (digit >= 5) {
                                    impar -= 9
                                }
                            }
                        }

                        // The number passes only when the combined sum is a multiple of 10.
                        if ((soma + impar) % 10 != 0) {
                            return CardNumberResult.INVALID_LUHN_CHECK
                        }
                    }
                    // This result is also returned when the Luhn check is switched off.
                    CardNumberResult.VALID
                }
            }
        }

        /**
         * An empty or out-of-range date is an error unless the CVC policy passed in is OPTIONAL.
         * Even then, INVALID_DATE is still an error.
         */
        @JvmStatic
        fun validateExpiryDate(expiryDate: ExpiryDate, securityCode: Requirement?): FieldState<ExpiryDate> {
            // A month outside 1..12 or a year of zero or less is caught here, before the calendar
            // arithmetic runs.
            if (expiryDate == ExpiryDate.EMPTY_DATE || expiryDate.expiryMonth == 0 || expiryDate.expiryYear == 0 || (expiryDate.expiryMonth !in 1..12) || expiryDate.expiryYear <= 0 ) {
                if (securityCode == Requirement.OPTIONAL && expiryDate != ExpiryDate.INVALID_DATE) {
                    return FieldState(expiryDate, ValidResult)
                }
                return FieldState(expiryDate, ErrorMessage(R.string.checkout_expiry_date_not_valid, false))
            }

            // Last day of the expiry month
            val expiryDateCalendar = Calendar.getInstance()
            // Calling clear() drops the current time fields, so the comparison depends only on
            // year, month and day.
            expiryDateCalendar.clear()
            // Calendar months are zero-based, so the expiry month is reduced by one and the day is
            // set to the 1st.
            expiryDateCalendar.set(expiryDate.expiryYear, expiryDate.expiryMonth - 1, 1)
            // Adding a month and then subtracting a day gives the last day of the expiry month.
            // For month 2 of a leap year, this goes 1 February, then 1 March, then 29 February.
            expiryDateCalendar.add(Calendar.MONTH, 1)
            expiryDateCalendar.add(Calendar.DATE, -1)

            val maxExpirationCalendar = Calendar.getInstance()
            // A date more than 30 years ahead of now is rejected.
            maxExpirationCalendar.add(Calendar.YEAR, 30)

            val minExpirationCalendar = Calendar.getInstance()
            // A card is still accepted if its last valid day is up to three months in the past.
            minExpirationCalendar.add(Calendar.MONTH, -3)

            return when {
                expiryDateCalendar < minExpirationCalendar || expiryDateCalendar > maxExpirationCalendar -> {
                    FieldState(expiryDate, ErrorMessage(R.string.checkout_expiry_date_not_valid, false))
                }
                else -> FieldState(expiryDate, ValidResult)
            }
        }

        /**
         * Builds the headers for a request. X-App-ID is added only when appId is non-empty, while
         * a null requestId is stored as a null value.
         */
        @JvmStatic
        fun buildRequestHeaders(appId: String?, mProjectPackageName: String?, requestId: String?): HashMap<String, String?> {
            val headers = HashMap<String, String?>()
            headers["Content-Type"] = "application/json"
            if (!TextUtils.isEmpty(appId)) {
                headers["X-App-ID"] = appId!!
            }
            headers["X-Client-Version"] = "1.0.3.311"
            // The device model is sent both as its own header and inside X-RequestContext.
            headers["terminalType"] = android.os.Build.MODEL
            headers["X-Request-ID"] = requestId
            headers["X-Credential-Terminal"] = "aucs"
            val requestInfoMap: MutableMap<String, String?> = HashMap()
            requestInfoMap["terminalType"] = Build.MODEL
            requestInfoMap["appPkgName"] = mProjectPackageName
            // The current time in milliseconds is recorded at the moment the map is built.
            requestInfoMap["callTime"] = System.currentTimeMillis().toString()
            val builder = StringBuilder()
            // The pairs are joined as key=value, each followed by a comma. The order follows
            // HashMap iteration, not insertion.
            for ((key, value) in requestInfoMap) {
                builder.append(key).append("=").append(value).append(",")
            }
            if (builder.isNotEmpty()) {
                // This removes the trailing comma after the last pair.
                builder.deleteCharAt(builder.lastIndexOf(","))
            }
            headers["X-RequestContext"] = builder.toString()
            return headers
        }

        /**
         * Emits the current text first, then each change. debounce passes a value to the listener
         * only after debounceMillis without a newer value, so a burst of typing reaches it once.
         */
        @JvmStatic
        fun EditText.onTextChangedDebounced(
            lifecycleScope: LifecycleCoroutineScope,
            debounceMillis: Long,
            listener: (String?) -> Unit
        ): Job {
            val editText = this
            return callbackFlow<String?> {
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // The result of trySend is ignored, so a value the channel refuses is
                        // dropped.
                        trySend(s?.toString())
                    }

                    override fun afterTextChanged(s: Editable?) = Unit
                }
                editText.addTextChangedListener(watcher)
                // The watcher is removed when the collecting Job or the lifecycle scope is
                // cancelled, which detaches the EditText.
                awaitClose { editText.removeTextChangedListener(watcher) }
            }.onStart { emit(editText.text?.toString()) }
                .debounce(debounceMillis)
                .onEach { listener(it) }
                .launchIn(lifecycleScope)
        }

        /**
         * Sets the label and a solid black_neon background. This is the muted counterpart to
         * setHighlightedText.
         */
        @JvmStatic
        fun MaterialButton.setMutedText(text: String) {
            this.text = text
            setBackgroundColor(ContextCompat.getColor(context, R.color.black_neon))
        }

        /**
         * Reads an int count, then for each entry a UTF string parsed as a Uri and a boolean
         * descendants flag. An empty array returns an empty set.
         */
        @JvmStatic
        fun byteArrayToSetOfContentUris(bytes: ByteArray): LinkedHashSet<ContentUri> {
            val set = LinkedHashSet<ContentUri>()
            if (bytes.isEmpty()) {
                return set
            }
            ByteArrayInputStream(bytes).use { bais ->
                try {
                    ObjectInputStream(bais).use { ois ->
                        val size = ois.readInt()
                        for (i in 0 until size) {
                            val uri = Uri.parse(ois.readUTF())
                            val triggeredForDescendants = ois.readBoolean()
                            set.add(ContentUri(uri, triggeredForDescendants))
                        }
                    }
                } catch (e: IOException) {
                    // On an IOException, the entries read so far are kept and returned.
                    e.printStackTrace()
                }
            }
            return set
        }

        @JvmStatic
        fun SearchView.applySearchIcon() {
            // If the SearchView has no magnifier view with that id, the safe call skips it.
            findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)?.setImageResource(R.drawable.ic_magnifier)
        }

        @JvmStatic
        fun TextView.setFontResource(fontResId: Int) {
            try {
                // A font that fails to load is printed and the current typeface is kept.
                typeface = ResourcesCompat.getFont(context, fontResId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun View.setOnSingleClickListener(action: () -> Unit) {
            // Both click helpers pass an interval, the action and a mode flag (0 here, 1 in the
            // next helper) to DebouncedClickListener, which decides how repeated clicks are
            // handled.
            setOnClickListener(DebouncedClickListener(500L, action, 0))
        }

        @JvmStatic
        fun View.setOnDebouncedClickListener(interval: Long = 500L, action: () -> Unit) {
            setOnClickListener(DebouncedClickListener(interval, action, 1))
        }

        @JvmStatic
        fun MaterialButton.setButtonState(isButtonEnabled: Boolean, backColor: Int = R.color.black_button_disabled) {
            if (isButtonEnabled) {
                backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.shop_primary))
                setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, backColor))
                setTextColor(ContextCompat.getColor(context, R.color.black_text_disabled))
            }
        }

        @JvmStatic
        fun MaterialButton.setHighlightedText(text: String) {
            this.text = text
            setBackgroundColor(ContextCompat.getColor(context, R.color.shop_primary))
        }

        /**
         * Hides the keyboard using the view's window token. The call does nothing if the service
         * is unavailable.
         */
        @JvmStatic
        fun View.hideKeyboard() {
            ContextCompat.getSystemService(context, InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(windowToken, 0)
        }

        /** The same for Kotlin callers that name the class: PaymentViewUtils.hideKeyboard(view). */
        @JvmStatic
        @JvmName("hideKeyboardOf")
        fun hideKeyboard(view: View) = view.hideKeyboard()

        /**
         * The inflated layout is attached to this ViewGroup, because attachToRoot is true.
         */
        @JvmStatic
        fun ViewGroup.inflateLayout(layoutRes: Int) {
            LayoutInflater.from(context).inflate(layoutRes, this, true)
        }

        /**
         * Maps a stored int to a BackoffPolicy and throws on any other value. The int converters
         * below follow the same pattern.
         */
        @JvmStatic
        fun intToBackoffPolicy(value: Int): BackoffPolicy {
            return when (value) {
                0 -> BackoffPolicy.EXPONENTIAL
                1 -> BackoffPolicy.LINEAR
                else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
            }
        }

        @JvmStatic
        fun intToNetworkType(mediaItem: Int): NetworkType {
            return when (mediaItem) {
                0 -> NetworkType.NOT_REQUIRED
                1 -> NetworkType.CONNECTED
                2 -> NetworkType.UNMETERED
                3 -> NetworkType.NOT_ROAMING
                4 -> NetworkType.METERED
                // The value 5 maps only on API 30 and above. On older devices it throws, just like
                // an unknown value.
                5 -> if (Build.VERSION.SDK_INT >= 30) NetworkType.TEMPORARILY_UNMETERED
                    else throw IllegalArgumentException("Could not convert $mediaItem to NetworkType")
                else -> throw IllegalArgumentException("Could not convert $mediaItem to NetworkType")
            }
        }

        @JvmStatic
        fun resolvePriorityAndTarget(mediaItem: Int): OutOfQuotaPolicy {
            return when (mediaItem) {
                0 -> OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
                1 -> OutOfQuotaPolicy.DROP_WORK_REQUEST
                else -> throw IllegalArgumentException("Could not convert $mediaItem to OutOfQuotaPolicy")
            }
        }

        /**
         * The inverse of stateToInt: 0 to 5 map back to the same WorkState values.
         */
        @JvmStatic
        fun realmAny(fragment: Int): WorkState {
            return when (fragment) {
                0 -> WorkState.ENQUEUED
                1 -> WorkState.RUNNING
                2 -> WorkState.SUCCEEDED
                3 -> WorkState.FAILED
                4 -> WorkState.BLOCKED
                5 -> WorkState.CANCELLED
                else -> throw IllegalArgumentException("Could not convert $fragment to State")
            }
        }

        /**
         * Returns the LayoutInflater for this ViewGroup's context without inflating anything.
         */
        @JvmStatic
        fun ViewGroup.getAvailableStorageSpace(): LayoutInflater {
            return LayoutInflater.from(context)
        }

        @JvmStatic
        fun SearchView.applySearchHintColor() {
            findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
                ?.setHintTextColor(ContextCompat.getColor(context, R.color.black_neon))
        }

        /**
         * The when covers every WorkState, so each state always has an int.
         */
        @JvmStatic
        fun stateToInt(state: WorkState): Int {
            return when (state) {
                WorkState.ENQUEUED -> 0
                WorkState.RUNNING -> 1
                WorkState.SUCCEEDED -> 2
                WorkState.FAILED -> 3
                WorkState.BLOCKED -> 4
                WorkState.CANCELLED -> 5
            }
        }

        /**
         * Below API 28, or for an empty array, returns IntArrayResult(null) without reading.
         * Otherwise it reads two int arrays, each preceded by its length, in the order sensorArray
         * then valueArray.
         */
        @JvmStatic
        fun onphone(bytes: ByteArray): IntArrayResult {
            if (Build.VERSION.SDK_INT < 28 || bytes.isEmpty()) {
                return IntArrayResult(null)
            }

            ByteArrayInputStream(bytes).use { bais ->
                ObjectInputStream(bais).use { ois ->
                    // Read sensorArray
                    val sensorArraySize = ois.readInt()
                    // An IOException here is not caught inside this method, so it reaches the
                    // caller.
                    val sensorArray = IntArray(sensorArraySize)
                    for (i in 0 until sensorArraySize) {
                        sensorArray[i] = ois.readInt()
                    }

                    // Read valueArray
                    val valueArraySize = ois.readInt()
                    val valueArray = IntArray(valueArraySize)
                    for (i in 0 until valueArraySize) {
                        valueArray[i] = ois.readInt()
                    }

                    // The arrays are passed to fromArrays with valueArray first and sensorArray
                    // second.
                    return IntArrayResult.fromArrays(valueArray, sensorArray)
                }
            }
        }

        // The same helpers under the names the screens call them by, as plain static calls
        // (PaymentViewUtils.setOnSafeClickListener(view) { ... } from Kotlin and Java).

        @JvmStatic
        fun setOnSafeClickListener(view: View, action: () -> Any?) = view.setOnSingleClickListener { action() }

        /**
         * Each of these wrappers discards the action's result and uses the 500 ms single-click
         * listener.
         */
        @JvmStatic
        fun setOnSafeClickListener2(view: View, action: () -> Any?) = view.setOnSingleClickListener { action() }

        @JvmStatic
        fun setOnThrottledClickListener(view: View, action: () -> Any?) = view.setOnSingleClickListener { action() }

        @JvmStatic
        fun setOnClickAction(view: View, action: () -> Any?) = view.setOnSingleClickListener { action() }

        /**
         * This wrapper uses the caller's interval with the mode-1 listener.
         */
        @JvmStatic
        fun setOnDelayedClickListener(view: View, interval: Long, action: () -> Any?) =
            view.setOnDebouncedClickListener(interval) { action() }

        /** Runs [action] on the view's thread after [delayMillis]. */
        @JvmStatic
        fun runDelayed(view: View, delayMillis: Long, action: () -> Any?) {
            // Posted through the view's handler, so the action runs on the UI thread.
            view.postDelayed({ action() }, delayMillis)
        }

        /**
         * This and layoutInflater both return the parent's LayoutInflater through
         * getAvailableStorageSpace.
         */
        @JvmStatic
        fun getLayoutInflater(parent: ViewGroup): LayoutInflater = parent.getAvailableStorageSpace()

        @JvmStatic
        fun layoutInflater(parent: ViewGroup): LayoutInflater = parent.getAvailableStorageSpace()

        /**
         * Font loading failures are handled inside setFontResource.
         */
        @JvmStatic
        fun setTextViewFont(view: TextView, fontResId: Int) = view.setFontResource(fontResId)

        /**
         * setActiveText gives the same highlighted result.
         */
        @JvmStatic
        fun setButtonTextHighlighted(button: MaterialButton, text: String) = button.setHighlightedText(text)

        @JvmStatic
        fun setActiveText(button: MaterialButton, text: String) = button.setHighlightedText(text)

        /**
         * setInactiveText gives the same muted result.
         */
        @JvmStatic
        fun setButtonLabel(button: MaterialButton, text: String) = button.setMutedText(text)

        @JvmStatic
        fun setInactiveText(button: MaterialButton, text: String) = button.setMutedText(text)

        /**
         * pickSegmentSafely applies the same state styling.
         */
        @JvmStatic
        fun setButtonEnabledStyle(button: MaterialButton, enabled: Boolean, backColor: Int) =
            button.setButtonState(enabled, backColor)

        @JvmStatic
        fun pickSegmentSafely(button: MaterialButton, enabled: Boolean, backColor: Int) =
            button.setButtonState(enabled, backColor)

        /**
         * Uses the default disabled colour when the button is not enabled.
         */
        @JvmStatic
        fun setButtonDefaultStyle(button: MaterialButton, enabled: Boolean) = button.setButtonState(enabled)

        /**
         * Does nothing if the icon view is absent.
         */
        @JvmStatic
        fun setSearchIcon(searchView: SearchView) = searchView.applySearchIcon()

        /**
         * Colours the hint of the SearchView's text field black_neon.
         */
        @JvmStatic
        fun setSearchHintColor(searchView: SearchView) = searchView.applySearchHintColor()

        /** The search field's icon and hint colour. */
        @JvmStatic
        fun configureSearchView(searchView: SearchView) {
            // The icon and the hint colour are independent, so the two calls can run in either
            // order.
            searchView.applySearchIcon()
            searchView.applySearchHintColor()
        }
    }
}

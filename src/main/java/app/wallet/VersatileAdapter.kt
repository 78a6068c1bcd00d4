/*
 * Gathers many unrelated interfaces into one class and uses the constructor's kind to pick the
 * behaviour of text decoding, Google Pay readiness checks, codeword encoding, byte loading and
 * collection construction. Codec queries go straight to MediaCodecList, and most playback and
 * media members return fixed values or do nothing. The encoder reads and advances a shared
 * EncodeState and hands groups of 6-bit values to the companion's unpack3Bytes for packing. The
 * companion also fetches a GooglePayComponent through the owner's view model store. The only
 * per-instance state is kind, so calls can come in any order.
 */
package app.wallet

import datasource.DataSourceFactory
import datasource.ResourceFactory
import factory.GooglePayFactory
import P4.j_2
import P4.t_2
import extractor.ExtractorInput
import extractor.MediaPipeline
import extractor.TimeStamp
import extractor.TrackOutput
import store.FileStore
import payment.PaymentCallback
import googlepay.GooglePayComponent
import googlepay.GooglePayResultListener
import logging.LogTag
import naming.ClassNames
import events.EventRegistrar
import config.FactoryConfiguration
import util.ColorResolver
import app.util.AppHelpers
import app.util.Format
import fingerprint.Fingerprint
import encoding.EncodeBuffer
import encoding.EncodeState
import encoding.Encoder
import playback.PlaybackController
import errors.DecodeException
import storage.CoroutineScopeHolder
import storage.LockBasedStorageManager
import model.ModelCallback
import dc.h
import cards.CardNetworks
import codec.CodecUtils
import app.settings.EventListener
import app.ui.BindingReference
import security.codec.ByteDecoder
import security.codec.ByteLoader
import exceptions.MerchantAccountException
import exceptions.PaymentException
import androidx.databinding.c_2
import androidx.databinding.n_2
import androidx.databinding.o_2
import androidx.fragment.app.I_2
import android.app.Application
import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Looper
import android.util.Base64
import com.adyen.checkout.components.base.Configuration
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.adyen.checkout.googlepay.model.CardParameters
import com.adyen.checkout.googlepay.model.GooglePayPaymentMethodModel
import com.adyen.checkout.googlepay.model.IsReadyToPayRequestModel
import com.adyen.checkout.googlepay.model.PaymentMethodTokenizationSpecification
import com.adyen.checkout.googlepay.model.TokenizationParameters
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.Wallet
import com.google.gson.internal.ObjectConstructor
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.collections.L
import viewmodel.ViewModelFactory

/**
 * kind is fixed at construction and read by decodeText (13), isReadyToPay (8), encode (1),
 * loadBytes (11) and construct (23 to 26); every other value falls through to that method's else
 * branch.
 */
class VersatileAdapter(
    val kind: Int
) : CartQuantityCallback,
        Encoder,
        MediaPipeline,
        DataSourceFactory,
        ModelCallback,
        EventRegistrar,
        ByteLoader,
        ByteDecoder,
        c_2,
        ViewModelFactory,
        PlaybackController,
        ObjectConstructor<Any> {
    /**
     * Kind 13 gives URL-safe Base64 with no line breaks but with padding kept, so bytes FB FF
     * become "-_8=" rather than "+/8="; any other kind reads the bytes as UTF-8.
     */
    override fun decodeText(bs: ByteArray): String = when (kind) {
        13 -> Base64.encodeToString(
            bs,
            Base64.URL_SAFE or Base64.NO_WRAP,
        )
        else -> String(bs, StandardCharsets.UTF_8)
    }

    override fun getCodecInfo(index: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(index)
    /**
     * The capabilities argument is ignored; the result is true only when name equals the
     * secure-playback feature constant and mime is exactly "video/avc".
     */
    override fun isSecurePlaybackSupported(
        name: String?,
        mime: String?,
        capabilities: MediaCodecInfo.CodecCapabilities?,
    ): Boolean = MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback == name && "video/avc" == mime
    override fun createCapabilities(renderer: CheckoutFormTextWatcher, format: Format): CustomWebViewClient =
        CustomWebViewClient.EMPTY
    /**
     * Only kind 8 runs a real check; every other kind reports the method as available at once,
     * with no Play services or network call.
     */
    override fun isReadyToPay(context: Application, paymentMethod: PaymentMethod, configuration: Configuration?, checkingCallback: PaymentCallback) {
        when (kind) {
            8 -> {
                // A null configuration throws PaymentException, and a non-null configuration of
                // another type fails the cast with ClassCastException before any callback is made.
                val googlePayConfig = configuration as GooglePayConfiguration? ?: throw PaymentException(
                    "GooglePayConfiguration cannot be null", null
                )
                // Without working Play services, the callback gets false right away and no
                // payments client is created.
                if (GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS
                ) checkingCallback.onAvailabilityResult(false, paymentMethod)
                else {
                    // The three task listeners share a weak reference, so a pending readiness task
                    // does not keep the callback reachable on its own.
                    val componentCallbackWeakReference = WeakReference(checkingCallback)
                    val gatewayMerchantId = paymentMethod.configuration?.gatewayMerchantId
                    val paymentMethodBrands = paymentMethod.brands
                    // The merchant account comes from the payment method's own gatewayMerchantId
                    // first, then from the configuration, and without either the check throws
                    // instead of calling back.
                    val merchantAccount = gatewayMerchantId ?: googlePayConfig.d ?: throw MerchantAccountException(
                        "GooglePay merchantAccount not found. Update your API version or pass it manually inside your GooglePayConfiguration",
                        null
                    )
                    // A network list set on the configuration wins; otherwise missing brands mean
                    // every allowed network, and listed brands are mapped, so "mc" becomes
                    // "MASTERCARD", "visa" becomes "VISA" if that is in the allowed set, and
                    // unknown brands are logged and dropped.
                    val allowedNetworks = googlePayConfig.k ?: if (paymentMethodBrands == null) CardNetworks.getAllAllowedCardNetworks() else paymentMethodBrands.mapNotNullTo(ArrayList()) {
                        val network = if (it == "mc") "MASTERCARD" else if (CardNetworks.getAllAllowedCardNetworks()
                                .contains(it.uppercase(Locale.ROOT))
                        ) it.uppercase(Locale.ROOT) else null
                        if (network == null) {
                            ColorResolver.log(
                                LogTag.TAG,
                                "skipping brand $it, as it is not an allowed card network."
                            )
                        }
                        network
                    }
                    val paymentsClient = Wallet.getPaymentsClient(
                        context, Wallet.WalletOptions.Builder().setEnvironment(googlePayConfig.e).build())
                    // The request asks for API version 2.0 with a single CARD payment method, and
                    // its card parameters are copied from the configuration.
                    val requestModel = IsReadyToPayRequestModel()
                    requestModel.setApiVersion(2)
                    requestModel.setApiVersionMinor(0)
                    requestModel.setExistingPaymentMethodRequired(googlePayConfig.n)
                    val allowedPaymentMethods = ArrayList<GooglePayPaymentMethodModel>()
                    val cardPaymentMethod = GooglePayPaymentMethodModel()
                    cardPaymentMethod.setType("CARD")
                    val cardParameters = CardParameters()
                    cardParameters.setAllowedAuthMethods(googlePayConfig.j)
                    cardParameters.setAllowedCardNetworks(allowedNetworks)
                    cardParameters.setAllowPrepaidCards(googlePayConfig.l)
                    cardParameters.setBillingAddressRequired(googlePayConfig.q)
                    cardParameters.setBillingAddressParameters(googlePayConfig.r)
                    cardPaymentMethod.setParameters(cardParameters)
                    val tokenizationSpecification = PaymentMethodTokenizationSpecification()
                    // Tokenization goes through the "adyen" payment gateway, keyed by the merchant
                    // account resolved above.
                    tokenizationSpecification.setType("PAYMENT_GATEWAY")
                    val tokenizationParameters = TokenizationParameters()
                    tokenizationParameters.setGateway("adyen")
                    tokenizationParameters.setGatewayMerchantId(merchantAccount)
                    tokenizationSpecification.setParameters(tokenizationParameters)
                    cardPaymentMethod.setTokenizationSpecification(tokenizationSpecification)
                    allowedPaymentMethods.add(cardPaymentMethod)
                    requestModel.setAllowedPaymentMethods(allowedPaymentMethods)
                    // IsReadyToPayRequest.fromJson is given the string form of the serializer's
                    // output for the request model.
                    val isReadyToPayRequest = IsReadyToPayRequest.fromJson(
                        IsReadyToPayRequestModel.SERIALIZER.a(requestModel).toString()
                    )
                    val task = paymentsClient.isReadyToPay(isReadyToPayRequest)
                    // Success, cancellation and failure each get their own listener instance,
                    // built from the same weak reference, method and configuration.
                    task.addOnSuccessListener(GooglePayResultListener(componentCallbackWeakReference, paymentMethod, googlePayConfig))
                    task.addOnCanceledListener(GooglePayResultListener(componentCallbackWeakReference, paymentMethod, googlePayConfig))
                    task.addOnFailureListener(GooglePayResultListener(componentCallbackWeakReference, paymentMethod, googlePayConfig))
                }
            }
            else -> checkingCallback.onAvailabilityResult(true, paymentMethod)
        }
    }

    override fun createClock(): t_2 = TimeStamp(Long.MIN_VALUE + 1)
    /**
     * Formats without DRM init data get no session; any DRM data gets a new view model built
     * around an ArticleHolder.
     */
    override fun createDrmSession(renderer: CheckoutFormTextWatcher, format: Format): CategoriesProvider? =
        when (format.drmInitData) {
            null -> null
            else -> CheckoutCartEditViewModel(ArticleHolder(AlsaViaCoroutine(), 6001))
        }

    override fun setClock(clock: t_2) {}
    override fun encode(state: EncodeState) {
        when (kind) {
            1 -> {
                val codewords = StringBuilder()
                // Slot 0 holds the length header and is filled in only after the loop.
                codewords.append('\u0000')
                while (state.hasMoreCharacters()) {
                    codewords.append(state.currentChar())
                    state.pos = state.pos + 1
                    // Stops once the look-ahead no longer favours this mode (a result other than
                    // 5) and hands the next choice back by setting newEncoding to 0.
                    if (CodecUtils.lookAheadTest(state.msg, state.pos, 5) != 5) {
                        state.newEncoding = 0
                        break
                    }
                }
                // Content length excludes the header slot; len counts content, codewords already
                // written, and one header slot.
                val length = codewords.length - 1
                val len = length + (state.codewords as StringBuilder).length + 1
                state.updateSymbolInfo(len)
                val remainingCodewords = (state.symbolInfo as EncodeBuffer).dataCapacity - len > 0
                // The header is written only when input remains or the symbol still has free
                // capacity; otherwise slot 0 stays zero. Lengths up to 249 fit in one value, and
                // 300 becomes two values, 300 / 250 + 249 = 250 and 300 % 250 = 50.
                if (state.hasMoreCharacters() || remainingCodewords) if (length <= 249) codewords.setCharAt(
                    0,
                    length.toChar()
                ) else {
                    // At most 1555 is accepted because 1555 / 250 + 249 = 255 still fits in one
                    // byte.
                    if (length > 1555) throw IllegalStateException("Message length not in valid ranges: $length")
                    else {
                        codewords.setCharAt(0, (length / 250 + 249).toChar())
                        codewords.insert(1, (length % 250).toChar())
                    }
                }
                // each codeword is scrambled with a pseudo-random value derived from its position
                for (i in codewords.indices) {
                    // The offset is (149 × (current length of state.codewords + 1)) % 255 + 1, so
                    // with an empty codeword list it is 150, and value 120 becomes 270 − 256 = 14.
                    var pad = codewords[i].code + (149 * ((state.codewords as StringBuilder).length + 1)) % 255 + 1
                    if (pad > 255) pad -= 256
                    state.writeCodeword(pad.toChar())
                }
            }
            else -> {
                // The other encoding collects input as 6-bit values and packs each full group of
                // four into three codewords.
                val buffer = StringBuilder()
                val msg = state.msg
                val sb = state.codewords as StringBuilder
                while (state.hasMoreCharacters()) {
                    val c = state.currentChar().code
                    // Codes 32 to 63 are kept as they are and 64 to 94 are shifted down by 64, so
                    // '@' becomes 0 and '^' becomes 30; anything else goes to
                    // CodecUtils.illegalCharacter.
                    if (c in 32..63) buffer.append(c.toChar())
                    else
                        if (c in 64..94) buffer.append((c - 64).toChar())
                        else CodecUtils.illegalCharacter(c.toChar())
                    state.pos = state.pos + 1
                    // After each packed group, a look-ahead result other than 4 ends the mode with
                    // newEncoding set to 0.
                    if (buffer.length >= 4) {
                        sb.append(unpack3Bytes(buffer))
                        buffer.delete(0, 4);
                        val varCountLeft = CodecUtils.lookAheadTest(msg, state.pos, 4)
                        if (varCountLeft != 4) {
                            state.newEncoding = 0
                            break
                        }
                    } else continue
                }
                // Value 31 is added after the leftover values before the tail is handled.
                buffer.append('\u001f')
                // The finally block resets newEncoding to 0 on every exit from the tail handling,
                // including thrown exceptions.
                try {
                    when (buffer.length) {
                        0 ->   /* nothing to do */ null
                        1 -> {
                            // With a single value, the symbol is sized for the codewords so far,
                            // then grown by one if the rest of the message would not fit in the
                            // free space.
                            state.updateSymbolInfo(sb.length)
                            var freeCodewordsInActiveMode = (state.symbolInfo as EncodeBuffer).dataCapacity - sb.length
                            val remainingCodewords = msg.length - state.skipAtEnd - state.pos
                            if (remainingCodewords > freeCodewordsInActiveMode) {
                                state.updateSymbolInfo(sb.length + 1)
                                freeCodewordsInActiveMode = (state.symbolInfo as EncodeBuffer).dataCapacity - sb.length
                            }
                            if (remainingCodewords > freeCodewordsInActiveMode || freeCodewordsInActiveMode > 2) if (buffer.length > 4) throw IllegalStateException(
                                "Count must not exceed 4"
                            ) else {
                                val charsNeeded = buffer.length - 1
                                val w = unpack3Bytes(buffer)
                                // The tail can fall back to ASCII only when input is used up and
                                // at most two values are pending; it is packed anyway if a symbol
                                // sized for those values leaves at least three free codewords.
                                var restInAscii = !(state.hasMoreCharacters() || charsNeeded > 2)
                                if (charsNeeded <= 2) {
                                    state.updateSymbolInfo(sb.length + charsNeeded)
                                    val freeCodewordsInC40Mode = (state.symbolInfo as EncodeBuffer).dataCapacity - sb.length
                                    if (freeCodewordsInC40Mode >= 3) {
                                        state.updateSymbolInfo(sb.length + w.length)
                                        restInAscii = false
                                    }
                                }
                                // Falling back clears the chosen symbol and moves pos back by the
                                // pending count, so those characters are read again by the next
                                // mode.
                                if (restInAscii) {
                                    state.symbolInfo = null; state.pos -= charsNeeded
                                } else sb.append(w)
                            }
                        }
                        else -> if (buffer.length > 4) throw IllegalStateException(
                            "Count must not exceed 4"
                        ) else {
                            val charsNeeded = buffer.length - 1
                            val w = unpack3Bytes(buffer)
                            var restInAscii = !(state.hasMoreCharacters() || charsNeeded > 2)
                            if (charsNeeded <= 2) {
                                state.updateSymbolInfo(sb.length + charsNeeded)
                                val freeCodewordsInC40Mode = (state.symbolInfo as EncodeBuffer).dataCapacity - sb.length
                                if (freeCodewordsInC40Mode >= 3) {
                                    state.updateSymbolInfo(sb.length + w.length)
                                    restInAscii = false
                                }
                            }
                            if (restInAscii) {
                                state.symbolInfo = null
                                state.pos -= charsNeeded
                            } else sb.append(w)
                        }
                    }
                } finally { state.newEncoding = 0 }
            }
        }
    }

    override fun flush() {}
    override fun k(
        observer: n_2, viewId: Int,
        referenceQueue: ReferenceQueue<*>?,
    ): o_2 = BindingReference(observer, viewId, referenceQueue).listener
    override fun setEventListener(eventHandler: Looper, eventListener: EventListener) {}

    override fun isTunnelingSupported(
        name: String?,
        capabilities: MediaCodecInfo.CodecCapabilities?,
    ): Boolean = false
    override fun getCodecCount(): Int = MediaCodecList.getCodecCount()
    override fun createTrackOutput(id: Int, type: Int): TrackOutput = j_2()
    /**
     * Formats with DRM init data report 1, and those without report 0.
     */
    override fun getFormatSupport(format: Format): Int = when (format.drmInitData) {
            null -> 0
            else -> 1
        }
    override fun prepare() {}
    /**
     * Kind 11 decodes Base64 and wraps any decoder exception in DecodeException; every other kind
     * parses hex.
     */
    override fun loadBytes(s: String): ByteArray {
        return when (kind) {
            11 -> try {
                Base64.decode(
                    s,
                    Base64.DEFAULT,
                ) } catch (e: Exception) {
                throw DecodeException("Base64 decode fail : ${e.message}")
            }
            else -> {
                val length = s.length
                // Hex needs an even length, since each output byte takes two characters.
                if (length and 1 != 0) {
                    throw DecodeException("Odd number of characters.")
                }
                val out = ByteArray(length shr 1)

                // two characters form the hex value.
                run {
                    var i = 0
                    var j = 0
                    while (i < length) {
                        // Each pair gives high nibble then low nibble, so "a3" is (10 shl 4) or 3
                        // = 163, which is stored as byte −93; upper- and lower-case digits both
                        // work.
                        val result = Character.digit(s[i], 16)
                        if (result == -1) {
                            // The reported index is the position of the bad character itself, not
                            // of its pair.
                            throw DecodeException(AppHelpers.appendInt(i, "Illegal hexadecimal character at index "))
                        }
                        i++
                        val result1 = Character.digit(s[i], 16)
                        if (result1 == -1) {
                            throw DecodeException(AppHelpers.appendInt(i, "Illegal hexadecimal character at index "))
                        }
                        out[j++] = ((result shl 4) or result1 and 0xFF).toByte()
                        i++
                    }
                }
                return out
            }
        }
    }
    /**
     * Every configuration field is cast, so a missing or wrongly typed context, name or
     * fingerprint throws ClassCastException or NullPointerException here.
     */
    override fun createDataSource(config: FactoryConfiguration): ResourceFactory = FileStore(
        config.context as Context, config.name as String, config.fingerprint as Fingerprint,
        config.useNoBackupDirectory, config.allowDataLossOnRecovery
    )

    override fun release() {}
    override fun getDurationUs(input: ExtractorInput): Long = -1
    /**
     * Each call returns a new, empty collection; kinds outside 23 to 26 get a
     * ConcurrentSkipListMap.
     */
    override fun construct(): Any = when (kind) {
        23 -> ConcurrentHashMap<Any, Any>()
        24 -> LinkedHashMap<Any, Any>()
        25 -> TreeSet<Any>()
        26 -> ArrayDeque<Any>()
        else -> ConcurrentSkipListMap<Any, Any>()
    }
    fun getVolumeScale(renderMs: Float, wallMs: Float): Float = 1F
    override fun seekTo(positionUs: Long) {}
    override fun isEnded(): Boolean = false

    companion object {
        // packs up to four 6-bit values into up to three bytes
        fun unpack3Bytes(sb: StringBuilder): String {
            val length = sb.length
            if (length == 0) throw IllegalStateException("StringBuilder must not be empty")
            else {
                // Values are placed 6 bits apart and missing ones count as zero, so [1, 2, 3, 4]
                // packs to 0x420C4, which gives bytes 0x04, 0x20 and 0xC4.
                val packed = ((sb[0].code shl 18)
                        + ((if (length >= 2) sb[1] else '\u0000').code shl 12)
                        + ((if (length >= 3) sb[2] else '\u0000').code shl 6)
                        + (if (length >= 4) sb[3] else '\u0000').code)
                val d = ((packed shr 16) and 255).toChar()
                val d2 = ((packed shr 8) and 255).toChar()
                // Output length tracks input length: one value yields one byte, two yield two, and
                // three or four yield three; values after the fourth are ignored.
                return (StringBuilder(3).append(d).also { if (length >= 2) it.append(d2) }.also {
                    if (length >= 3) it.append(
                        (packed and 255).toChar()
                    )
                }.toString())
            }
        }

        fun createGooglePayComponent(
            owner: I_2,
            paymentMethod: PaymentMethod,
            configuration: GooglePayConfiguration,
        ): GooglePayComponent {
            // The factory is bound to this owner, payment method and configuration.
            val factory = GooglePayFactory(owner, paymentMethod, configuration, 1)
            val provider = h(
                owner.viewModelStore,
                factory,
                owner.defaultViewModelCreationExtras
            )
            val modelClass = GooglePayComponent::class
            // Local and anonymous classes have no canonical name, so this check rejects them
            // before any lookup.
            val canonicalName = ClassNames.getCanonicalName(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key uses the AndroidX ViewModelProvider default-key format, so repeated calls
            // for the same owner look up the component under one key.
            return provider.d(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName") as GooglePayComponent
        }
    }

    /**
     * This constructor always sets kind to 7, so every kind-dependent method takes its else
     * branch.
     */
    constructor(storageManager: CoroutineScopeHolder, samWithReceiverResolvers: L):
            this(7) {
        (storageManager as LockBasedStorageManager).javaClass
        ConcurrentHashMap<Any, Any>(3, 1.0F, 2)
    }
}

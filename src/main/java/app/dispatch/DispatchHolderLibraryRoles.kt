// Copies library internals merged into DispatchHolder (Huawei AGConnect's config decryption and location-lite HTTP callbacks, zxing's UPC-A writer, Material AppBarLayout's inset listener, Adyen's card bin lookup, ExoPlayer's audio sink error, kotlin-reflect's class resolution, NavigationBarView's fragment back-stack handling): no public API builds them; left out of the build.
package app.dispatch

import androidx.core.view.OnApplyWindowInsetsListener
import okhttp3.Callback as HttpCallback
import barcode.BarcodeWriter
import menu.MenuModeCallback
import flow.OwnedAbortException
import flow.AbortableBlock
import common.StringJoin
import audio.CodecAudioRenderer
import audio.DispatcherTask
import androidx.core.view.WindowInsetsCompat
import okhttp3.Response as HttpResponse
import okhttp3.Call as OkHttpCall
import secureconfig.ByteEncoder
import secureconfig.ConfigReader
import app.core.util.CommonUtils
import barcodeformat.BarcodeFormatNames
import oned.Ean13Writer
import matrix.BitMatrix
import apierror.ApiException
import apierror.ErrorInfo
import apierror.ResponseException
import app.db.dao.FormBuilder
import handlers.CallbackHolder
import reflectjava.JavaClassWrapper
import descriptors.ClassDescriptor
import lookup.LookupMode
import packages.MappingSource
import app.ui.widget.DescriptorRendererOwner
import cardtype.BinLookupBlock
import cardtype.BinLookupLog
import logging.Logger
import cardbrand.CardBrandConfig
import com.adyen.checkout.card.data.CardType
import policies.FieldPolicies
import app.ui.BottomNavSyncCallback
import treelog.LogForest
import androidx.appcompat.view.menu.MenuBuilder
import android.os.Bundle
import android.os.Handler
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.h0_2
import androidx.fragment.app.j0
import androidx.fragment.app.t0_2
import androidx.navigation.fragment.NavHostFragment
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.card.api.model.BinLookupResponse
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.huawei.location.lite.common.http.response.ResponseInfo
import java.io.IOException
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.EnumMap
import java.util.Objects
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope


/**
 * Picks a role by kind: kind 16 stores a new Ean13Writer in target, and that branch yields Unit
 * rather than the writer. Every other kind returns null and leaves target as it was.
 */
internal fun DispatchHolder.libraryRoles(): Any? {
    return when (kind) {
            16 -> {
                target = Ean13Writer(0)
            }
        else -> null
    }
}

// DispatchHolder members that need library internals (moved out of the hub unchanged).
class DispatchHolderLibraryMembers : OnApplyWindowInsetsListener, BarcodeWriter, MenuModeCallback, HttpCallback {
    /**
     * Holds the single object every method works on. Each method casts it to the type it needs:
     * SecretKeySpec, Ean13Writer, AppBarLayout, HashMap, CallbackHolder, CodecAudioRenderer,
     * MappingSource or BottomNavigationView. Calling a method whose type does not match the stored
     * object throws ClassCastException.
     */
    private var target: Any? = null

    /**
     * Builds the AES key from four config entries, each decoded by ByteEncoder and handed to
     * CommonUtils.deriveAesKey. If any entry is missing, target stays null and no key is derived.
     * decryptString treats a null target as having no key.
     */
    public constructor(reader: ConfigReader) {
        try {
            val encryptedPart1 = reader.getString("/code/code1", null)
            val encryptedPart2 = reader.getString("/code/code2", null)
            val encryptedPart3 = reader.getString("/code/code3", null)
            val encryptedPart4 = reader.getString("/code/code4", null)
            if (encryptedPart1 != null && encryptedPart2 != null && encryptedPart3 != null && encryptedPart4 != null) {
                val decryptionKey = ByteEncoder.decode(encryptedPart1)
                val salt = ByteEncoder.decode(encryptedPart2)
                val seed = ByteEncoder.decode(encryptedPart3)
                val iv = ByteEncoder.decode(encryptedPart4)
                target = CommonUtils.deriveAesKey(decryptionKey, salt, seed, iv, 10000)
            }
        } catch (e: NoSuchAlgorithmException) {
            // All three caught exceptions log the same line and set target to null. A later
            // decryptString call then takes the no-key branch instead of failing.
            Log.e("ExclamationMark", "Exception when reading the 'K&I' for 'Config'.")
            target = null
        } catch (e: InvalidKeySpecException) {
            Log.e("ExclamationMark", "Exception when reading the 'K&I' for 'Config'.")
            target = null
        } catch (e: IllegalArgumentException) {
            Log.e("ExclamationMark", "Exception when reading the 'K&I' for 'Config'.")
            target = null
        }
    }

    /**
     * Returns UTF-8 plaintext or null. With no key, it logs the no-key message and returns null. A
     * string that isHexWrapped rejects returns null without any log. A decoding or decryption
     * exception logs the joined exception names and returns null.
     */
    public fun decryptString(s: String?): String? {
        val message: String
        if ((target as SecretKeySpec?) != null) {
            if (!isHexWrapped(s)) {
                return null
            }
            message =
                "UnsupportedEncodingException||GeneralSecurityException||IllegalArgumentException"
            try {
                // Reached only after isHexWrapped(s) returned true. The payload inside the wrapper
                // is decoded to bytes, and those bytes are decrypted with the stored key.
                val raw = extractHexPayload(s!!)
                val iv = ByteEncoder.decode(raw)
                return String(
                    CommonUtils.decryptAes(target as SecretKeySpec?, iv),
                    Charset.forName("UTF-8")
                )
            } catch (e: UnsupportedEncodingException) {
            } catch (e: GeneralSecurityException) {
            } catch (e: IllegalArgumentException) {
            }
        } else {
            message = "mKey is null, return default value"
        }
        Log.e("ExclamationMark", message)
        return null
    }

    // UPC-A is written as EAN-13 with a leading zero.
    public override fun encode(
        contents: String?,
        format: Int,
        hints: EnumMap<*, *>?
    ): BitMatrix? {
        // Only format 15 is accepted. Any other value throws, and the message carries the name
        // BarcodeFormatNames gives that format.
        if (format != 15) {
            throw IllegalArgumentException("Can only encode UPC-A, but got ".plus(
                BarcodeFormatNames.nameOf(format)
            ))
        }
        // For example, contents "123456789012" becomes "0123456789012", 13 characters, and is
        // passed on to the stored Ean13Writer.
        val padded = "0".plus(contents.toString())
        return (target as Ean13Writer).encode(padded, 8, hints)
    }

    /**
     * The stored insets are set to the incoming ones when the app bar fits system windows, and to
     * null otherwise. Only a change in that value updates the draw flag and requests a layout, so
     * repeated equal insets cause no extra layout passes.
     */
    public override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val appBarLayout = target as AppBarLayout
        val newInsets: WindowInsetsCompat? = if (appBarLayout.fitsSystemWindows) insets else null
        // Objects.equals treats two nulls as equal, so a bar that does not fit system windows
        // stops reacting after the first call.
        if (!Objects.equals(appBarLayout.g, newInsets)) {
            appBarLayout.g = newInsets
            appBarLayout.setWillNotDraw(!(appBarLayout.u != null && appBarLayout.getTopInset() > 0))
            appBarLayout.requestLayout()
        }
        // The incoming insets are returned unchanged in every case, whether or not they were
        // stored.
        return insets
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
    }

    /**
     * Runs the bin lookup inside a coroutine scope and turns each returned brand into a
     * CardBrandConfig. The list is stored in target under the hash of the card number and also
     * returned. A null response or null brand list yields, and stores, an empty list.
     */
    suspend fun lookupCardBrands(
        cardNumber: String, publicKey: String,
        configuration: CardConfiguration
    ): Serializable {
        val response = coroutineScope(BinLookupBlock(configuration, cardNumber, publicKey)) as BinLookupResponse?
        val tag = BinLookupLog.TAG
        Logger.debug(tag, "handleBinLookupResponse")
        Logger.verbose(tag, "Brands: " + response?.brands)
        val brands = response?.brands
        val cardBrands = ArrayList<CardBrandConfig>()
        for (brand in brands ?: emptyList()) {
            // A brand without a name produces no entry. The null result is filtered out just
            // below.
            val cardBrand = if (brand.brand == null) {
                null
            } else {
                // An unrecognised brand name falls back to CardType.UNKNOWN, with txVariant set to
                // that name.
                val cardType = CardType.byBrandName[brand.brand]
                    ?: CardType.UNKNOWN.apply { txVariant = brand.brand }
                // Missing fields take defaults: the Luhn check is on only when it is explicitly
                // true. CVC and expiry policies default to "required", and a brand counts as
                // supported unless supported is explicitly false.
                val enableLuhnCheck = brand.enableLuhnCheck == true
                val cvcPolicy = FieldPolicies.fromValue(brand.cvcPolicy ?: "required")
                val expiryDatePolicy = FieldPolicies.fromValue(brand.expiryDatePolicy ?: "required")
                val panLength = brand.panLength
                val isSupported = brand.supported != false
                CardBrandConfig(cardType, true, enableLuhnCheck, cvcPolicy, expiryDatePolicy, isSupported, panLength, false)
            }
            if (cardBrand != null) {
                cardBrands.add(cardBrand)
            }
        }
        (target as HashMap<String, Any?>)[hashString(cardNumber)] = cardBrands
        return cardBrands
    }

    /**
     * Turns a failed call into a ResponseInfo for the callback holder. An ApiException is built
     * with 100, its error code as text and its own message. Any other IOException is built with
     * 101, code "10300" and the message ErrorInfo gives for 10300.
     */
    public override fun onFailure(call: OkHttpCall, e: IOException) {
        val isApiException = e is ApiException
        val callbackHolder = target as CallbackHolder
        val info: ResponseInfo
        if (isApiException) {
            val apiException = e as ApiException
            info = FormBuilder.build(
                100,
                StringJoin.append(StringBuilder(), apiException.errorInfo.code, ""),
                apiException.errorInfo.message
            )
        } else {
            info = FormBuilder.build(101, "10300", ErrorInfo.messageFor(10300))
        }
        callbackHolder.deliver(info)
    }

    /**
     * On success the body is delivered as the response string, and the early return skips the
     * error delivery. A ResponseException supplies its own code and message. Any other exception
     * uses "10300" and its stock message. Both error cases are delivered through FormBuilder.build
     * with 101.
     */
    public override fun onResponse(call: OkHttpCall, response: HttpResponse) {
        val callbackHolder = target as CallbackHolder
        val errMsg: String?
        val errorCode: String
        try {
            val body = FormBuilder.readBody(response)
            val responseInfo = ResponseInfo()
            responseInfo.setResponseString(body)
            callbackHolder.deliver(responseInfo)
            return
        } catch (e: ResponseException) {
            val builder = StringBuilder()
            val error = e.errorInfo
            errorCode = StringJoin.append(builder, error.code, "")
            errMsg = error.message
        } catch (e: java.lang.Exception) {
            errMsg = ErrorInfo.messageFor(10300)
            errorCode = "10300"
        }
        callbackHolder.deliver(FormBuilder.build(101, errorCode, errMsg))
    }

    /**
     * Logs the error first, then posts it to the renderer's event dispatcher through that
     * dispatcher's handler. With no handler, the error is only logged.
     */
    public fun onAudioSinkError(e: java.lang.Exception) {
        TraceSection.logError("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = (target as CodecAudioRenderer).eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(DispatcherTask(dispatcher, e, 6))
        }
    }

    /**
     * Resolves nested classes recursively. For Outer.Inner, Outer is resolved first, then Inner is
     * looked up by its simple name in Outer's inner-class scope. If Outer does not resolve, the
     * result is null. A top-level class is looked up in the first package fragment of its parent
     * package, and is null when there is no fragment or no such classifier.
     */
    public fun resolveKotlinClass(javaClass: JavaClassWrapper): ClassDescriptor? {
        val fqName = javaClass.fqName()
        val declaringClass = javaClass.klass.declaringClass
        val outerClass =
            if (declaringClass != null) JavaClassWrapper(declaringClass) else null
        if (outerClass != null) {
            val outerDescriptor = resolveKotlinClass(outerClass)
            val scope = outerDescriptor?.innerClassesScope()
            val classifier = scope?.getContributedClassifier(javaClass.name(), LookupMode.FROM_JAVA_LOADER)
            return classifier as? ClassDescriptor
        }
        val parentName = fqName.parent()
        val fragment =
            (target as MappingSource).packageFragments(parentName).firstOrNull() as DescriptorRendererOwner?
        var result: ClassDescriptor? = null
        if (fragment != null) {
            result = fragment.context.packageScope.findClassifier(javaClass.name(), javaClass)
        }
        return result
    }

    // Runs the block; an abort raised by this instance ends it quietly, any other is rethrown.
    suspend fun runAbortable(count: Int, function: Function1<*, *>) {
        try {
            // The block is given this instance, which the catch below compares by identity against
            // the exception's owner.
            coroutineScope(AbortableBlock(this, count, function))
        } catch (e: OwnedAbortException) {
            if (e.owner !== this) {
                throw e
            }
        }
    }

    /**
     * Handles a bottom-navigation item tap. When a reselect listener is set and the tapped item is
     * already selected, it finds that tab's NavHostFragment by the tag stored for the item id and
     * returns true. Otherwise, if a selection listener is set, it runs the tab switch below.
     */
    public override fun onBackNavigationRequested(menu: MenuBuilder, item: MenuItem): Boolean {
        val bottomNav = target as BottomNavigationView
        val reselectedListener = bottomNav.f
        if (reselectedListener != null && item.itemId == bottomNav.selectedItemId) {
            val callbackHolder = bottomNav.f as CallbackHolder
            val itemId = item.itemId
            val tag = (callbackHolder.tagsById as SparseArray<*>).get(itemId) as String
            val fragment = (callbackHolder.fragmentManager as FragmentManager).E(tag)
            (fragment as NavHostFragment).l().currentGraph()
            return true
        }
        val selectedListener = bottomNav.e
        if (selectedListener != null) {
            val navSync = selectedListener as BottomNavSyncCallback
            val fragmentManager = navSync.fragmentManager
            // Returns true early, changing nothing, whenever fragmentManager.O() is true.
            if (fragmentManager.O()) {
                LogForest.log(arrayOfNulls<Any>(0))
                return true
            }
            LogForest.log(arrayOfNulls<Any>(0))
            val itemId = item.itemId
            val menuViewIdToTag = navSync.tagsByItemId
            val clickedTag = menuViewIdToTag.get(itemId) as String
            val currentTag = navSync.selectedTag
            // Tapping the tab already recorded as selected returns true with no further work.
            if (currentTag.element == clickedTag) {
                return true
            }
            val startTag = navSync.startTag
            fragmentManager.x(h0_2(fragmentManager, startTag, -1), false)
            val newHostFragment = fragmentManager.E(clickedTag) as NavHostFragment
            // A transaction is built only when the clicked tab is not the start tab. Switching
            // back to the start tab relies on the call above and skips it.
            if (startTag != clickedTag) {
                val transaction = BackStackRecord(fragmentManager)
                // Animation resources for the transaction.
                transaction.b = 2130772034
                transaction.c = 2130772035
                transaction.d = 2130772036
                transaction.e = 2130772037
                transaction.b(t0_2(newHostFragment, 7))
                transaction.n(newHostFragment)
                val size = menuViewIdToTag.size()
                for (i in 0 until size) {
                    menuViewIdToTag.keyAt(i)
                    if (menuViewIdToTag.valueAt(i) as String != clickedTag) {
                        val startFragment = fragmentManager.E(startTag)!!
                        transaction.j(startFragment)
                    }
                }
                transaction.c(startTag)
                transaction.p = true
                transaction.g()
            }
            // Analytics is optional. When a tracker is present, a menu_tabs_clicked event is
            // logged with the item's title under menu_name.
            val analyticsTracker = navSync.analyticsTracker
            if (analyticsTracker != null) {
                val menuName = item.toString()
                val bundle = Bundle()
                j0.u(analyticsTracker.userProperties, bundle, "login_status", "market", "language")
                bundle.putString("menu_name", menuName)
                analyticsTracker.firebaseAnalytics.logEvent("menu_tabs_clicked", bundle)
            }
            // The selected tag, the on-start-tab flag and the nav controller are updated only
            // after the transaction. selectedNavController then receives the controller read from
            // the newly selected host fragment.
            currentTag.element = clickedTag
            navSync.isOnStartTab.element = clickedTag == startTag
            val navController = newHostFragment.l()
            navSync.selectedNavController.setValue(navController)
        }
        // Reached after a completed switch, and also when neither listener is set.
        return false
    }
}

/*
 * Rebuilds many unrelated types from a Parcel through one Parcelable.Creator whose integer key,
 * fixed at construction, picks the branch in both methods. createFromParcel either passes the
 * parcel to a type's own parcel constructor or reads fields one by one and assembles the object,
 * while newArray returns a null-filled array of the matching type for the same key. Each
 * hand-written branch works only if the data was written in exactly the order it is read, because
 * Parcel reads are sequential and one mismatch shifts every later read. Keys 0 to 28 are listed,
 * and any other value falls to the last branch in both methods.
 */
package androidx.databinding

import app.productlisting.FilterType as FilterType2
import model.LoginMethod
import model.LoginMethod2
import app.search.SearchTextOrigin

import android.location.Location
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.components.model.connection.OrderPaymentMethod
import com.adyen.checkout.components.model.payments.Amount
import com.adyen.checkout.cse.EncryptedCard
import com.adyen.checkout.dotpay.DotpayConfiguration
import com.adyen.checkout.dropin.DropInConfiguration
import com.adyen.checkout.dropin.ui.giftcard.GiftCardPaymentConfirmationData
import com.adyen.checkout.dropin.ui.order.OrderModel
import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenClaims
import com.facebook.AuthenticationTokenHeader
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.google.android.exoplayer2.container.CreationTime
import com.google.android.exoplayer2.container.Mp4LocationData
import com.google.android.exoplayer2.container.XmpData
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.badge.BadgeState
import com.huawei.hms.push.RemoteMessage
import com.huawei.hms.support.api.entity.auth.PermissionInfo
import com.huawei.hms.support.api.entity.auth.Scope
import com.huawei.hms.support.api.entity.location.geocoder.HwLocation
import com.huawei.location.resp.Vw
import com.huawei.location.resp.yn
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.ui.login.LoginState
import com.lanvifen.androidapp.ui.pdp.ProductDetailState
import com.lanvifen.androidapp.ui.product.ProductListingState
import com.lanvifen.androidapp.ui.search.CategoriesState
import com.lanvifen.androidapp.ui.search.searchtext.SearchTextState
import com.lanvifen.androidapp.ui.video.VideoState

import java.util.Locale

/**
 * Parcelable creator shared by several types; [a] selects which type is read.
 */
class i_2(@JvmField val a: Int) : Parcelable.Creator<Any> {
    /**
     * Dispatches on a and consumes the parcel from its current position. For example, a = 6 reads
     * three strings in order into CategoriesState, and a = 29 or a = -1 reaches the final else
     * branch.
     */
    override fun createFromParcel(parcel: Parcel): Any =
        when (a) {
            // Reads the wrapped value with this creator's class loader, and the result is passed
            // to the ObservableParcelable constructor.
            0 -> ObservableParcelable<Parcelable>(
                parcel.readParcelable<Parcelable?>(i_2::class.java.classLoader)
            )
            1 -> {
                // The bundle is stored on the new message first, then one serialized value is
                // read.
                val message = RemoteMessage()
                message.a = parcel.readBundle()
                // A non-null serialized value cannot be cast to the expected type.
                if (parcel.readSerializable() != null) {
                    throw ClassCastException()
                }
                message
            }
            2 -> {
                // The list is built element by element with yn.CREATOR, so the parcel must hold a
                // typed list written for that creator.
                val response = Vw(0)
                response.a = parcel.createTypedArrayList(yn.CREATOR)
                response
            }
            3 -> {
                val locationWrapper = yn(0)
                // The provider string is read only when the new wrapper's field is still null
                // after construction.
                if (locationWrapper.a == null) {
                    locationWrapper.a = Location(parcel.readString())
                }
                locationWrapper.a.setTime(parcel.readLong())
                locationWrapper.a.setElapsedRealtimeNanos(parcel.readLong())
                // This byte is read and discarded, which keeps the position aligned for the
                // latitude read that follows.
                parcel.readByte()
                locationWrapper.a.setLatitude(parcel.readDouble())
                locationWrapper.a.setLongitude(parcel.readDouble())
                locationWrapper.a.setAltitude(parcel.readDouble())
                locationWrapper.a.setSpeed(parcel.readFloat())
                locationWrapper.a.setBearing(parcel.readFloat())
                locationWrapper.a.setAccuracy(parcel.readFloat())
                // The three accuracy floats are read only on API 26 or higher. The writer must
                // apply the same check, or the extras bundle read would start at the wrong offset.
                if ((Build.VERSION.SDK_INT >= 26)) {
                    locationWrapper.a.setVerticalAccuracyMeters(parcel.readFloat())
                    locationWrapper.a.setSpeedAccuracyMetersPerSecond(parcel.readFloat())
                    locationWrapper.a.setBearingAccuracyDegrees(parcel.readFloat())
                }
                locationWrapper.a.setExtras(parcel.readBundle(yn::class.java.classLoader))
                locationWrapper
            }
            // Reads nine values in constructor order. The sixth is an enum name: a null string
            // fails at !!, and an unknown name makes valueOf throw IllegalArgumentException. The
            // eighth is an int where any nonzero value means true.
            4 -> ProductListingState(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                FilterType2.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
            // Keys 5, 7 to 11 and 16 hand the whole parcel to the type's own constructor, which
            // reads its fields itself.
            5 -> EncryptedCard(parcel)
            6 -> CategoriesState(parcel.readString(), parcel.readString(), parcel.readString())
            7 -> PermissionInfo(parcel)
            8 -> Scope(parcel)
            9 -> DotpayConfiguration(parcel)
            10 -> DropInConfiguration(parcel)
            11 -> HwLocation(parcel)
            // Only the origin's enum name is stored. A null string fails at !! and an unknown name
            // fails in valueOf.
            12 -> SearchTextState(SearchTextOrigin.valueOf(parcel.readString()!!))
            13 -> {
                val params = FlexboxLayout.LayoutParams(0, 0)
                // Defaults first, then the parceled values overwrite them.
                params.a = 1
                // Every default from a to i is replaced by a parceled value below, so these values
                // only matter until those reads run.
                params.b = 0.0f
                params.c = 1.0f
                params.d = -1
                params.e = -1.0f
                params.f = -1
                params.g = -1
                params.h = 16777215
                params.i = 16777215
                params.a = parcel.readInt()
                params.b = parcel.readFloat()
                params.c = parcel.readFloat()
                params.d = parcel.readInt()
                params.e = parcel.readFloat()
                params.f = parcel.readInt()
                params.g = parcel.readInt()
                params.h = parcel.readInt()
                params.i = parcel.readInt()
                // j is stored as one byte, and any nonzero byte becomes true.
                params.j = parcel.readByte().toInt() != 0
                // The margins are read bottom, left, right, top, then height and width, and the
                // writer must use this same order.
                params.bottomMargin = parcel.readInt()
                params.leftMargin = parcel.readInt()
                params.rightMargin = parcel.readInt()
                params.topMargin = parcel.readInt()
                params.height = parcel.readInt()
                params.width = parcel.readInt()
                params
            }
            14 -> {
                // A leading int flag marks presence. An int of 0 yields null without reading a
                // name, and any other int is followed by the enum name.
                val method = if (parcel.readInt() == 0) null else LoginMethod.valueOf(parcel.readString()!!)
                val method2 = if (parcel.readInt() != 0) LoginMethod2.valueOf(parcel.readString()!!) else null
                LoginState(method, method2)
            }
            15 -> VideoState(parcel.readString())
            16 -> Adyen3DS2Configuration(parcel)
            17 -> {
                // The defaults set for i, k, l, m and t are all overwritten by reads further down.
                val state = BadgeState.State(0)
                state.i = 255
                state.k = -2
                state.l = -2
                state.m = -2
                state.t = true
                state.a = parcel.readInt()
                // Nullable Integers travel as serialized values, so a written null comes back as
                // null, and any other serialized type throws ClassCastException at the cast.
                state.b = parcel.readSerializable() as Int?
                state.c = parcel.readSerializable() as Int?
                state.d = parcel.readSerializable() as Int?
                state.e = parcel.readSerializable() as Int?
                state.f = parcel.readSerializable() as Int?
                state.g = parcel.readSerializable() as Int?
                state.h = parcel.readSerializable() as Int?
                state.i = parcel.readInt()
                // Two strings are read in this block, j here and o and p below, and they are
                // interleaved with ints in a fixed order.
                state.j = parcel.readString()
                state.k = parcel.readInt()
                state.l = parcel.readInt()
                state.m = parcel.readInt()
                state.o = parcel.readString()
                state.p = parcel.readString()
                state.q = parcel.readInt()
                // From here until D, each value is serialized. t and D are read as nullable
                // Booleans and n as a nullable Locale.
                state.s = parcel.readSerializable() as Int?
                state.u = parcel.readSerializable() as Int?
                state.v = parcel.readSerializable() as Int?
                state.w = parcel.readSerializable() as Int?
                state.x = parcel.readSerializable() as Int?
                state.y = parcel.readSerializable() as Int?
                state.z = parcel.readSerializable() as Int?
                state.C = parcel.readSerializable() as Int?
                state.A = parcel.readSerializable() as Int?
                state.B = parcel.readSerializable() as Int?
                state.t = parcel.readSerializable() as Boolean?
                state.n = parcel.readSerializable() as Locale?
                state.D = parcel.readSerializable() as Boolean?
                state
            }
            18 -> {
                // Both amounts must be present, because a null from readParcelable fails at !!.
                val amount = parcel.readParcelable<Amount>(Amount::class.java.classLoader)!!
                val secondAmount = parcel.readParcelable<Amount>(Amount::class.java.classLoader)!!
                // The locale is read before the two strings, while the constructor takes it last.
                val locale = parcel.readSerializable() as Locale
                // A null string is replaced by an empty one, so the constructor never receives
                // null here.
                val text1 = parcel.readString() ?: ""
                val text2 = parcel.readString() ?: ""
                GiftCardPaymentConfirmationData(amount, secondAmount, text1, text2, locale)
            }
            19 -> CreationTime(parcel)
            20 -> Mp4LocationData(parcel)
            21 -> XmpData(parcel)
            22 -> {
                // A leading int of 0 means no product. Otherwise Product.CREATOR consumes the
                // product's own fields inline, and only after that come the two ints read as
                // booleans (nonzero means true).
                val product = if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel)
                ProductDetailState(product, parcel.readInt() != 0, parcel.readInt() != 0)
            }
            23 -> {
                val text1 = parcel.readString() ?: ""
                val text2 = parcel.readString() ?: ""
                // The amount is required, and a null here fails at !!.
                val amount = parcel.readParcelable<Amount>(Amount::class.java.classLoader)!!
                // readArrayList returns an untyped list, and the cast to List<OrderPaymentMethod>
                // is unchecked, so elements of any other type would surface only when the list is
                // used.
                @Suppress("UNCHECKED_CAST")
                val paymentMethods =
                    parcel.readArrayList(OrderPaymentMethod::class.java.classLoader) as List<OrderPaymentMethod>
                OrderModel(text1, text2, amount, paymentMethods)
            }
            24 -> AccessToken(parcel)
            25 -> AuthenticationToken(parcel)
            26 -> AuthenticationTokenClaims(parcel)
            27 -> AuthenticationTokenHeader(parcel)
            // Three ints and then four strings are read. The last three constructor arguments are
            // fixed at null, null and false rather than taken from the parcel.
            28 -> FacebookRequestError(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                null,
                null,
                false
            )
            else -> GraphRequest.ParcelableResourceWithMimeType<Parcelable>(parcel)
        }

    /**
     * Uses the same keys as createFromParcel and must be kept in step with it. For example, a = 5
     * with size 3 yields a three-slot array of EncryptedCard, all null.
     */
    override fun newArray(size: Int): Array<out Any?> =
        when (a) {
            0 -> arrayOfNulls<ObservableParcelable<*>>(size)
            1 -> arrayOfNulls<RemoteMessage>(size)
            2 -> arrayOfNulls<Vw>(size)
            3 -> arrayOfNulls<yn>(size)
            4 -> arrayOfNulls<ProductListingState>(size)
            5 -> arrayOfNulls<EncryptedCard>(size)
            6 -> arrayOfNulls<CategoriesState>(size)
            7 -> arrayOfNulls<PermissionInfo>(size)
            8 -> arrayOfNulls<Scope>(size)
            9 -> arrayOfNulls<DotpayConfiguration>(size)
            10 -> arrayOfNulls<DropInConfiguration>(size)
            11 -> arrayOfNulls<HwLocation>(size)
            12 -> arrayOfNulls<SearchTextState>(size)
            13 -> arrayOfNulls<FlexboxLayout.LayoutParams>(size)
            14 -> arrayOfNulls<LoginState>(size)
            15 -> arrayOfNulls<VideoState>(size)
            16 -> arrayOfNulls<Adyen3DS2Configuration>(size)
            17 -> arrayOfNulls<BadgeState.State>(size)
            18 -> arrayOfNulls<GiftCardPaymentConfirmationData>(size)
            19 -> arrayOfNulls<CreationTime>(size)
            20 -> arrayOfNulls<Mp4LocationData>(size)
            21 -> arrayOfNulls<XmpData>(size)
            22 -> arrayOfNulls<ProductDetailState>(size)
            23 -> arrayOfNulls<OrderModel>(size)
            24 -> arrayOfNulls<AccessToken>(size)
            25 -> arrayOfNulls<AuthenticationToken>(size)
            26 -> arrayOfNulls<AuthenticationTokenClaims>(size)
            27 -> arrayOfNulls<AuthenticationTokenHeader>(size)
            28 -> arrayOfNulls<FacebookRequestError>(size)
            else -> arrayOfNulls<GraphRequest.ParcelableResourceWithMimeType<*>>(size)
        }
}

/*
 * Rebuilds parcelled model, state and configuration objects through one creator whose integer id
 * picks the type. newArray and createFromParcel switch on the same ids, so both produce the same
 * class for a given instance, and unmatched ids fall through to OrderDetailState. Some types read
 * themselves through a Parcel constructor; for the rest, fields are read here in sequence, and in
 * most cases an int marker (nonzero meaning present) precedes a nullable nested object, list or
 * long. Reads must follow the exact written order because the parcel position only moves forward.
 */
package app.velvalix

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseBooleanArray
import android.util.SparseIntArray

import androidx.versionedparcelable.ParcelImpl

import app.parcel.ParcelUtils

import com.adyen.checkout.await.AwaitConfiguration
import com.adyen.checkout.bacs.BacsDirectDebitConfiguration
import com.adyen.checkout.bcmc.BcmcConfiguration
import com.adyen.checkout.blik.BlikConfiguration
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.card.InstallmentConfiguration
import com.adyen.checkout.card.InstallmentOptions
import com.adyen.checkout.components.model.payments.request.PaymentComponentData
import com.adyen.checkout.entercash.EntercashConfiguration
import com.adyen.checkout.eps.EPSConfiguration
import com.adyen.checkout.giftcard.GiftCardComponentState
import com.adyen.checkout.giftcard.GiftCardConfiguration
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.adyen.checkout.ideal.IdealConfiguration
import com.facebook.Profile
import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.material.internal.ParcelableSparseBooleanArray
import com.google.android.material.internal.ParcelableSparseIntArray
import com.huawei.location.base.activity.entity.ClientInfo
import com.huawei.location.base.activity.entity.MovementEvent
import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.RenvoRio
import com.lanvifen.androidapp.data.model.RenvoRioLocations
import com.lanvifen.androidapp.data.model.ShippingReturnsResponse
import com.lanvifen.androidapp.data.model.SiblingModel
import com.lanvifen.androidapp.data.model.UspsItem
import com.lanvifen.androidapp.data.model.state.ProductInfoState
import com.lanvifen.androidapp.ui.account.customerCare.customerCareWebView.CustomerCareWebViewState
import com.lanvifen.androidapp.ui.account.notification.Deeplink
import com.lanvifen.androidapp.ui.account.notification.NotificationItem
import com.lanvifen.androidapp.ui.account.orderDetail.OrderDetailState
import com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragmentState
import com.lanvifen.androidapp.ui.pdp.background.RenvoRioState
import com.lanvifen.androidapp.ui.pdp.background.location.RenvoRioLocationState
import com.lanvifen.androidapp.ui.pdp.colorBottomSheet.ProductDetailColorSheetState
import com.lanvifen.androidapp.ui.pdp.deliveryAndReturns.ProductDetailDeliveryAndReturnsBottomSheetState
import com.lanvifen.androidapp.ui.pdp.description.ProductDetailDescriptionBottomSheetState
import com.lanvifen.androidapp.ui.pdp.giftCardBottomSheet.ProductDetailGiftCardBottomSheetState

/**
 * The id is read-only, so one instance serves a single type for its whole life, and each type
 * needs its own instance.
 */
class ParcelCreator(val id: Int) : Parcelable.Creator<Any> {

    /**
     * Returns a typed array of nulls of the requested length; for example, id 26 with size 3 gives
     * an Array<Deeplink?> of three nulls. The element type is real at run time, so casting the
     * result to an array of the target class succeeds.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (id) {
            0 -> {
                // Each branch returns an array of the same class that createFromParcel builds for
                // that id.
                arrayOfNulls<Profile>(size)
            }
            1 -> {
                arrayOfNulls<DrmInitData>(size)
            }
            2 -> {
                arrayOfNulls<ProductDetailAddedToCardDialogFragmentState>(size)
            }
            3 -> {
                arrayOfNulls<AwaitConfiguration>(size)
            }
            4 -> {
                arrayOfNulls<ClientInfo>(size)
            }
            5 -> {
                arrayOfNulls<MovementEvent>(size)
            }
            6 -> {
                arrayOfNulls<RenvoRioState>(size)
            }
            7 -> {
                arrayOfNulls<BacsDirectDebitConfiguration>(size)
            }
            8 -> {
                arrayOfNulls<EntercashConfiguration>(size)
            }
            9 -> {
                arrayOfNulls<RenvoRioLocationState>(size)
            }
            10 -> {
                arrayOfNulls<BcmcConfiguration>(size)
            }
            11 -> {
                arrayOfNulls<EPSConfiguration>(size)
            }
            12 -> {
                arrayOfNulls<BlikConfiguration>(size)
            }
            13 -> {
                arrayOfNulls<GiftCardComponentState>(size)
            }
            14 -> {
                arrayOfNulls<GiftCardConfiguration>(size)
            }
            15 -> {
                arrayOfNulls<CustomerCareWebViewState>(size)
            }
            16 -> {
                arrayOfNulls<CardConfiguration>(size)
            }
            17 -> {
                arrayOfNulls<InstallmentConfiguration>(size)
            }
            18 -> {
                arrayOfNulls<ProductDetailColorSheetState>(size)
            }
            19 -> {
                arrayOfNulls<GooglePayConfiguration>(size)
            }
            20 -> {
                arrayOfNulls<ProductDetailDeliveryAndReturnsBottomSheetState>(size)
            }
            21 -> {
                arrayOfNulls<ParcelImpl>(size)
            }
            22 -> {
                arrayOfNulls<ProductDetailDescriptionBottomSheetState>(size)
            }
            23 -> {
                arrayOfNulls<IdealConfiguration>(size)
            }
            24 -> {
                arrayOfNulls<ParcelableSparseBooleanArray>(size)
            }
            25 -> {
                arrayOfNulls<ParcelableSparseIntArray>(size)
            }
            26 -> {
                arrayOfNulls<Deeplink>(size)
            }
            27 -> {
                arrayOfNulls<NotificationItem>(size)
            }
            28 -> {
                arrayOfNulls<ProductDetailGiftCardBottomSheetState>(size)
            }
            else -> {
                arrayOfNulls<OrderDetailState>(size)
            }
        }
    }

    /**
     * Builds one object from the parcel's current position; each branch consumes the values for
     * its type and leaves the position just after them.
     */
    override fun createFromParcel(source: Parcel): Any? {
        // parcel and source name the same Parcel, so reads through either advance one shared
        // position, and the branches below mix the two names freely.
        val parcel: Parcel = source;
        return when (id) {
            0 -> {
                // Types with a Parcel constructor do their own reading, so nothing is consumed in
                // this branch itself.
                Profile(parcel)
            }
            1 -> {
                DrmInitData(parcel)
            }
            2 -> {
                // A nonzero marker means a CartItem follows, while zero means it was written as
                // null and no bytes for it follow. This statement runs before the constructor's
                // arguments are evaluated, so the CartItem is read before the second marker.
                val value: CartItem? = if (source.readInt() != 0) {
                    CartItem.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                ProductDetailAddedToCardDialogFragmentState(value, if (source.readInt() != 0) {
                        ProductInfoState.CREATOR.createFromParcel(source)
                    } else {
                        null
                    })
            }
            3 -> {
                AwaitConfiguration(parcel)
            }
            4 -> {
                ClientInfo(parcel)
            }
            5 -> {
                // Kotlin evaluates arguments left to right, so the string is read before the int.
                MovementEvent(source.readString(), source.readInt())
            }
            6 -> {
                val string: String? = source.readString()
                // readString already handles a null string, so only the nested RenvoRio needs a
                // presence marker.
                val value2: RenvoRio? = if (source.readInt() != 0) {
                    RenvoRio.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                RenvoRioState(string, value2)
            }
            7 -> {
                if (parcel != null) {
                    BacsDirectDebitConfiguration(parcel)
                } else {
                    null
                }
            }
            8 -> {
                EntercashConfiguration(parcel)
            }
            9 -> {
                // Two ints lead the list: a presence marker, then the element count. Marker 0
                // gives null, marker 1 with count 0 gives an empty list, and marker 1 with count 2
                // reads two RenvoRioLocations entries.
                val readInt: Int = source.readInt()
                var value3: ArrayList<RenvoRioLocations?>? = null
                value3 = if (readInt != 0) {
                    val readInt2: Int = source.readInt()
                    val arrayList: ArrayList<RenvoRioLocations?> = ArrayList<RenvoRioLocations?>(readInt2)
                    var i: Int = 0
                    while (i != readInt2) {
                        // reads one item into the list and returns the next index
                        i = ParcelUtils.addFromParcel(RenvoRioLocations.CREATOR, parcel, arrayList as ArrayList<RenvoRioLocations?>, i, 1)
                    }
                    arrayList
                } else {
                    null
                }
                RenvoRioLocationState(value3)
            }
            10 -> {
                BcmcConfiguration(parcel)
            }
            11 -> {
                EPSConfiguration(parcel)
            }
            12 -> {
                BlikConfiguration(parcel)
            }
            // The payment data has no presence marker, and !! throws NullPointerException if a
            // null was stored there. Each flag counts as true only when its stored int is exactly
            // 1.
            13 -> {
                // arguments are read in order: payment data, two flags, then the string
                GiftCardComponentState(
                    parcel.readParcelable(PaymentComponentData::class.java.classLoader)!!,
                    source.readInt() == 1,
                    source.readInt() == 1,
                    source.readString()
                );
            }
            14 -> {
                if (parcel != null) {
                    GiftCardConfiguration(parcel)
                } else {
                    null
                }
            }
            15 -> {
                // Here the three booleans are ints where any nonzero value means true, unlike the
                // exact-1 test in the gift card state branch; for example, a stored 2 reads as
                // true here but false there.
                val string2             : String? = source.readString()
                val string3: String? = source.readString()
                val bl: Boolean = source.readInt() != 0
                val bl2: Boolean = source.readInt() != 0
                val bl3: Boolean = source.readInt() != 0
                CustomerCareWebViewState(string2, string3, bl, bl2, bl3);
            }
            16 -> {
                CardConfiguration(parcel)
            }
            17 -> {
                // readParcelable and readArrayList need a class loader to find the classes they
                // recreate, so each call passes the loader of the class it expects.
                InstallmentConfiguration(source.readParcelable(InstallmentOptions.DefaultInstallmentOptions::class.java.classLoader), source.readArrayList(InstallmentOptions.CardBasedInstallmentOptions::class.java.classLoader) as List<InstallmentOptions.CardBasedInstallmentOptions>, );
            }
            18 -> {
                // Same layout as the locations list: marker, count, then SiblingModel entries
                // appended one by one.
                val readInt3: Int = source.readInt()
                var value5: ArrayList<SiblingModel?>? = null
                value5 = if (readInt3 != 0) {
                    val readInt4: Int = source.readInt()
                    val arrayList2: ArrayList<SiblingModel?> = ArrayList<SiblingModel?>(readInt4)
                    var j: Int = 0
                    while (j != readInt4) {
                        j = ParcelUtils.addFromParcel(SiblingModel.CREATOR, parcel, arrayList2 as ArrayList<SiblingModel?>, j, 1)
                    }
                    arrayList2
                } else {
                    null
                }
                ProductDetailColorSheetState(value5);
            }
            19 -> {
                GooglePayConfiguration(parcel)
            }
            20 -> {
                // Four values in fixed order: a string, then ShippingReturnsResponse, Product and
                // a UspsItem list, each of the last three present only when its marker is nonzero.
                val string4= source.readString()
                val value6: ShippingReturnsResponse? = if (source.readInt() != 0) {
                    ShippingReturnsResponse.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                val value7: Product? = if (source.readInt() != 0) {
                    Product.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                var value8: ArrayList<UspsItem>? = null
                // The list uses marker then count as elsewhere, so a count of 0 yields an empty,
                // non-null list.
                value8 = if (source.readInt() != 0) {
                    val readInt5: Int = source.readInt()
                    val arrayList3: ArrayList<UspsItem?> = ArrayList<UspsItem?>(readInt5)
                    var index: Int = 0
                    while (index != readInt5) {
                        index = ParcelUtils.addFromParcel(UspsItem.CREATOR, parcel, arrayList3 as ArrayList<UspsItem?>, index, 1)
                    }
                    // This cast changes only the static element type to fit the constructor; no
                    // element is checked.
                    arrayList3 as ArrayList<UspsItem>
                } else {
                    null
                }
                ProductDetailDeliveryAndReturnsBottomSheetState(string4, value6, value7, value8);
            }
            21 -> {
                // ParcelImpl takes the parcel directly and does its own reading.
                ParcelImpl(parcel);
            }
            22 -> {
                // Three strings in written order; readString returns null for a string written as
                // null, so no markers are needed.
                val string5: String? = source.readString()
                val string6: String? = source.readString()
                val string7 = source.readString()
                ProductDetailDescriptionBottomSheetState(string5, string6, string7);
            }
            23 -> {
                IdealConfiguration(parcel)
            }
            24 -> {
                // The layout is a count, an int array of keys, then a boolean array of values.
                // readIntArray and readBooleanArray expect their own length prefix to equal the
                // count and throw on a mismatch. For count 2, keys [3, 7] and values [true, false]
                // put 3 to true and 7 to false.
                val readInt6 = source.readInt()
                // The count also sizes the initial capacity; the array is filled through its
                // SparseBooleanArray supertype and returned as that same object.
                val item = ParcelableSparseBooleanArray(readInt6)
                val array = item as SparseBooleanArray
                val firstDimen = IntArray(readInt6)
                val secondDimen = BooleanArray(readInt6)
                source.readIntArray(firstDimen)
                source.readBooleanArray(secondDimen)
                for (k in 0 until readInt6) {
                    array.put(firstDimen[k], secondDimen[k])
                }
                array
            }
            25 -> {
                // Same as the boolean case, but both arrays hold ints; put replaces an existing
                // key, so a repeated key keeps the later value.
                val readInt7 = source.readInt()
                val item2 = ParcelableSparseIntArray(readInt7)
                val array2 = item2 as SparseIntArray
                val firstDimen2 = IntArray(readInt7)
                val secondDimen2 = IntArray(readInt7)
                source.readIntArray(firstDimen2)
                source.readIntArray(secondDimen2)
                for (l in 0 until readInt7) {
                    array2.put(firstDimen2[l], secondDimen2[l])
                }
                array2
            }
            26 -> {
                // Two strings read in written order, either of which may be null.
                val string8 = source.readString()
                val string9 = source.readString()
                Deeplink(string8, string9);
            }
            27 -> {
                // A nullable Long is stored as a marker, followed by the long only when present,
                // so after a zero marker the next read is already the string.
                val value9: Long? = if (source.readInt() != 0) {
                    source.readLong()
                } else {
                    null
                }
                val string10 = source.readString()
                val value10: Long? = if (source.readInt() != 0) {
                    source.readLong()
                } else {
                    null
                }
                val string11 = source.readString()
                val string12 = source.readString()
                val string13 = source.readString()
                val string14 = source.readString()
                // The Deeplink comes last, so its marker is the final value this branch consumes
                // before any nested data.
                val value11: Deeplink? = if (source.readInt() != 0) {
                    Deeplink.CREATOR.createFromParcel(source)
                } else {
                    null
                }
                NotificationItem(value9, string10, value10, string11, string12, string13, string14, value11);
            }
            28 -> {
                // Same marker-and-count list layout as the color sheet: marker 0 gives null, and
                // count 0 gives an empty list.
                val readInt8: Int = source.readInt()
                var value12: ArrayList<SiblingModel?>? = null
                value12 = if (readInt8 != 0) {
                    val readInt9: Int = source.readInt()
                    val arrayList4: ArrayList<SiblingModel?> = ArrayList<SiblingModel?>(readInt9)
                    var n: Int = 0
                    while (n != readInt9) {
                        n = ParcelUtils.addFromParcel(SiblingModel.CREATOR, parcel, arrayList4 as ArrayList<SiblingModel?>, n, 1)
                    }
                    arrayList4
                } else {
                    null
                }
                ProductDetailGiftCardBottomSheetState(value12);
            }
            else -> {
                // Ids outside 0 to 28 read a single nullable string and build OrderDetailState.
                OrderDetailState(source.readString());
            }
        }
    }

}

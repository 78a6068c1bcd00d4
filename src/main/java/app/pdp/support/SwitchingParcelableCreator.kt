/*
 * Rebuilds objects from Parcels for thirty unrelated types through one Parcelable.Creator, whose
 * integer type picks the branch. createFromParcel reads fields in a fixed order that must match
 * how each type was written, and newArray returns a typed array for the same index. Any type
 * outside 0..28 falls to IcyInfo in both methods. The two when expressions must keep the same
 * numbering, because one creator hands out both the objects and their arrays.
 */
package app.pdp.support

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableByte
import androidx.databinding.ObservableChar
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.databinding.ObservableShort
import com.adyen.checkout.components.analytics.AnalyticEvent
import com.adyen.checkout.mbway.MBWayConfiguration
import com.adyen.checkout.molpay.MolpayConfiguration
import com.adyen.checkout.openbanking.OpenBankingConfiguration
import com.adyen.checkout.qrcode.QRCodeConfiguration
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import com.google.android.exoplayer2.metadata.flac.PictureFrame
import com.google.android.exoplayer2.metadata.flac.VorbisComment
import com.google.android.exoplayer2.metadata.icy.IcyHeaders
import com.google.android.exoplayer2.metadata.icy.IcyInfo
import com.huawei.hms.core.aidl.DataBuffer
import com.huawei.hms.support.api.client.Status
import com.huawei.location.lite.common.http.HttpConfigInfo
import com.huawei.location.lite.common.http.response.ResponseInfo
import com.huawei.location.lite.common.util.filedownload.DownloadFileParam
import com.lanvifen.androidapp.data.model.MaterialCertificates
import com.lanvifen.androidapp.data.model.MaterialInformationModels
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.ui.pdp.information.ProductDetailInformationBottomSheetState
import com.lanvifen.androidapp.ui.pdp.ingredients.ProductDetailIngredientsBottomSheetState
import com.lanvifen.androidapp.ui.pdp.pribefen.SharedDataState
import pl.droidsonroids.gif.GifAnimationMetaData
import kotlinx.parcelize.parcelableCreator

// One creator shared by several parcelable types; [type] selects the type that is built.
@Suppress("DEPRECATION", "HasPlatformType")
class SwitchingParcelableCreator(val type: Int) : Parcelable.Creator<Any?> {

    /**
     * Most branches assert the parcel with !!, so a null parcel throws NullPointerException. Only
     * types 1 and 24 return null for a null parcel.
     */
    override fun createFromParcel(parcel: Parcel?): Any? {

        return when (type) {
            0 -> {
                // A nullable Product is preceded by a marker int. 0 means null, and any other
                // value means a Product follows, read by Product's own creator.
                val product = if (parcel!!.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel)
                ProductDetailInformationBottomSheetState(product)
            }
            1 -> if (parcel == null) null else parcelableCreator<MBWayConfiguration>().createFromParcel(parcel)
            2 -> {
                // Same layout as type 0, but wrapped in the ingredients state.
                val product = if (parcel!!.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel)
                ProductDetailIngredientsBottomSheetState(product)
            }
            3 -> {
                // Booleans travel as ints. Only exactly 1 gives true, so a stored 2 reads as
                // false.
                val value = parcel!!.readInt() == 1
                val observable = ObservableBoolean()
                observable.set(value)
                observable
            }
            4 -> {
                val value = parcel!!.readByte()
                // The constructor value is replaced at once by set, so the 0 never reaches the
                // caller.
                val observable = ObservableByte(0)
                observable.set(value)
                observable
            }
            5 -> {
                // Chars and shorts are stored as ints and narrowed. For example, 65 becomes 'A',
                // and 70000 narrowed to a short wraps to 4464.
                val value = parcel!!.readInt().toChar()
                val observable = ObservableChar()
                observable.set(value)
                observable
            }
            6 -> {
                val value = parcel!!.readDouble()
                val observable = ObservableDouble()
                observable.set(value)
                observable
            }
            7 -> {
                val value = parcel!!.readFloat()
                val observable = ObservableFloat()
                observable.set(value)
                observable
            }
            8 -> {
                val value = parcel!!.readInt()
                val observable = ObservableInt(0)
                observable.set(value)
                observable
            }
            9 -> {
                val value = parcel!!.readLong()
                val observable = ObservableLong(0)
                observable.set(value)
                observable
            }
            10 -> {
                val value = parcel!!.readInt().toShort()
                val observable = ObservableShort(0)
                observable.set(value)
                observable
            }
            11 -> {
                // Three nullable parcelables follow, each preceded by a marker int. In all three,
                // a non-zero marker means present, even though the third condition is written the
                // other way round.
                val product = if (parcel!!.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel)
                val materialInformation = if (parcel.readInt() == 0) null else parcelableCreator<MaterialInformationModels>().createFromParcel(parcel)
                val certificates = if (parcel.readInt() != 0) parcelableCreator<MaterialCertificates>().createFromParcel(parcel) else null
                // Arguments are evaluated left to right, so the string is read before the two
                // ints, in that order.
                SharedDataState(product, materialInformation, certificates, parcel.readString(), parcel.readInt(), parcel.readInt())
            }
            12 -> parcelableCreator<MolpayConfiguration>().createFromParcel(parcel!!)
            13 -> {
                // Defaults are set first and then overwritten from the parcel in the order c, a,
                // b, d. The reads must follow the writer's order, or the later fields get shifted
                // data.
                val buffer = DataBuffer(0)
                buffer.b = null
                buffer.c = 1
                buffer.d = null
                buffer.c = parcel!!.readInt()
                buffer.a = parcel.readString()
                // Both bundles are read with Bundle's class loader for resolving their contents.
                buffer.b = parcel.readBundle(Bundle::class.java.classLoader)
                buffer.d = parcel.readBundle(Bundle::class.java.classLoader)
                buffer
            }
            // Reads an int, a string, and then a PendingIntent that may be null, consuming
            // whatever the matching write call produced.
            14 -> Status(parcel!!.readInt(), parcel.readString(), PendingIntent.readPendingIntentOrNullFromParcel(parcel))
            // These three types read the parcel in their own constructors, so those constructors
            // fix the read order.
            15 -> HttpConfigInfo(parcel!!)
            16 -> ResponseInfo(parcel!!)
            17 -> DownloadFileParam(parcel!!)
            18 -> {
                val resultCode = parcel!!.readInt()
                // The Intent uses the same 0-means-null marker as Product.
                val data = if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
                ActivityResult(resultCode, data)
            }
            19 -> {
                // The IntentSender must be present, otherwise !! throws. The fill-in intent may be
                // null.
                val intentSender = parcel!!.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
                val fillInIntent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
                // The first int read is the mask and the second is the flag values, because
                // setFlags takes values before mask. Reversing the parcel order would swap which
                // bits are set and which are masked.
                parcel.readInt().let { mask -> IntentSenderRequest.Builder(intentSender).setFillInIntent(fillInIntent).setFlags(parcel.readInt(), mask).build() }
            }
            20 -> {
                // The string comes before the int in the parcel even though the constructor takes
                // the int first. A null string throws at the !! check.
                val url = parcel!!.readString()!!
                AppInfoTable(parcel.readInt(), url)
            }
            // From here on, each branch delegates to the parcelize creator generated for its
            // class, which reads all of that class's fields.
            21 -> parcelableCreator<AnalyticEvent>().createFromParcel(parcel!!)
            22 -> parcelableCreator<OpenBankingConfiguration>().createFromParcel(parcel!!)
            23 -> parcelableCreator<EventMessage>().createFromParcel(parcel!!)
            24 -> if (parcel == null) null else parcelableCreator<QRCodeConfiguration>().createFromParcel(parcel)
            25 -> parcelableCreator<PictureFrame>().createFromParcel(parcel!!)
            26 -> parcelableCreator<VorbisComment>().createFromParcel(parcel!!)
            27 -> parcelableCreator<GifAnimationMetaData>().createFromParcel(parcel!!)
            28 -> parcelableCreator<IcyHeaders>().createFromParcel(parcel!!)
            else -> parcelableCreator<IcyInfo>().createFromParcel(parcel!!)
        }
    }

    /**
     * Returns an array of the given length, filled with nulls and typed to the element class
     * chosen by type. A negative size throws NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> {

        return when (type) {
            0 -> arrayOfNulls<ProductDetailInformationBottomSheetState?>(size)
            1 -> arrayOfNulls<MBWayConfiguration?>(size)
            2 -> arrayOfNulls<ProductDetailIngredientsBottomSheetState?>(size)
            3 -> arrayOfNulls<ObservableBoolean?>(size)
            4 -> arrayOfNulls<ObservableByte?>(size)
            5 -> arrayOfNulls<ObservableChar?>(size)
            6 -> arrayOfNulls<ObservableDouble?>(size)
            7 -> arrayOfNulls<ObservableFloat?>(size)
            8 -> arrayOfNulls<ObservableInt?>(size)
            9 -> arrayOfNulls<ObservableLong?>(size)
            10 -> arrayOfNulls<ObservableShort?>(size)
            11 -> arrayOfNulls<SharedDataState?>(size)
            12 -> arrayOfNulls<MolpayConfiguration?>(size)
            13 -> arrayOfNulls<DataBuffer?>(size)
            14 -> arrayOfNulls<Status?>(size)
            15 -> arrayOfNulls<HttpConfigInfo?>(size)
            16 -> arrayOfNulls<ResponseInfo?>(size)
            17 -> arrayOfNulls<DownloadFileParam?>(size)
            // Passing size by name or by position makes no difference to the array.
            18 -> arrayOfNulls<ActivityResult?>(size = size)
            19 -> arrayOfNulls<IntentSenderRequest?>(size = size)
            20 -> arrayOfNulls<AppInfoTable?>(size = size)
            21 -> arrayOfNulls<AnalyticEvent?>(size = size)
            22 -> arrayOfNulls<OpenBankingConfiguration?>(size = size)
            23 -> arrayOfNulls<EventMessage?>(size = size)
            24 -> arrayOfNulls<QRCodeConfiguration?>(size = size)
            25 -> arrayOfNulls<PictureFrame?>(size = size)
            26 -> arrayOfNulls<VorbisComment?>(size = size)
            27 -> arrayOfNulls<GifAnimationMetaData?>(size = size)
            // Index 28 and the fallback must mirror createFromParcel, so that the element types
            // match the objects it creates.
            28 -> arrayOfNulls<IcyHeaders?>(size = size)
            else -> arrayOfNulls<IcyInfo?>(size)
        }
    }
}

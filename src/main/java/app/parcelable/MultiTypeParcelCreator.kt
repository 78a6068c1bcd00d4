/*
 * One Parcelable.Creator serves 30 unrelated classes. The constructor's type selects the class:
 * types 0 through 28 are mapped explicitly, and every other value goes to
 * MaterialsDetailBottomSheetState. createFromParcel either hands the parcel to the class's own
 * Parcel constructor or reads its fields here, in an order that must match how that class writes
 * them. newArray uses the same mapping to return a null-filled array of the selected class. An
 * instance only reads correctly the parcels written by the class its type selects; a mismatched
 * type reads wrong values or throws.
 */
package app.parcelable

import android.os.Parcel
import android.os.Parcelable

import com.adyen.checkout.redirect.RedirectConfiguration
import com.adyen.checkout.sepa.SepaConfiguration
import com.adyen.checkout.voucher.VoucherConfiguration
import com.google.android.exoplayer2.metadata.id3.ApicFrame
import com.google.android.exoplayer2.metadata.id3.BinaryFrame
import com.google.android.exoplayer2.metadata.id3.ChapterFrame
import com.google.android.exoplayer2.metadata.id3.ChapterTocFrame
import com.google.android.exoplayer2.metadata.id3.CommentFrame
import com.google.android.exoplayer2.metadata.id3.GeobFrame
import com.google.android.exoplayer2.metadata.id3.InternalFrame
import com.google.android.exoplayer2.metadata.id3.MlltFrame
import com.google.android.exoplayer2.metadata.id3.PrivFrame
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame
import com.google.android.exoplayer2.metadata.mp4.MdtaMetadataEntry
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata
import com.google.android.exoplayer2.metadata.mp4.SmtaMetadataEntry
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand
import com.huawei.location.lite.common.http.request.BaseRequest
import com.huawei.location.lite.common.http.request.HeadBuilder
import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.data.model.MaterialCertificates
import com.lanvifen.androidapp.data.model.MaterialInformationModels
import com.lanvifen.androidapp.ui.cart.editProduct.CartEditProductBottomSheetState
import com.lanvifen.androidapp.ui.cart.quantityBottomSheet.CartQuantityBottomSheetState
import com.lanvifen.androidapp.ui.cart.sizeBottomSheet.CartSizeBottomSheetState
import com.lanvifen.androidapp.ui.cart.sizeBottomSheet.CartSizePreviousData
import com.lanvifen.androidapp.ui.pdp.pribefen.fragments.certificates.detailbottomsheet.CertificatesDetailBottomSheetState
import com.lanvifen.androidapp.ui.pdp.pribefen.fragments.materials.detailbottomsheet.MaterialsDetailBottomSheetState

import u6.L

/**
 * Shared parcelable creator; [type] selects which class is read from or allocated for a parcel.
 */
class MultiTypeParcelCreator(val type: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            0 -> {
                // Nullable parcelable convention: an int 0 means no item, and any other int means
                // a CartItem follows; a parcel starting with 0 gives a state with a null item.
                val item = if (parcel.readInt() == 0) null else CartItem.CREATOR.createFromParcel(parcel)
                CartEditProductBottomSheetState(item)
            }
            1 -> {
                val certificates = if (parcel.readInt() == 0) null
                else MaterialCertificates.CREATOR.createFromParcel(parcel)
                CertificatesDetailBottomSheetState(certificates)
            }
            // These branches delegate to the class's own Parcel constructor, which reads its
            // fields itself.
            2 -> RedirectConfiguration(parcel)
            3 -> ApicFrame(parcel)
            4 -> BinaryFrame(parcel)
            5 -> ChapterFrame(parcel)
            6 -> ChapterTocFrame(parcel)
            7 -> CommentFrame(parcel)
            8 -> GeobFrame(parcel)
            9 -> InternalFrame(parcel)
            10 -> MlltFrame(parcel)
            11 -> PrivFrame(parcel)
            12 -> {
                // The frame id must not be null; a null string here throws NullPointerException,
                // as does a null array below.
                val id = parcel.readString()!!
                val description = parcel.readString()
                val values = parcel.createStringArray()!!
                // The string array goes through L.o before it reaches the frame constructor.
                TextInformationFrame(id, description, L.o(values))
            }
            13 -> UrlLinkFrame(parcel)
            14 -> BaseRequest(parcel)
            15 -> HeadBuilder(parcel)
            16 -> {
                val item = if (parcel.readInt() == 0) null else CartItem.CREATOR.createFromParcel(parcel)
                CartQuantityBottomSheetState(item)
            }
            17 -> SepaConfiguration(parcel)
            18 -> MdtaMetadataEntry(parcel)
            19 -> MotionPhotoMetadata(parcel)
            20 -> SmtaMetadataEntry(parcel)
            21 -> {
                // Unlike types 0 and 16 there is no presence flag, so the writer must always write
                // a CartItem first.
                val item = CartItem.CREATOR.createFromParcel(parcel)
                // Any non-zero int reads as true.
                val flag = parcel.readInt() != 0
                CartSizeBottomSheetState(item, flag)
            }
            22 -> {
                val item = CartItem.CREATOR.createFromParcel(parcel)
                // The size string follows the item and may be null.
                val size = parcel.readString()
                CartSizePreviousData(item, size)
            }
            23 -> VoucherConfiguration(parcel)
            24 -> PrivateCommand(parcel)
            25 -> SpliceInsertCommand(parcel)
            // Reads nothing: a fresh instance is returned whatever the parcel holds.
            26 -> SpliceNullCommand()
            27 -> SpliceScheduleCommand(parcel)
            28 -> {
                // The two longs are read in this order; writing them swapped would pass both
                // values to the wrong parameters without error.
                val first = parcel.readLong()
                val second = parcel.readLong()
                TimeSignalCommand(first, second)
            }
            else -> {
                val models = if (parcel.readInt() == 0) null
                else MaterialInformationModels.CREATOR.createFromParcel(parcel)
                // The text string follows the optional models and may be null.
                val text = parcel.readString()
                MaterialsDetailBottomSheetState(models, text)
            }
        }
    }

    /**
     * Mirrors createFromParcel's mapping, so the same type value picks the same class; each slot
     * starts as null, and a negative size throws NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (type) {
            0 -> arrayOfNulls<CartEditProductBottomSheetState>(size)
            1 -> arrayOfNulls<CertificatesDetailBottomSheetState>(size)
            2 -> arrayOfNulls<RedirectConfiguration>(size)
            3 -> arrayOfNulls<ApicFrame>(size)
            4 -> arrayOfNulls<BinaryFrame>(size)
            5 -> arrayOfNulls<ChapterFrame>(size)
            6 -> arrayOfNulls<ChapterTocFrame>(size)
            7 -> arrayOfNulls<CommentFrame>(size)
            8 -> arrayOfNulls<GeobFrame>(size)
            9 -> arrayOfNulls<InternalFrame>(size)
            10 -> arrayOfNulls<MlltFrame>(size)
            11 -> arrayOfNulls<PrivFrame>(size)
            12 -> arrayOfNulls<TextInformationFrame>(size)
            13 -> arrayOfNulls<UrlLinkFrame>(size)
            14 -> arrayOfNulls<BaseRequest>(size)
            15 -> arrayOfNulls<HeadBuilder>(size)
            16 -> arrayOfNulls<CartQuantityBottomSheetState>(size)
            17 -> arrayOfNulls<SepaConfiguration>(size)
            18 -> arrayOfNulls<MdtaMetadataEntry>(size)
            19 -> arrayOfNulls<MotionPhotoMetadata>(size)
            20 -> arrayOfNulls<SmtaMetadataEntry>(size)
            21 -> arrayOfNulls<CartSizeBottomSheetState>(size)
            22 -> arrayOfNulls<CartSizePreviousData>(size)
            23 -> arrayOfNulls<VoucherConfiguration>(size)
            24 -> arrayOfNulls<PrivateCommand>(size)
            25 -> arrayOfNulls<SpliceInsertCommand>(size)
            26 -> arrayOfNulls<SpliceNullCommand>(size)
            27 -> arrayOfNulls<SpliceScheduleCommand>(size)
            28 -> arrayOfNulls<TimeSignalCommand>(size)
            else -> arrayOfNulls<MaterialsDetailBottomSheetState>(size)
        }
    }
}

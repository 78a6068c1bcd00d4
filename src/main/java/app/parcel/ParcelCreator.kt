/*
 * Rebuilds objects of many unrelated classes from a Parcel through one Parcelable.Creator,
 * choosing the class by the type number given at construction. createFromParcel and newArray
 * switch on the same numbers, so one instance always parses and allocates arrays for a single
 * class. Most cases hand the parcel to the class's own Parcel constructor. The rest read fields
 * inline: a preceding int of 0 marks a null nested object, enums are stored by name and booleans
 * as ints. The camera effect case rebuilds its nested arguments and textures by copying their
 * bundles into new builder objects.
 */
package app.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.data.enums.ParcelUtils
import app.data.enums.ProductSource
import app.data.enums.StockStatus
import app.core.TaggedHandler
import app.payment.methods.MultiHandler
import com.adyen.checkout.wechatpay.WeChatPayActionConfiguration
import com.facebook.share.internal.ShareFeedContent
import com.facebook.share.model.AppGroupCreationContent
import com.facebook.share.model.CameraEffectArguments
import com.facebook.share.model.CameraEffectTextures
import com.facebook.share.model.GameRequestContent
import com.facebook.share.model.ShareCameraEffectContent
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.ShareMessengerURLActionButton
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent
import com.google.android.exoplayer2.metadata.vorbis.VorbisComment
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.scheduler.Requirements
import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.CheckoutOrdererResponse
import com.lanvifen.androidapp.data.model.OutfitItemVariants
import com.lanvifen.androidapp.data.model.PowerReviewsResponse
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.RenvoRio
import com.lanvifen.androidapp.data.model.RenvoRioFactories
import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.data.model.state.ProductInfoState
import com.lanvifen.androidapp.ui.checkout.editbottomsheet.CheckoutCartEditBottomSheetState
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptState
import com.lanvifen.androidapp.ui.alsavia.AlsaViaState
import com.lanvifen.androidapp.ui.pdp.notifyMe.NotifyMeState
import com.lanvifen.androidapp.ui.pdp.origin.ProductDetailOriginBottomSheetState
import com.lanvifen.androidapp.ui.pdp.origin.adapter.ProductDetailOriginDTO
import com.lanvifen.androidapp.ui.pdp.reviews.ReviewsBottomSheetState
import com.lanvifen.androidapp.ui.pdp.similarItemsBottomSheet.SimilarItemsBottomSheetState
import com.lanvifen.androidapp.ui.pdp.sizeBottomSheet.ProductDetailSizeBottomSheetState
import com.lanvifen.androidapp.ui.pdp.sizeguide.SizeGuideBottomSheetState
import kotlinx.parcelize.parcelableCreator

/**
 * type selects the target class for both methods; 0 through 28 name specific classes and any other
 * value, negative included, falls through to ShareVideoContent.
 */
class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        // Cases that call a class's Parcel constructor leave the reading to that class. The inline
        // cases must read fields in exactly the order they were written, since a Parcel has no
        // field names and one missed or extra read shifts every later value.
        return when (type) {
            0 -> VorbisComment(parcel)
            1 -> {
                // NotifyMeState reads a presence flag then a Product, a flag then a
                // VariationModel, a string, and a flag then a StockStatus name. valueOf throws on
                // a name StockStatus lacks, and !! throws if that string is null.
                val readInt = parcel.readInt()
                NotifyMeState(
                    if (readInt == 0) null else Product.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else VariationModel.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else StockStatus.valueOf(parcel.readString()!!)
                )
            }
            2 -> WeChatPayActionConfiguration(parcel)
            3 -> DownloadRequest(parcel)
            4 -> StreamKey(parcel)
            5 -> {
                CheckoutCartEditBottomSheetState(if (parcel.readInt() == 0) null else Checkout.CREATOR.createFromParcel(parcel))
            }
            6 -> {
                // The origin string comes before the flag for the RenvoRio, which is read with the
                // creator parcelize generates for that class.
                val readString = parcel.readString()
                ProductDetailOriginBottomSheetState(
                    readString,
                    if (parcel.readInt() == 0) null else parcelableCreator<RenvoRio>().createFromParcel(
                        parcel
                    )
                )
            }
            // Only one int is read, and Requirements is rebuilt from it alone.
            7 -> Requirements(parcel.readInt())
            8 -> {
                // ReceiptState reads run: three strings, a flagged Checkout, a string, a flag int,
                // a string, then a flagged CheckoutOrdererResponse as the last constructor
                // argument.
                val readString = parcel.readString()
                val readString2 = parcel.readString()
                val readString3 = parcel.readString()
                val checkout = if (parcel.readInt() == 0) null else Checkout.CREATOR.createFromParcel(parcel)
                val readString4 = parcel.readString()
                // The boolean was written as an int, so any nonzero value reads as true.
                val readFlag = parcel.readInt() != 0
                val readString5 = parcel.readString()
                ReceiptState(
                    readString,
                    readString2,
                    readString3,
                    checkout,
                    readString4,
                    readFlag,
                    readString5,
                    if (parcel.readInt() == 0) null else CheckoutOrdererResponse.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }
            9 -> {
                val readString = parcel.readString()
                ProductDetailOriginDTO(
                    readString,
                    if (parcel.readInt() == 0) null else parcelableCreator<RenvoRioFactories>().createFromParcel(
                        parcel
                    )
                )
            }
            10 -> {
                val readString = parcel.readString()
                // The flag is read right after the first string and before the nested response,
                // and the trailing string follows the response's own fields.
                val readInt = parcel.readInt()
                ReviewsBottomSheetState(
                    readString,
                    if (readInt == 0) null else PowerReviewsResponse.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )
            }
            11 -> {
                // Arguments are evaluated left to right, so the read order is string, int, string,
                // string.
                AlsaViaState(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString())
            }
            12 -> {
                SimilarItemsBottomSheetState(if (parcel.readInt() == 0) null else OutfitItemVariants.CREATOR.createFromParcel(parcel))
            }
            13 -> {
                // A zero flag means the list itself was null, and then no count is read. Otherwise
                // a count follows; with count 3 the loop keeps calling addFromParcel until the
                // index it returns reaches 3, reading VariationModel objects back to back.
                val readInt = parcel.readInt()
                val arrayList = if (readInt == 0) null else {
                    val count = parcel.readInt()
                    val list = ArrayList<VariationModel>(count)
                    var i = 0
                    // Each step reads one VariationModel into the list and returns the next index
                    while (i != count) {
                        i = ParcelUtils.addFromParcel(VariationModel.CREATOR, parcel, list, i, 1)
                    }
                    list
                }
                // ProductInfoState's flag is read only after the whole list. A flagged
                // ProductSource name follows, and valueOf throws if that name is unknown.
                val readInt2 = parcel.readInt()
                ProductDetailSizeBottomSheetState(
                    arrayList,
                    if (readInt2 == 0) null else ProductInfoState.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ProductSource.valueOf(
                        parcel.readString()!!
                    )
                )
            }
            14 -> ShareFeedContent(parcel)
            15 -> {
                // The guide string is read before the Product even though it is the second
                // constructor argument; swapping these reads would misparse the parcel.
                val readString = parcel.readString()
                val readInt = parcel.readInt()
                SizeGuideBottomSheetState(
                    if (readInt == 0) null else Product.CREATOR.createFromParcel(parcel),
                    readString
                )
            }
            16 -> AppGroupCreationContent(parcel)
            17 -> CameraEffectArguments(parcel)
            18 -> CameraEffectTextures(parcel)
            19 -> GameRequestContent(parcel)
            20 -> {
                // ShareCameraEffectContent's constructor consumes its own fields first. The code
                // then reads a string, an optional CameraEffectArguments and an optional
                // CameraEffectTextures, in that order.
                val content = ShareCameraEffectContent(parcel)
                content.g = parcel.readString()
                // The unparcelled arguments object is not kept. Its bundle is copied into a fresh
                // builder whose target is a Bundle, and a new CameraEffectArguments is built from
                // that builder. A null read skips the copy, but a new instance is still built.
                val builder = MultiHandler(11)
                val arguments =
                    parcel.readParcelable<CameraEffectArguments?>(CameraEffectArguments::class.java.classLoader)
                if (arguments != null) {
                    (builder.target as Bundle).putAll(arguments.a)
                }
                content.h = CameraEffectArguments(builder)
                // Textures go through the same copy, here into the value Bundle of a
                // TaggedHandler.
                val build = TaggedHandler(17)
                val textures =
                    parcel.readParcelable<CameraEffectTextures?>(CameraEffectTextures::class.java.classLoader)
                if (textures != null) {
                    (build.value as Bundle).putAll(textures.a)
                }
                content.i = CameraEffectTextures(build)
                content
            }
            21 -> ShareHashtag(parcel)
            22 -> ShareLinkContent(parcel)
            23 -> ShareMediaContent(parcel)
            24 -> ShareMessengerURLActionButton(parcel)
            25 -> SharePhoto(parcel)
            26 -> SharePhotoContent(parcel)
            27 -> ShareStoryContent(parcel)
            28 -> ShareVideo(parcel)
            else -> ShareVideoContent(parcel)
        }
    }

    /**
     * Maps type to element class with the same numbers as createFromParcel, so a creator built for
     * one type yields arrays of the class it parses.
     */
    override fun newArray(size: Int): Array<Any?> {
        // The cast only changes the static type. Each array keeps its real element class at
        // runtime, so storing an object of another class throws ArrayStoreException.
        return when (type) {
            0 -> arrayOfNulls<VorbisComment>(size)
            1 -> arrayOfNulls<NotifyMeState>(size)
            2 -> arrayOfNulls<WeChatPayActionConfiguration>(size)
            3 -> arrayOfNulls<DownloadRequest>(size)
            4 -> arrayOfNulls<StreamKey>(size)
            5 -> arrayOfNulls<CheckoutCartEditBottomSheetState>(size)
            6 -> arrayOfNulls<ProductDetailOriginBottomSheetState>(size)
            7 -> arrayOfNulls<Requirements>(size)
            8 -> arrayOfNulls<ReceiptState>(size)
            9 -> arrayOfNulls<ProductDetailOriginDTO>(size)
            10 -> arrayOfNulls<ReviewsBottomSheetState>(size)
            11 -> arrayOfNulls<AlsaViaState>(size)
            12 -> arrayOfNulls<SimilarItemsBottomSheetState>(size)
            13 -> arrayOfNulls<ProductDetailSizeBottomSheetState>(size)
            14 -> arrayOfNulls<ShareFeedContent>(size)
            15 -> arrayOfNulls<SizeGuideBottomSheetState>(size)
            16 -> arrayOfNulls<AppGroupCreationContent>(size)
            17 -> arrayOfNulls<CameraEffectArguments>(size)
            18 -> arrayOfNulls<CameraEffectTextures>(size)
            19 -> arrayOfNulls<GameRequestContent>(size)
            20 -> arrayOfNulls<ShareCameraEffectContent>(size)
            21 -> arrayOfNulls<ShareHashtag>(size)
            22 -> arrayOfNulls<ShareLinkContent>(size)
            23 -> arrayOfNulls<ShareMediaContent>(size)
            24 -> arrayOfNulls<ShareMessengerURLActionButton>(size)
            25 -> arrayOfNulls<SharePhoto>(size)
            26 -> arrayOfNulls<SharePhotoContent>(size)
            27 -> arrayOfNulls<ShareStoryContent>(size)
            28 -> arrayOfNulls<ShareVideo>(size)
            else -> arrayOfNulls<ShareVideoContent>(size)
        } as Array<Any?>
    }
}

/*
 * Rebuilds many different Parcelable types from a Parcel through one Parcelable.Creator, with the
 * kind fixed at construction choosing the type. For the app's own state and adapter classes,
 * createFromParcel reads each field itself in the exact order the writer put them, then calls the
 * constructor. For the library types, it hands the Parcel to that type's own Parcel constructor.
 * newArray uses the same kind to build an array of the matching element type, so each instance
 * serves exactly one type.
 */
package common

import app.productlisting.FilterType as FilterType2
import shared.ParcelUtils
import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavBackStackEntryState
import com.adyen.checkout.core.api.Environment
import com.huawei.hms.location.ActivityConversionInfo
import com.huawei.hms.location.ActivityConversionRequest
import com.huawei.hms.location.HWLocation
import com.huawei.hms.location.HwLocationResult
import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationSettingsResult
import com.huawei.hms.location.LocationSettingsStates
import com.huawei.hms.location.entity.activity.ActivityTransition
import com.huawei.hms.location.entity.activity.ActivityTransitionRequest
import com.huawei.location.req.LocationRequestInfo
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import com.lanvifen.androidapp.data.model.FacetItem
import com.lanvifen.androidapp.data.model.Filter
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.ProductListResponse
import com.lanvifen.androidapp.data.model.SizeGuideJsonString
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewState
import com.lanvifen.androidapp.ui.filter.FilterState
import com.lanvifen.androidapp.ui.filter.bottomSheet.FilterCategoriesBottomSheetState
import com.lanvifen.androidapp.ui.filter.productGroupBottomSheet.ProductGroupBottomSheetState
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart.ConversionChartBottomSheetState
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart.adapter.ConversionChartAdapterDTO
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.measurements.MeasurementsBottomSheetState
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.measurements.adapter.MeasurementsAdapterDTO
import com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.SizeListBottomSheetState
import com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.adapter.SizeListAdapterDTO
import com.lanvifen.androidapp.ui.pdp.usps.GardaLioState
import com.lanvifen.androidapp.ui.picture.PictureState

// kind selects which Parcelable type this creator builds
class TypedParcelCreator(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Reads are positional, so each branch must consume values in the same order and count the
     * writer used; one skipped or extra read shifts every later field. Nullable values carry a
     * leading int: 0 means null and nothing more is read, nonzero means the value follows.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        
        // The read order differs from the constructor's argument order: the second string comes
        // after two flags on the wire but is passed as the second argument.
        0 -> {
            val firstString = parcel.readString()
            val firstFlag = parcel.readInt() != 0
            val secondFlag = parcel.readInt() != 0
            val secondString = parcel.readString()
            val thirdFlag = parcel.readInt() != 0
            CustomWebViewState(firstString, secondString, firstFlag, secondFlag, thirdFlag)
        }
        // Each nullable object has its own presence flag. For example, the ints 0 then 1 give a
        // null size-guide value and a Product read from the rest of the parcel.
        1 -> ConversionChartBottomSheetState(if (parcel.readInt() != 0) SizeGuideJsonString.CREATOR.createFromParcel(parcel) else null, if (parcel.readInt() != 0) Product.CREATOR.createFromParcel(parcel) else null)
        2 -> ConversionChartAdapterDTO(parcel.readString(), parcel.readString())
        // The FilterType name goes through valueOf, so a null string throws NullPointerException
        // and an unknown name throws IllegalArgumentException. The nullable Int near the end is a
        // flag followed by the value: 1, 7 yields 7, while 0 yields null and no value int is read.
        // The three plain ints before it have no flag.
        3 -> FilterState(
            if (parcel.readInt() != 0) ProductListResponse.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                val list = ArrayList<Filter>(count)
                // Reads count items into the list
                var i = 0
                // The loop ends only when the index returned by addFromParcel equals count, so a
                // count of 0 reads no items.
                while (i != count) i = ParcelUtils.addFromParcel(Filter.CREATOR, parcel, list, i, 1)
                list
            },
            FilterType2.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // The category and facet lists repeat the same layout, each with its own presence
                // flag and then a count, so they are read strictly one after another.
                val count = parcel.readInt()
                val list = ArrayList<CategoryTreeItem>(count)
                var i = 0
                while (i != count) i = ParcelUtils.addFromParcel(CategoryTreeItem.CREATOR, parcel, list, i, 1)
                list
            },
            if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                val list = ArrayList<CategoryTreeItem>(count)
                var i = 0
                while (i != count) i = ParcelUtils.addFromParcel(CategoryTreeItem.CREATOR, parcel, list, i, 1)
                list
            },
            if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                val list = ArrayList<FacetItem>(count)
                var i = 0
                while (i != count) i = ParcelUtils.addFromParcel(FacetItem.CREATOR, parcel, list, i, 1)
                list
            },
            if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                val list = ArrayList<FacetItem>(count)
                var i = 0
                while (i != count) i = ParcelUtils.addFromParcel(FacetItem.CREATOR, parcel, list, i, 1)
                list
            },
            if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                val list = ArrayList<FacetItem>(count)
                var i = 0
                while (i != count) i = ParcelUtils.addFromParcel(FacetItem.CREATOR, parcel, list, i, 1)
                list
            },
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readInt() != 0
        )
        // The wire layout is the same as kind 1: two flag-guarded objects, size guide first and
        // then product.
        4 -> MeasurementsBottomSheetState(if (parcel.readInt() != 0) SizeGuideJsonString.CREATOR.createFromParcel(parcel) else null, if (parcel.readInt() != 0) Product.CREATOR.createFromParcel(parcel) else null)
        5 -> MeasurementsAdapterDTO(parcel.readString(), parcel.readString(), parcel.readString())
        // The list comes before the enum name here, the reverse of FilterState, where the enum
        // follows the product list.
        6 -> FilterCategoriesBottomSheetState(
            if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                val list = ArrayList<CategoryTreeItem>(count)
                var i = 0
                while (i != count) i = ParcelUtils.addFromParcel(CategoryTreeItem.CREATOR, parcel, list, i, 1)
                list
            },
            FilterType2.valueOf(parcel.readString()!!)
        )
        // The last argument is a nullable Boolean stored as two ints. For example, 1, 0 gives
        // false, 1, 1 gives true, and 0 gives null with no second int read.
        7 -> SizeListBottomSheetState(parcel.readString(), if (parcel.readInt() != 0) SizeGuideJsonString.CREATOR.createFromParcel(parcel) else null, if (parcel.readInt() != 0) Product.CREATOR.createFromParcel(parcel) else null, parcel.readString(), if (parcel.readInt() != 0) (parcel.readInt() != 0) else null)
        // These library types read their own fields through their Parcel constructors, so their
        // layout is set by those classes.
        8 -> Environment(parcel)
        9 -> ActivityConversionInfo(parcel)
        10 -> ActivityConversionRequest(parcel)
        11 -> HWLocation(parcel)
        12 -> HwLocationResult(parcel)
        13 -> LocationAvailability(parcel)
        14 -> LocationRequest(parcel)
        15 -> LocationResult(parcel)
        16 -> LocationSettingsResult(parcel)
        17 -> LocationSettingsStates(parcel)
        // The text, flag and number are read in that order but passed as number, text, flag, so
        // the wire order and the constructor order must not be confused.
        18 -> {
            val text = parcel.readString()
            val flag = parcel.readInt() != 0
            val number = parcel.readInt()
            SizeListAdapterDTO(number, text, flag)
        }
        19 -> ActivityTransition(parcel)
        20 -> ActivityTransitionRequest(parcel)
        // There is only one field: a flag-guarded list of category tree items.
        21 -> ProductGroupBottomSheetState(
            if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                val list = ArrayList<CategoryTreeItem>(count)
                var i = 0
                while (i != count) i = ParcelUtils.addFromParcel(CategoryTreeItem.CREATOR, parcel, list, i, 1)
                list
            }
        )
        // The single nullable string field needs no flag because readString already handles null.
        22 -> GardaLioState(parcel.readString())
        23 -> NavBackStackEntryState(parcel)
        // Any kind not matched above, including negative values, falls through to PictureState. It
        // reads a string list and then a flag-guarded nullable Int.
        24 -> LocationRequestInfo(parcel)
        else -> PictureState(parcel.createStringArrayList(), if (parcel.readInt() != 0) parcel.readInt() else null)
    }

    /**
     * arrayOfNulls returns a typed array such as Array<FilterState?>. The cast to Array<Any?>
     * succeeds at runtime because JVM arrays are covariant, but storing an element of another type
     * in it would throw ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        
        // Each branch's element type must match the type built for the same kind in
        // createFromParcel, so the Parcel framework gets an array it can fill with those objects.
        0 -> arrayOfNulls<CustomWebViewState>(size)
        1 -> arrayOfNulls<ConversionChartBottomSheetState>(size)
        2 -> arrayOfNulls<ConversionChartAdapterDTO>(size)
        3 -> arrayOfNulls<FilterState>(size)
        4 -> arrayOfNulls<MeasurementsBottomSheetState>(size)
        5 -> arrayOfNulls<MeasurementsAdapterDTO>(size)
        6 -> arrayOfNulls<FilterCategoriesBottomSheetState>(size)
        7 -> arrayOfNulls<SizeListBottomSheetState>(size)
        8 -> arrayOfNulls<Environment>(size)
        9 -> arrayOfNulls<ActivityConversionInfo>(size)
        10 -> arrayOfNulls<ActivityConversionRequest>(size)
        11 -> arrayOfNulls<HWLocation>(size)
        12 -> arrayOfNulls<HwLocationResult>(size)
        13 -> arrayOfNulls<LocationAvailability>(size)
        14 -> arrayOfNulls<LocationRequest>(size)
        15 -> arrayOfNulls<LocationResult>(size)
        16 -> arrayOfNulls<LocationSettingsResult>(size)
        17 -> arrayOfNulls<LocationSettingsStates>(size)
        18 -> arrayOfNulls<SizeListAdapterDTO>(size)
        19 -> arrayOfNulls<ActivityTransition>(size)
        20 -> arrayOfNulls<ActivityTransitionRequest>(size)
        21 -> arrayOfNulls<ProductGroupBottomSheetState>(size)
        22 -> arrayOfNulls<GardaLioState>(size)
        23 -> arrayOfNulls<NavBackStackEntryState>(size)
        24 -> arrayOfNulls<LocationRequestInfo>(size)
        else -> arrayOfNulls<PictureState>(size)
    } as Array<Any?>
}

/*
 * Builds the conversion chart rows. sizeJsonFor extracts one size category from the product's size
 * guide JSON, and updateSelected pairs the model's size column with the selected column into
 * sizeItems.
 */
package sizeguide.conversionchart

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart.ConversionChartBottomSheetState
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart.adapter.ConversionChartAdapterDTO
import app.analytics.AnalyticsTracker
import app.livedata.TranslationRepository
import app.analytics.EventFlowHolder
import util.classifyNumeric
import app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConversionChartViewModel @Inject constructor(
    val localizationUtil: TranslationRepository,
    analyticsHelper: AnalyticsTracker,
    val eventBus: EventFlowHolder
): BaseViewModel() {

    /**
     * Observed by the fragment, and written on each call to updateSelected.
     */
    val sizeItems = MutableLiveData<List<ConversionChartAdapterDTO>>()

    fun sizeJsonFor(state: ConversionChartBottomSheetState?): JsonObject {
        // Each call parses the JSON again, so callers may change the result without affecting
        // later calls.
        val root = Gson().fromJson(
            state?.sizeGuideJsonString
                ?.sizeGuideJson
                .toString(), JsonObject::class.java)

        val sizeCategoryRaw = state?.product?.sizeCategory?.lowercase()
        // The category is looked up in lowercase. A missing sizes object or category gives null
        // from Gson, which then fails this non-null return.
        return root.getAsJsonObject("sizes").getAsJsonObject(sizeCategoryRaw)
    }

    fun updateSelected(state: ConversionChartBottomSheetState?, selectedSizeType: String ) {
        val sizes = sizeJsonFor(state)

        // The model's own size type is used only if it exists and is non-empty; otherwise the
        // first key is used.
        val key = classifyNumeric(state?.product?.modelSize.toString())
            .takeIf { sizes.has(it) && !sizes[it].asJsonArray.isEmpty }
            ?: sizes.keySet().first()

        // zip stops at the shorter array, so columns of 5 and 3 entries give 3 rows.
        val zipped = sizes.getAsJsonArray(key) zip sizes.getAsJsonArray(selectedSizeType)
        val resultList = zipped.map { ConversionChartAdapterDTO(it.first.asString.toString(), it.second.asString.toString()) }

        sizeItems.value = resultList.toList()
    }

}

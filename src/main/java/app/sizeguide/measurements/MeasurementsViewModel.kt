/*
 * Builds the size guide measurement rows from the product's size guide JSON and holds them in
 * LiveData. parseSizeGuide picks one section of that JSON for the product's size category.
 * loadMeasurements uses it to post one row per measurement for a size index, followed by a
 * translated hint row.
 */
package app.sizeguide.measurements

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.analytics.EventFlowHolder
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.measurements.MeasurementsBottomSheetState
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.measurements.adapter.MeasurementsAdapterDTO
import java.util.Locale

class MeasurementsViewModel(
    val localizationUtil: TranslationRepository,
    analyticsHelper: AnalyticsTracker,
    val eventBus: EventFlowHolder,
) : BaseViewModel() {

    val measurements = MutableLiveData<List<MeasurementsAdapterDTO>>()

    fun parseSizeGuide(state: MeasurementsBottomSheetState?, key: String): JsonObject {
        val sizeGuideJson = state?.sizeGuideJsonString?.sizeGuideJson
        val json = sizeGuideJson.toString()
        val root = Gson().fromJson(json, JsonObject::class.java)
        val sizeCategory = state?.product?.sizeCategory?.lowercase(Locale.ROOT)
        // The category is lowercased with Locale.ROOT so the lookup does not vary with the device
        // locale; a category of "Tops" reads root[key]["tops"].
        return root.getAsJsonObject(key).getAsJsonObject(sizeCategory)
    }

    fun loadMeasurements(state: MeasurementsBottomSheetState?, index: Int) {
        val items = ArrayList<MeasurementsAdapterDTO>()
        val measurementsJson = parseSizeGuide(state, "measurements")
        for (key in measurementsJson.keySet()) {
            // Each key maps to an array indexed by size position, so index 2 takes the third value
            // of every measurement.
            val value = measurementsJson.getAsJsonArray(key).get(index).asString
            items.add(MeasurementsAdapterDTO(key, value))
        }
        val hint = localizationUtil.getTranslation("/SizeGuide/MeasurementsHint")
        items.add(MeasurementsAdapterDTO(hintText = hint))
        measurements.postValue(items)
    }
}

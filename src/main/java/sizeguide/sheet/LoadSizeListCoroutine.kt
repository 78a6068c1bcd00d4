/*
 * Builds the list of sizes shown in the size sheet from the product's size guide JSON, using the
 * group under "sizes" whose key is the product's size category in lowercase. In conversion-chart
 * mode each entry is a size system name. Otherwise each entry is one size from a single system.
 * Entries are numbered from 0 and flagged when they equal the state's selectedSizeType. The view
 * model's reused list is refilled, published to its LiveData, and observed for the view's
 * lifetime.
 */
package sizeguide.sheet

import app.databinding.ListHeaderBinding
import app.util3.AppUtils
import observer.ObserverWrapper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.SizeListBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.adapter.SizeListAdapterDTO
import sizeguide.conversionchart.ConversionChartCallback2
import java.util.Locale

fun SizeListBottomSheetFragment.loadSizeList() {
    val sizeListVm = viewModel as SizeListBottomSheetViewModel
    val config = args.state
    val sizeData = Gson().fromJson(config.sizeGuideJsonString?.sizeGuideJson.toString(), JsonObject::class.java)
    // Lookup is by lowercase category, so a guide whose keys are "EU" or "US" under a category
    // like "Shoes" must store that category as "shoes".
    val sizeGuide = sizeData.getAsJsonObject("sizes").getAsJsonObject(config.product?.sizeCategory?.lowercase(Locale.ROOT))
    var sizeIndex = 0
    var selectedSize: String? = AppUtils.classifyNumeric(config.product?.modelSize.toString())
    val list = sizeListVm.sizeListItems
    // The view model keeps this list across calls, so it is cleared here to stop a second load
    // from appending duplicates.
    list.clear()

    if (config.isConversionChart == true) {
        // Drop the model's size system (or the first one) and list the remaining systems
        if (sizeGuide.asMap().containsKey(selectedSize)) {
            // asMap() is a live view of the parsed object, so removing a key drops that system
            // from the loop below. With keys eu, us, uk and a model size system of us, the list
            // becomes eu at index 0 and uk at index 1.
            sizeGuide.asMap().remove(selectedSize)
        } else {
            sizeGuide.asMap().remove(sizeGuide.asMap().keys.first())
        }
        sizeGuide.asMap().keys.forEach {
            list.add(SizeListAdapterDTO(sizeIndex, it, it == config.selectedSizeType))
            sizeIndex += 1
        }
    } else {
        // Fall back to the first size system when the model's one is missing or empty
        if (!sizeGuide.asMap().containsKey(selectedSize) || (sizeGuide.get(selectedSize).asJsonArray.asList().isEmpty())) {
            // For example, with keys eu and us and an empty us array, the sizes listed come from
            // eu.
            selectedSize = sizeGuide.asMap().keys.first()
        }
        sizeGuide.getAsJsonArray(selectedSize).asList().forEach {
            val z = it as JsonElement
            list.add(SizeListAdapterDTO(sizeIndex, z.asString, z.asString == config.selectedSizeType))
            sizeIndex += 1
        }
    }
    // The same list instance is assigned, so later in-place changes to sizeListItems are visible
    // through this value.
    sizeListVm.sizeListLiveData.value = list
    val headerBinding = binding as ListHeaderBinding?
    if (headerBinding != null) {
        headerBinding.icon.setOnClickListener { dismiss() }
        headerBinding.title.text = args.state.title
    }
    // Observing after the value is set still works, because LiveData sends the current value once
    // the view lifecycle becomes active.
    sizeListVm.sizeListLiveData.observe(viewLifecycleOwner, ObserverWrapper(ConversionChartCallback2(this, 4), '\u0000'))
}

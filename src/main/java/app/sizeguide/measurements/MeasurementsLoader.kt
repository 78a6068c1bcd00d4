/*
 * Sets up the measurements sheet. It picks the size label from the size guide JSON, loads the
 * measurements for index 0, wires the size selector click and the list adapter, and then observes
 * the measurements LiveData. The binding steps are skipped when the binding is null, but loading
 * and observing still run.
 */
package app.sizeguide.measurements

import app.product.action.ProductActionDispatcher
import app.util3.AppUtils
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.measurements.MeasurementsBottomSheetFragment
import app.support2.PaymentViewUtils as ViewUtils
import observers.ObserverWrapper
import sizeguide.conversionchart.ConversionChartCallback2

class MeasurementsLoader(private val fragment: MeasurementsBottomSheetFragment) {

    fun load() {
        val viewModel = fragment.viewModel
        val state = fragment.state
        val sizes = viewModel.parseSizeGuide(state, "sizes")
        val modelSize = state?.product?.modelSize
        // The model size is turned into text first, so a null modelSize is classified as the
        // string "null".
        val sizeKey = AppUtils.classifyNumeric(modelSize.toString())
        // Fall back to the first listed size when the model size has no entries.
        val selectedSize = if (sizes.has(sizeKey) && !sizes.get(sizeKey).asJsonArray.isEmpty()) {
            sizes.getAsJsonArray(sizeKey).first().asString.toString()
        } else {
            val keys = sizes.keySet()
            // An empty sizes object makes keys.first() throw NoSuchElementException, and an empty
            // first array makes the second first() throw.
            sizes.getAsJsonArray(keys.first()).first().asString.toString()
        }
        fragment.viewModel.loadMeasurements(fragment.state, 0)
        val binding = fragment.binding
        if (binding != null) {
            binding.textView.text = selectedSize
            ViewUtils.setOnSafeClickListener(
                binding.rvListedType,
                ProductActionDispatcher(9, fragment, binding),
            )
            val list = binding.list
            list.adapter = fragment.adapter
            list.setHasFixedSize(true)
        }
        val measurements = fragment.viewModel.measurements
        val lifecycleOwner = fragment.viewLifecycleOwner
        val callback = ConversionChartCallback2(fragment, 2)
        // Observing with viewLifecycleOwner ties updates to the sheet's view, so they stop once
        // that view is destroyed.
        measurements.observe(lifecycleOwner, ObserverWrapper(callback, 0))
    }
}

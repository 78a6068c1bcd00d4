/*
 * Collects the view model's event stream for as long as the calling coroutine runs. For each size
 * selection not marked as preselected, it reloads the measurements at the chosen position and
 * shows the selected size name.
 */
package app.sizeguide.measurements

import app.ui.base.SizeSelection
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.measurements.MeasurementsBottomSheetFragment
import kotlinx.coroutines.flow.collectLatest

class MeasurementsStateObserver(private val fragment: MeasurementsBottomSheetFragment) {

    suspend fun observe() {
        fragment.viewModel.eventBus.events.collectLatest { event ->
            if (event is SizeSelection && event.isPreselected == false) {
                fragment.viewModel.loadMeasurements(fragment.state, event.position)
                fragment.binding?.textView?.text = event.sizeName
            }
        }
    }
}

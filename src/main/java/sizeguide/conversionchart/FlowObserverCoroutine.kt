/*
 * Collects every event from the view model's event bus and hands each one to
 * StateCollectorCoroutine. This suspends until the flow ends or the calling coroutine is
 * cancelled.
 */
package sizeguide.conversionchart

import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart.ConversionChartBottomSheetFragment
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
 suspend fun FlowObserverCoroutine(fragment: ConversionChartBottomSheetFragment) {
        fragment.viewModel.eventBus.events.collectLatest {event ->
            StateCollectorCoroutine(event, fragment)
        }
    }

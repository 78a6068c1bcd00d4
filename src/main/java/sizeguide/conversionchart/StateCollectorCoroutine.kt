/*
 * Applies a size chosen elsewhere to the conversion chart: it rebuilds the rows and retitles the
 * sheet.
 */
package sizeguide.conversionchart

import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart.ConversionChartBottomSheetFragment
import app.databinding.RecyclerLayoutBinding
import app.ui.base.SizeSelection
import app.ui.base.AnalyticsEvent

    fun StateCollectorCoroutine(event: AnalyticsEvent, fragment: ConversionChartBottomSheetFragment) {
        when (event) {
            is SizeSelection -> {
                // inStock is compared with true, so both false and null leave the chart unchanged,
                // and other event types are ignored.
                if (event.inStock == true) {
                    // The title is also updated, so the next click on the container opens the list
                    // with the new size.
                    fragment.viewModel.updateSelected(fragment.state, event.sizeName)
                    (fragment.binding as RecyclerLayoutBinding?)?.titleText?.text = event.sizeName
                }
            }
        }
    }

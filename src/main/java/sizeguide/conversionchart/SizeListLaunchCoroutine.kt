/*
 * Opens the size list bottom sheet through the Navigation component. It builds a
 * SizeListBottomSheetState from the chart's title, size guide JSON, product and translated select
 * label. The plain function wraps the extension so it can be called with the fragment passed as an
 * argument.
 */
package sizeguide.conversionchart

import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart.ConversionChartBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart.ConversionChartBottomSheetState
import com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.SizeListBottomSheetState
import app.sizeguide.SizeListDirections as SizeListOpenEvent

fun ConversionChartBottomSheetFragment.SizeListLaunchCoroutine(title: String, parentState: ConversionChartBottomSheetState?) {

    SizeListOpenEvent(
        SizeListBottomSheetState(
            title,
            parentState?.sizeGuideJsonString,
            parentState?.product,
            viewModel.localizationUtil.getTranslation("/Facets/Select"),
            true
        )
    ).also {

        // The nav controller is looked up from this fragment, so it must be attached to a
        // NavHostFragment when this runs.
        NavHostFragment.findNavController(this).navigate(it)
    }
}

/** ActionRunner kind 12: opens the size list titled title from the conversion chart. */
fun sizeListLaunchCoroutine(title: String, parentState: ConversionChartBottomSheetState?, fragment: ConversionChartBottomSheetFragment) =
    fragment.SizeListLaunchCoroutine(title, parentState)

/*
 * Opens the size list bottom sheet from the measurements sheet. It passes the given title, the
 * size guide and product taken from the measurements state, a translated heading and false. Each
 * launch builds a new SizeListBottomSheetState and hands it to the navigation directions.
 */
package app.sizeguide.measurements

import androidx.navigation.fragment.NavHostFragment
import app.sizeguide.SizeListDirections
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.measurements.MeasurementsBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.measurements.MeasurementsBottomSheetState
import com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.SizeListBottomSheetState

class SizeListLauncher(
    private val title: String,
    private val state: MeasurementsBottomSheetState?,
    private val fragment: MeasurementsBottomSheetFragment,
) {

    fun launch() {
        val state = state
        // When state is null, sizeGuide and product are passed on as null instead of failing here.
        val sizeGuide = state?.sizeGuideJsonString
        val product = state?.product
        val heading = fragment.viewModel.localizationUtil.translate("/Choose/Size")
        val sizeListState = SizeListBottomSheetState(title, sizeGuide, product, heading, false)
        NavHostFragment.findNavController(fragment).navigate(SizeListDirections(sizeListState))
    }
}

/** ActionRunner kind 15: opens the size list titled title from the measurements sheet. */
fun sizeListLauncher(title: String, state: MeasurementsBottomSheetState?, fragment: MeasurementsBottomSheetFragment) =
    SizeListLauncher(title, state, fragment).launch()

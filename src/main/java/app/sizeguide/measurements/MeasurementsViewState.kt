package app.sizeguide.measurements

import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.measurements.adapter.MeasurementsAdapterDTO

/** What the measurements sheet shows: nothing yet, loading, the rows, no rows, or a failure. */
sealed class MeasurementsViewState {
    object Idle : MeasurementsViewState()
    object Loading : MeasurementsViewState()
    object Empty : MeasurementsViewState()
    class Error(val error: Throwable) : MeasurementsViewState()
    class Success(val data: List<MeasurementsAdapterDTO>) : MeasurementsViewState()
}

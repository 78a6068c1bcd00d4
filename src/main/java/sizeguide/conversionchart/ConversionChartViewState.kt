package sizeguide.conversionchart

import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart.adapter.ConversionChartAdapterDTO

/** What the conversion chart sheet shows: nothing yet, loading, the rows, no rows, or a failure. */
sealed class ConversionChartViewState {
    object Idle : ConversionChartViewState()
    object Loading : ConversionChartViewState()
    object Empty : ConversionChartViewState()
    class Error(val error: Throwable) : ConversionChartViewState()
    class Success(val data: List<ConversionChartAdapterDTO>) : ConversionChartViewState()
}

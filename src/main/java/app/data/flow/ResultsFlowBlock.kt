package app.data.flow

import api.ApiService
import app.analytics.SessionPrefs
import com.lanvifen.androidapp.data.model.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** SharedWorker's content page: fetched by id for the selected country and language (SWE, en-US when none). */
class ResultsFlowBlock(private val worker: SharedWorker, private val contentId: String) : Flow<Content> {

    override suspend fun collect(collector: FlowCollector<Content>) {
        val sessionPrefs = worker.secondary as SessionPrefs
        val countryCode = sessionPrefs.selectedCountryCode ?: "SWE"
        val languageCode = sessionPrefs.selectedLanguageCode ?: "en-US"
        collector.emit((worker.primary as ApiService).getContentPage(contentId, countryCode, languageCode))
    }
}

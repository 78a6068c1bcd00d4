package app.data.flow

import com.lanvifen.androidapp.data.model.Content
import kotlinx.coroutines.flow.Flow

/** SharedWorker's content page: [contentFlow] for the id (the selected country and language, SWE / en-US when none). */
class ResultsFlowBlock(worker: SharedWorker, contentId: String) : Flow<Content> by contentFlow(worker, contentId)

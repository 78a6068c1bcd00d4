package app.ui.notification

import app.productlisting.ActionDispatcher

/**
 * ActionRunner kind 6: loads the content page contentId; ActionDispatcher kind 6 posts it with the
 * title and clears loading.
 */
suspend fun loadContentCoroutine(viewModel: NotificationViewModel, contentId: String, title: String) {
    viewModel.loading.postValue(true)
    viewModel.sharedWorker.collectResults(contentId, ActionDispatcher(6, viewModel, title))
}

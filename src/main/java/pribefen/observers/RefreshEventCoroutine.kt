/*
 * Sends EmptyFilterState.INSTANCE through the view model's event holder; refresh is a suspend
 * function, so it must be called from a coroutine.
 */
package pribefen.observers

import app.ui.base.EmptyFilterState

class RefreshEventCoroutine(
    private val viewModel: MaterialsCareViewModel
) {

    suspend fun refresh(){
        viewModel.nakdEventBus.emitEvent(EmptyFilterState.INSTANCE)
    }
}

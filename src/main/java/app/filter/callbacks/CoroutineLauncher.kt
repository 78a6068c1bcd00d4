/*
 * A zero-argument callback that starts one of three suspend loaders on the view model, which
 * serves as the coroutine scope, and passes enabled through unchanged.
 */
package app.filter.callbacks

import kotlinx.coroutines.launch

class CoroutineLauncher(private val viewModel: FilterViewModel,
                        private val enabled: Boolean,
                        private val index: Int

 ): () -> Unit{

    override fun invoke() {
        // Index 0 runs productLoadCoroutine and 1 runs ProductFetchCoroutine. Every other value,
        // negatives included, runs facetLoadCoroutine.
        when(index){
            0-> viewModel.launch {
                productLoadCoroutine(viewModel,enabled)
            }
            1 -> viewModel.launch {
                ProductFetchCoroutine(viewModel,enabled)
            }
            else-> viewModel.launch {
                facetLoadCoroutine(viewModel,enabled)
            }

        }
    }
}

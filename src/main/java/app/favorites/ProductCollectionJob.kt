/*
 * Wires the view model's repository into a ProductPageFlow, prepares it with FlowUtils, and
 * collects it through an EventDispatcher whose callback is bound to the same view model.
 */
package app.favorites

import app.data.flow.EventDispatcher
import app.data.flow.ProductPageFlow
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow
import sizeguide.conversionchart.ConversionChartCallback2

class ProductCollectionJob(
	val viewModel: FavoritesViewModel
) {
	suspend fun run() {
		val repository = viewModel.productRepository
		val callback = ConversionChartCallback2(viewModel, 1)
		FlowUtils.collectWith(
			EventDispatcher(
				16, callback
			),
			FlowUtils.prepare(
				ProductPageFlow(repository)
			)
		)
	}
}

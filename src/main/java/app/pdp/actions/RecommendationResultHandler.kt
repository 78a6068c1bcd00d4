/*
 * Routes repository results for the product detail screen into the view model. Each instance is a
 * one-argument function, and its fixed integer type picks which LiveData a success is written to.
 * Loaders pass type 0 for also-bought lists, type 1 for most-viewed lists and type 2 for auth
 * state. Empty, loading and most error states only log. Type 3 publishes the product, records the
 * visit and sends a viewed-product event to Klaviyo. Any type outside 0 to 9 ignores its input and
 * sends a back-in-stock variation event instead.
 */
package app.pdp.actions

import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import app.logging.Logger
import app.data.enums.StockStatus
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventKey
import com.klaviyo.analytics.model.EventMetric
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.PowerReviewsResponse
import com.lanvifen.androidapp.data.model.User
import com.lanvifen.androidapp.data.model.VariationModel
import kotlinx.coroutines.launch

/**
 * Handles results for the product detail screen; [type] selects which result is handled
 * and where a successful value is published.
 */
class RecommendationResultHandler(
    val productDetailViewModel: ProductDetailViewModel,
    val type: Int
) : (Any?) -> Unit {
    /**
     * Every numbered branch casts input to AuthResult, so a null input or one of another type
     * throws. The type never changes, so one instance always handles the same kind of result.
     */
    override fun invoke(input: Any?) {
        when (type) {
            0 -> {
                // The list cast is unchecked, so wrong element types show up only where the items
                // are read.
                when (val result = input as AuthResult) {
                    EmptyState -> Logger.tree.log()
                    is ErrorState -> Logger.tree.log()
                    LoadingState -> Logger.tree.log()
                    is SuccessState -> productDetailViewModel.alsoBoughtLiveData.value = result.data as List<Product>?
                }
            }

            // Type 1 comes from MostViewedLoader, but a success is written to colorsLiveData, the
            // source that ProductStateCollector observes.
            1 -> {
                when (val result = input as AuthResult) {
                    EmptyState -> Logger.tree.log()
                    is ErrorState -> Logger.tree.log()
                    LoadingState -> Logger.tree.log()
                    is SuccessState -> productDetailViewModel.colorsLiveData.value = result.data as List<Product>?
                }
            }

            // Type 2 is the auth-state observer from UserStateLoader. A success must carry a User,
            // or the cast throws.
            2 -> {
                when (val result = input as AuthResult) {
                    EmptyState -> Logger.tree.log()
                    is ErrorState -> {
                        result.error.error
                        Logger.tree.log()
                    }

                    LoadingState -> Logger.tree.log()
                    is SuccessState -> {
                        val user = result.data as User
                        productDetailViewModel.userLiveData.value = user
                    }
                }
            }

            // Type 3 handles the main product load. On success the product is published first, and
            // then the visit and the analytics event follow.
            3 -> {
                when (val result = input as AuthResult) {
                    EmptyState -> Logger.tree.log()
                    is ErrorState -> {
                        Logger.tree.log()
                        // Unlike the other types, an error here is also published, through
                        // errorDetailLiveData.
                        productDetailViewModel.errorDetailLiveData.value = result.error.errorDetail
                    }

                    LoadingState -> Logger.tree.log()
                    is SuccessState -> {
                        // The nullable cast comes before the non-null cast below, so a null
                        // product is still posted before that cast throws.
                        productDetailViewModel.productLiveData.value = result.data as Product?
                        // The visit goes into the recently viewed products.
                        productDetailViewModel.launch { ProductIdentifierHandler(productDetailViewModel).handle() }
                        val product = result.data as Product
                        val analyticsHelper = productDetailViewModel.analyticsHelper
                        val categoryTitles = ArrayList<String>()
                        product.categories?.forEach { categoryTitles.add(it.title ?: "") }
                        val event = Event(EventMetric.VIEWED_PRODUCT)
                        event.setProperty(EventKey.CUSTOM("ProductID"), product.identifier)
                        event.setProperty(EventKey.CUSTOM("ProductName"), product.name)
                        // Both taxonomy and category take the first category's title, and both are
                        // null when there are no categories.
                        event.setProperty(EventKey.CUSTOM("taxonomy"), product.categories?.firstOrNull()?.title)
                        event.setProperty(EventKey.CUSTOM("category"), product.categories?.firstOrNull()?.title)
                        event.setProperty(EventKey.CUSTOM("Brand"), product.brand?.name)
                        event.setProperty(
                            EventKey.CUSTOM("language"),
                            analyticsHelper.sharedPreferencesHelper.languageCode
                        )
                        event.setProperty(EventKey.CUSTOM("currency"), product.currency)
                        // Missing prices are sent as 0.0 rather than left out. For example, a
                        // product without bestPrice reports both Price and unit_sale_price as 0.0.
                        event.setProperty(
                            EventKey.CUSTOM("Price"),
                            product.bestPrice?.original?.toDouble() ?: 0.0
                        )
                        event.setProperty(
                            EventKey.CUSTOM("unit_sale_price"),
                            product.bestPrice?.current?.toDouble() ?: 0.0
                        )
                        event.setProperty(EventKey.CUSTOM("color"), product.color?.names?.firstOrNull())
                        event.setProperty(EventKey.CUSTOM("size"), product.modelSize)
                        event.setProperty(EventKey.CUSTOM("ImageURL"), product.images?.firstOrNull())
                        event.setProperty(EventKey.CUSTOM("URL"), product.url)
                        // An event is sent on every successful type-3 result, so loading the same
                        // product again sends another one.
                        Klaviyo.createEvent(event)
                    }
                }
            }

            // Types 4, 5, 8 and 9 publish result.data as it is, with no cast.
            4 -> {
                when (val result = input as AuthResult) {
                    EmptyState -> Logger.tree.log()
                    is ErrorState -> Logger.tree.log()
                    LoadingState -> Logger.tree.log()
                    is SuccessState -> productDetailViewModel.responseLiveData.value = result.data
                }
            }

            5 -> {
                when (val result = input as AuthResult) {
                    EmptyState -> Logger.tree.log()
                    is ErrorState -> Logger.tree.log()
                    LoadingState -> Logger.tree.log()
                    is SuccessState -> productDetailViewModel.contentLiveData.value = result.data
                }
            }

            6 -> {
                when (val result = input as AuthResult) {
                    EmptyState -> Logger.tree.log()
                    is ErrorState -> Logger.tree.log()
                    LoadingState -> Logger.tree.log()
                    is SuccessState -> productDetailViewModel.itemsLiveData.value = result.data as List<Product>?
                }
            }

            // Type 7 uses a safe cast, so data that is not a PowerReviewsResponse publishes null
            // instead of throwing.
            7 -> {
                when (val result = input as AuthResult) {
                    EmptyState -> Logger.tree.log()
                    is ErrorState -> Logger.tree.log()
                    LoadingState -> Logger.tree.log()
                    is SuccessState -> productDetailViewModel.errorLiveData.value = result.data as? PowerReviewsResponse
                }
            }

            8 -> {
                when (val result = input as AuthResult) {
                    EmptyState -> Logger.tree.log()
                    is ErrorState -> Logger.tree.log()
                    LoadingState -> Logger.tree.log()
                    is SuccessState -> productDetailViewModel.infoLiveData.value = result.data
                }
            }

            9 -> {
                when (val result = input as AuthResult) {
                    EmptyState -> Logger.tree.log()
                    is ErrorState -> Logger.tree.log()
                    LoadingState -> Logger.tree.log()
                    is SuccessState -> productDetailViewModel.dataLiveData.value = result.data
                }
            }

            else -> {
                // Any unlisted type reaches this branch without reading input. The identifier
                // comes from the currently published product and is null if no product has loaded
                // yet.
                val analyticsHelper = productDetailViewModel.analyticsHelper
                // Only the third field is set, to that product identifier.
                val model = VariationModel(
                    null,
                    null,
                    productDetailViewModel.productLiveData.value?.identifier,
                    null
                )
                val stockStatus = StockStatus.SOLD_OUT
                analyticsHelper.trackVariationEvent(model, "PDP", "BackInStock")
            }
        }
    }
}

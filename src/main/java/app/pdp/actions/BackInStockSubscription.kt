/*
 * Checks the email typed on a product detail screen and, when it passes, starts a back-in-stock
 * subscription, records an analytics event and later updates the call-to-action button. The steps
 * run in order: validation sets err, then an ActionRunner is dispatched through ActionDispatcher,
 * then a Klaviyo custom event is built from product and session data, then a one-second delayed
 * callback runs. Each step reads the fragment's binding again through safe calls, so a step is
 * skipped quietly when the binding or its view model is null.
 */
package app.pdp.actions

import android.view.View
import app.common.ActionDispatcher
import app.productlisting.ActionRunner
import app.util.isEmail
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventKey
import com.klaviyo.analytics.model.EventMetric
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment

        suspend fun subscribeBackInStock(product: Product, fragment: ProductDetailFragment) {
            var err = false
            // A null binding makes the whole chain null, which isNullOrEmpty treats as empty, so
            // err is set even though no error can be shown.
            if (fragment.binding?.emailInput?.input?.text?.toString().isNullOrEmpty()) {
                fragment.binding?.emailInput?.showError(fragment.viewModel.localizationUtil.localize("/Errors/InvalidEmail"))
                err = true
            } else if (!fragment.binding?.emailInput?.input?.text.toString().isEmail()) {
                fragment.binding?.emailInput?.showError(fragment.viewModel.localizationUtil.localize("/Errors/InvalidEmail"))
                err = true
            }
            // Nothing below runs unless both checks passed, so an invalid email never reaches the
            // dispatcher or analytics.
            if (!err) {
                fragment.binding?.loadingBar?.visibility = View.VISIBLE
                // Dispatch happens only when both binding and its view model exist; a product
                // without an identifier is sent with an empty string.
                fragment.binding?.let { binding ->
                    binding.viewModel?.let { viewModel ->
                        ActionDispatcher.dispatch(
                            listOf(
                                ActionRunner(
                                    viewModel,
                                    binding.emailInput?.input?.text.toString(),
                                    product.identifier ?: "",
                                    5
                                )
                            )
                        )
                    }
                }
                fragment.binding?.let { binding ->
                    // Track event in analytics
                    binding.viewModel?.let {
                        // The event is sent only when the view model has an analyticsHelper; null
                        // product fields are passed through as null property values.
                        it.analyticsHelper?.let { analyticsHelper ->
                            val properties = Event(EventMetric.CUSTOM("Soon_in_stock"))
                            properties.setProperty(EventKey.CUSTOM("ProductID"), product.identifier)
                            properties.setProperty(EventKey.CUSTOM("ProductName"), product.name)
                            // Both taxonomy and category carry the title of the first category, or
                            // null when the list is null or empty.
                            properties.setProperty(
                                EventKey.CUSTOM("taxonomy"),
                                product.categories?.firstOrNull()?.title
                            )
                            properties.setProperty(
                                EventKey.CUSTOM("category"),
                                product.categories?.firstOrNull()?.title
                            )
                            properties.setProperty(
                                EventKey.CUSTOM("color"),
                                product.color?.names?.firstOrNull()
                            )
                            properties.setProperty(
                                EventKey.CUSTOM("ImageURL"),
                                product.images?.firstOrNull()
                            )

                            properties.setProperty(EventKey.CUSTOM("URL"), product.url)

                            // The country is read straight from the stored preference and is null
                            // if it was never saved.
                            properties.setProperty(
                                EventKey.CUSTOM("country"),
                                analyticsHelper.sessionPrefs.preferences.getString("selectedCountryName", null)
                            )

                            properties.setProperty(
                                EventKey.CUSTOM("language"),
                                analyticsHelper.sessionPrefs.selectedLanguageCode
                            )

                            Klaviyo.createEvent(properties)
                        }
                    }
                }
                // After 1000 ms the callback checks the binding again, so it does nothing if the
                // view is gone by then.
                fragment.runDelayed(1000L) {
                    fragment.binding?.let { binding ->
                        binding.viewModel.let {
                            fragment.viewModel.handleButtonLoadState(
                                true,
                                fragment.binding?.buttonCta
                            )
                        }
                    }
                }
            }
        }

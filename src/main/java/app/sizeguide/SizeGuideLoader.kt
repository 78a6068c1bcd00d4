/*
 * Fills the size guide sheet for one product and then keeps its tabs in step with the loaded size
 * guide data. It reads the product from the navigation args and returns at once if there is none.
 * Otherwise it starts the fetch on the view model and binds the header text, image, prices and
 * model info. It then collects sizeGuideData until the calling coroutine is cancelled, and each
 * emission rebuilds the two-tab pager from scratch.
 */
package app.sizeguide

import com.lanvifen.androidapp.R
import com.google.android.material.tabs.TabLayoutMediator
import androidx.core.content.ContextCompat
import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.databinding.TabbedPagerBinding
import images.loadFromUrl as loadImage
import app.pager.FragmentListAdapter
import app.ui.click2.ClickListener
import app.util.TabTitleStrategy
import app.util2.StreamUtils
import com.lanvifen.androidapp.ui.pdp.sizeguide.SizeGuideBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart.ConversionChartBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart.ConversionChartBottomSheetState
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.measurements.MeasurementsBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.measurements.MeasurementsBottomSheetState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun SizeGuideBottomSheetFragment.loadSizeGuide() {
        // This is an unchecked cast, so a value of any other type throws here before anything is
        // bound.
        val args = productViewModel.value as SizeGuideBottomSheetFragmentArgs
        // With no product, the function returns before the fetch is launched and before anything
        // is bound.
        val product = args.state.product ?: return
        val viewModel = this.viewModel as TabViewModel

        viewModel.launch {
            viewModel.fetchSizeGuide()
        }

        (binding as TabbedPagerBinding?)?.apply {
            counterText.text = args.state.toolbarTitle

            productImage.loadImage(product.images?.firstOrNull())
            secondLabel.text = product.name

            // Sale is decided only by a non-null discount percentage. With 20, for example,
            // bigPrice shows the struck-through original price and subtitleText shows the current
            // price in red.
            val isOnSale = product.bestPrice?.discountPercentage != null
            val currentPriceTextView = bigPrice
            val originalPriceTextView = subtitleText

            if (isOnSale) {
                currentPriceTextView.isVisible = true
                currentPriceTextView.text =
                    "${StreamUtils.formatNumber(product.bestPrice!!.original)} ${product.currency.orEmpty()}"
                // The OR keeps the existing paint flags and adds strike-through.
                currentPriceTextView.paintFlags =
                    currentPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                val onSaleColor =
                    ContextCompat.getColor(requireContext(), R.color.red_error)
                originalPriceTextView.text =
                    "${StreamUtils.formatNumber(product.bestPrice!!.current)} ${product.currency.orEmpty()}"
                originalPriceTextView.setTextColor(onSaleColor)
            } else {
                currentPriceTextView.isVisible = false
                // If not on sale, display only one price
                val neonBlackColor = ContextCompat.getColor(requireContext(), R.color.black_neon)
                originalPriceTextView.setTextColor(neonBlackColor)
                val currentPrice =
                    StreamUtils.formatNumber(product.bestPrice?.original)
                originalPriceTextView.text = "$currentPrice ${product.currency.orEmpty()}"
            }

            // {0} takes the model height and {1} the model size, so height 180 and size M fill
            // both placeholders of the translated text.
            if (product.modelHeight != null && product.modelSize != null) {
                // The translation lookup is called from a coroutine in viewModelScope, so the
                // model info appears only once the lookup returns.
                viewModel.viewModelScope.launch {
                    var modelSize = viewModel.translations.getTranslation("/SingleProduct/ModelSize")
                    modelSize = modelSize.replace("{0}", product.modelHeight)
                    modelSize = modelSize.replace("{1}", product.modelSize)
                    productInfo.text = modelSize
                    productInfo.visibility = View.VISIBLE
                }

            } else {
                productInfo.visibility = View.GONE
            }

            // Kind 6 selects which action the shared ClickListener runs for the icon.
            iconImage.setOnClickListener(ClickListener(this@loadSizeGuide, 6))
        }

        // collectLatest cancels an unfinished block when new data arrives. Each emission creates
        // new fragments, a new adapter and a new tab mediator, replacing the previous ones.
        viewModel.sizeGuideData.asFlow().collectLatest { sizeGuide ->
            (binding!! as TabbedPagerBinding).apply {
                // Create the adapter for the ViewPager
                val pagerAdapter = FragmentListAdapter(this@loadSizeGuide).apply {
                    val chartState =
                        ConversionChartBottomSheetState(
                            sizeGuide,
                            product
                        )
                    val measurementsState =
                        MeasurementsBottomSheetState(
                            sizeGuide,
                            product
                        )
                    val conversionChartBottomSheetFragment =
                        ConversionChartBottomSheetFragment().apply {
                            state = chartState
                        }
                    val measurementsBottomSheetFragment =
                        MeasurementsBottomSheetFragment().apply {
                            state = measurementsState
                        }
                    // The order fixes the tab positions, conversion chart at 0 and measurements at
                    // 1, which matches the order of tabTitles.
                    fragments.add(
                        conversionChartBottomSheetFragment
                    )
                    fragments.add(measurementsBottomSheetFragment)
                }
                viewPager.adapter = pagerAdapter
                // Swiping is disabled, so pages change only through the tabs.
                viewPager.isUserInputEnabled = false
                val tabTitles =
                    listOf(
                        viewModel.translations.getTranslation("/SizeGuide/ConversionChart"),
                        viewModel.translations.getTranslation("/SizeGuide/Measurements")
                    )
                // The mediator pairs the pager's two fragments with the two translated titles in
                // the same order.
                TabLayoutMediator(
                    tabLayout, viewPager,
                    TabTitleStrategy(2, tabTitles)
                ).attach()
                // Moves the tab indicator to the pager's current page before the indicator is
                // shown.
                tabLayout.setScrollPosition(viewPager.currentItem, 0f, true, true)
                tablayoutIndicator.isVisible = true
            }
        }

    }

package app.sizeguide

import C0.a0_2
import C0.i1_2
import androidx.core.content.ContextCompat
import K0.W_2
import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.databinding.TabbedPagerBinding
import app.image.loadImage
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
import m6.k_2
import m6.l_2

suspend fun SizeGuideBottomSheetFragment.loadSizeGuide() {
        // Throws ClassCastException if the fragment's value is not these args.
        val args = productViewModel.value as SizeGuideBottomSheetFragmentArgs
        // Without a product nothing is fetched, bound or collected.
        val product = args.state.product ?: return
        val viewModel = this.viewModel as TabViewModel

        // The fetch runs in its own coroutine, so binding and collecting below start without
        // waiting for it.
        viewModel.launch {
            viewModel.fetchSizeGuide()
        }

        (binding as TabbedPagerBinding?)?.apply {
            counterText.text = args.state.toolbarTitle

            productImage.loadImage(product.images?.firstOrNull())
            secondLabel.text = product.name

            // Sale is decided by a discount percentage being present, not by comparing prices.
            val isOnSale = product.bestPrice?.discountPercentage != null
            val currentPriceTextView = bigPrice
            val originalPriceTextView = subtitleText

            // On sale, bigPrice shows the original price struck through and subtitleText shows the
            // current price in the sale colour.
            if (isOnSale) {
                currentPriceTextView.isVisible = true
                currentPriceTextView.text =
                    "${StreamUtils.formatNumber(product.bestPrice!!.original)} ${product.currency.orEmpty()}"
                currentPriceTextView.paintFlags =
                    currentPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                val onSaleColor =
                    ContextCompat.getColor(requireContext(), 2131100494)
                originalPriceTextView.text =
                    "${StreamUtils.formatNumber(product.bestPrice!!.current)} ${product.currency.orEmpty()}"
                originalPriceTextView.setTextColor(onSaleColor)
            } else {
                currentPriceTextView.isVisible = false
                // If not on sale, display only one price
                val neonBlackColor = ContextCompat.getColor(requireContext(), 2131099692)
                originalPriceTextView.setTextColor(neonBlackColor)
                val currentPrice =
                    StreamUtils.formatNumber(product.bestPrice?.original)
                // With no currency the text still ends in a space after the price.
                originalPriceTextView.text = "$currentPrice ${product.currency.orEmpty()}"
            }

            // Both values are needed: the template's {0} takes the height and {1} the size.
            if (product.modelHeight != null && product.modelSize != null) {
                // The translation lookup suspends, so it runs in the view model's scope.
                viewModel.viewModelScope.launch {
                    var modelSize = viewModel.translations.getString("/SingleProduct/ModelSize")
                    modelSize = modelSize.replace("{0}", product.modelHeight)
                    modelSize = modelSize.replace("{1}", product.modelSize)
                    productInfo.text = modelSize
                    productInfo.visibility = View.VISIBLE
                }

            } else {
                productInfo.visibility = View.GONE
            }

            // Click listener with tag 6.
            iconImage.setOnClickListener(ClickListener(this@loadSizeGuide, 6))
        }

        // Each new size guide rebuilds the pager; a newer value cancels a rebuild still in
        // progress.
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
                    fragments.add(
                        conversionChartBottomSheetFragment
                    )
                    fragments.add(measurementsBottomSheetFragment)
                }
                viewPager.adapter = pagerAdapter
                // Swiping is off, so pages change only through the tabs.
                viewPager.isUserInputEnabled = false
                val tabTitles =
                    listOf(
                        viewModel.translations.getString("/SizeGuide/ConversionChart"),
                        viewModel.translations.getString("/SizeGuide/Measurements")
                    )
                val mediator = a0_2(
                    tabLayout, viewPager,
                    TabTitleStrategy(2, tabTitles)
                )
                // Link the tab layout and the pager in both directions
                if (mediator.a) {
                    throw IllegalStateException("TabLayoutMediator is already attached")
                }
                mediator.e = viewPager.adapter
                if (mediator.e == null) {
                    throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
                }
                // Marked attached only after both checks pass.
                mediator.a = true
                (viewPager.c.b as ArrayList<Any?>).add(l_2(tabLayout))
                val tabSelectedListener = k_2(viewPager, 1)
                val selectedListeners = tabLayout.K_3
                // Added only once, so tab selection is not handled twice.
                if (!selectedListeners.contains(tabSelectedListener)) {
                    selectedListeners.add(tabSelectedListener)
                }
                (mediator.e as W_2<*>).s(i1_2(mediator, 3))
                mediator.e()
                // Passes the pager's current item with offset 0f.
                tabLayout.l(viewPager.currentItem, 0f, true, true, true)
                // The indicator is shown only after tabs and pager are linked.
                tablayoutIndicator.isVisible = true
            }
        }

    }

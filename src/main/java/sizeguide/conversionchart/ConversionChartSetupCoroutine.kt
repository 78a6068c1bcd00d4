/*
 * Sets up the conversion chart sheet from the product's size guide JSON. It drops one size type,
 * picks a default standard to compare against, and asks the view model to build rows for it. It
 * then binds the labels and list, opens the size list on click, and renders every later sizeItems
 * update.
 */
package sizeguide.conversionchart

import app.databinding.RecyclerLayoutBinding
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener as setOnSafeClickListener
import util.classifyNumeric
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart.ConversionChartBottomSheetFragment

@Suppress("UNCHECKED_CAST")
fun ConversionChartSetupCoroutine(fragment: ConversionChartBottomSheetFragment) {
        val viewModel = fragment.viewModel
        val standardsLabel = viewModel.localizationUtil.getTranslation("/SizeGuide/Standards")
        val sizeJson = viewModel.sizeJsonFor(fragment.state)

        // A null modelSize becomes the text "null", which is passed to classifyNumeric as is.
        val modelSize = fragment.state?.product?.modelSize.toString()
        val modelSizeType = classifyNumeric(modelSize)

        // The model's own size type is left out; without one, the first type is left out
        if (sizeJson.has(modelSizeType)) {
            // This removal only affects the local copy, since sizeJsonFor parses a new object on
            // each call.
            sizeJson.remove(modelSizeType)
        } else {
            // If the size object is empty, first() throws NoSuchElementException.
            sizeJson.remove(sizeJson.keySet().first())
        }

        // A model size of type EU defaults to INT, and any other type defaults to EU. If that key
        // is absent, the first remaining key is used.
        val defaultStandard = if (modelSizeType == "EU") "INT" else "EU"
        val selectedSize = when {
            sizeJson.has(defaultStandard) -> defaultStandard
            else -> sizeJson.keySet().first()
        }

        viewModel.updateSelected(fragment.state, selectedSize)

        (fragment.binding as RecyclerLayoutBinding?)?.apply {
            subtitleText.text = standardsLabel
            titleText.text = selectedSize

            container.setOnSafeClickListener {
                // The title is read at click time, so a size chosen later through
                // StateCollectorCoroutine is the one passed on.
                sizeListLaunchCoroutine(titleText.text.toString(), fragment.state, fragment)
            }

            itemList.run {
                adapter = fragment.adapter
                setHasFixedSize(true)
            }
        }


        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.sizeItems.observe(fragment.viewLifecycleOwner) { items ->
            fragment.adapter.submitList(items)
        }
    }

/*
 * Fills the delivery-and-returns bottom sheet of the product detail fragment with localized text
 * and prices, then attaches the list adapter. fill reads translation templates through the
 * binding's view model localization util. It formats amounts from fragment.args.state.data with
 * PriceFormatter, puts them into the {0} placeholders and sets the header texts. With a null
 * binding or view model the text steps are skipped, but the adapter is still created and the list
 * submitted.
 */
package app.ui.delivery

import app.bridge.EventDispatchAdapter
import app.databinding.BottomSheetBinding2
import app.ui.adapters.MultiTypeAdapter
import app.util.AppHelpers
import app.util2.PriceFormatter
import com.lanvifen.androidapp.ui.pdp.deliveryAndReturns.ProductDetailDeliveryAndReturnsBottomSheetFragment

class DeliveryReturnsFiller(
    private val fragment: ProductDetailDeliveryAndReturnsBottomSheetFragment
) {
    fun fill() {
        val bindingRef = fragment.binding
        (bindingRef as BottomSheetBinding2?)?.also { bindingObj ->
            bindingObj.headerDetail?.also { tvHeaderDetail ->
                val repo = bindingObj.viewModel?.localizationUtil
                val translation = repo?.getTranslation("/SingleProduct/ProductDescription/DeliveryHeading")
                tvHeaderDetail.setText(translation)
            }
        }
        val repoRef = (fragment.binding as BottomSheetBinding2?)
            ?.viewModel
            ?.localizationUtil
        val translated = repoRef?.getTranslation(
            "/SingleProduct/ProductDescription/OrderProcessingTime"
        )
        // Null when the state has no data. formattedAmount then stays null and is passed to
        // concatThree as null.
        val amountValue = fragment.args
            .state
            .data
            ?.totalAmountNeededForFreeShipping
        val formattedAmount = amountValue?.let { PriceFormatter.format(it) }
        val viewStateShipping = fragment.args.state.data
        val currencyCode = viewStateShipping?.currencyCode
        // Joins amount and currency with one space, so a formatted amount X and code EUR give "X
        // EUR".
        val combinedInfo = AppHelpers.concatThree(
            formattedAmount,
            " ",
            currencyCode
        )
        val delivFreeShip = (fragment.binding as BottomSheetBinding2?)
            ?.viewModel
            ?.localizationUtil
            ?.getTranslation("/SingleProduct/ProductDescription/FreeShippingForOrdersExceeding")
        // Replaces every {0} in the template with the amount text. A null template gives null,
        // which the string template below writes as "null".
        val matchingString = delivFreeShip?.replace(
            "{0}", combinedInfo
        )
        val secretCode = (fragment.binding as BottomSheetBinding2?)
            ?.viewModel
            ?.localizationUtil
            ?.getTranslation("/SingleProduct/ProductDescription/DeliveryInformationAtCheckout")
        // headerTitle gets three lines joined by newlines: processing time, free-shipping
        // threshold and checkout note.
        val bindingVale2 = fragment.binding as BottomSheetBinding2?
        bindingVale2?.headerTitle?.setText(
            "$translated\n$matchingString\n$secretCode"
        )
        val bindingValeShip = fragment.binding as BottomSheetBinding2?
        if (bindingValeShip != null) {
            val textViewHeaderAction = bindingValeShip.headerAction
            if (textViewHeaderAction != null) {
                val returnsHeader = bindingValeShip.viewModel
                    ?.localizationUtil
                    ?.getTranslation("/SingleProduct/ProductDescription/ReturnsHeader")
                textViewHeaderAction.setText(returnsHeader)
            }
        }
        // The return fee follows the same path as the shipping threshold: format it, append the
        // currency, then fill {0} of ReturnFeeDescription for the subtitle.
        val moneyAmount = fragment.args
            .state
            .data
            ?.returnFee
        val formattedMoney = moneyAmount?.let { PriceFormatter.format(it) }
        val infoReturnFee = fragment.args.state.data
        val returnCurrencyCode = infoReturnFee?.currencyCode
        val combinedReturnFee = AppHelpers.concatThree(
            formattedMoney,
            " ",
            returnCurrencyCode
        )
        val binding6 = fragment.binding as BottomSheetBinding2?
        binding6?.headerSubtitle?.also { tvHeaderSubtitle ->
            val subtitleTemplate = binding6.viewModel
                ?.localizationUtil
                ?.getTranslation("/SingleProduct/ProductDescription/ReturnFeeDescription")
            val subtitleText = subtitleTemplate?.replace(
                "{0}", combinedReturnFee
            )
            tvHeaderSubtitle.setText(subtitleText)
        }
        val multiTypeAdapter = MultiTypeAdapter(
            EventDispatchAdapter(fragment, 19),
            (0.toByte()),
            (0.toByte())
        )
        // Stored on the fragment before submitList, because the call below reads the adapter back
        // from fragment.uspsAdapter.
        fragment.uspsAdapter = multiTypeAdapter
        (fragment.binding as BottomSheetBinding2?)?.recyclerView?.adapter = multiTypeAdapter
        // Runs even when the binding is null, so the adapter always receives the usps list whether
        // or not a recycler view was given it.
        fragment.uspsAdapter.submitList(
            fragment.args.state.usps
        )
    }
}

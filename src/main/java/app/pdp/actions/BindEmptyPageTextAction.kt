/*
 * Writes localized empty-page texts into the product detail binding: a page-not-found header, a
 * no-hits line and five suggestion labels, those five uppercased. It then copies four of the same
 * suggestion strings, not uppercased, onto the binding's view model.
 */
package app.pdp.actions

import app.databinding.ProductDetailBinding2 as ProductDetailBinding
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment

class BindEmptyPageTextAction(private val fragment: ProductDetailFragment) {
    suspend fun perform() {
        val vm = fragment.viewModel as ProductDetailViewModel
        // The binding is nullable; when it is null every safe call below is skipped and the method
        // changes nothing.
        val b = fragment.binding as ProductDetailBinding?
        b?.badgeText?.setText(vm.localizationUtil.getString("/Errors/PageNotFoundHeader"))
        b?.giftText?.setText(vm.localizationUtil.getString("/EmptyPageSuggestions/NoHits"))
        b?.discountText?.setText(vm.localizationUtil.getString("/EmptyPageSuggestions/Suggest").uppercase())
        b?.latestText?.setText(vm.localizationUtil.getString("/EmptyPageSuggestions/Latest").uppercase())
        b?.ratingText?.setText(vm.localizationUtil.getString("/EmptyPageSuggestions/Wanted").uppercase())
        b?.shippingText?.setText(vm.localizationUtil.getString("/EmptyPageSuggestions/Products").uppercase())
        b?.taxText?.setText(vm.localizationUtil.getString("/EmptyPageSuggestions/Sales").uppercase())
        // The view model fields take the strings as fetched, so "Latest" appears here unchanged
        // while latestText above shows it uppercased.
        b?.viewModel?.title = vm.localizationUtil.getString("/EmptyPageSuggestions/Latest")
        b?.viewModel?.brand = vm.localizationUtil.getString("/EmptyPageSuggestions/Wanted")
        b?.viewModel?.description = vm.localizationUtil.getString("/EmptyPageSuggestions/Products")
        b?.viewModel?.currency = vm.localizationUtil.getString("/EmptyPageSuggestions/Sales")
    }
}

/*
 * Looks up the four shipment-row labels in the translations through the fragment's view model and
 * stores them on the shipments adapter, which reads them when rows bind.
 */
package app.orderdetail

import com.lanvifen.androidapp.ui.account.orderDetail.OrderDetailFragment

class TrackingTextsLoader(
    private val adapter: ShipmentsAdapter,
    private val fragment: OrderDetailFragment
) {

    suspend fun load() {
        val viewModel =
            fragment.viewModel as OrderDetailViewModel
        val ns = viewModel.localizationUtil.getTranslation("/Account/MyPages/OrderHistory/TrackingNumber")
        val cs = viewModel.localizationUtil.getTranslation("/Account/MyPages/OrderHistory/Carrier")
        val ts = viewModel.localizationUtil.getTranslation("/Account/MyPages/OrderHistory/TrackPackage")
        val ss = viewModel.localizationUtil.getTranslation("/Account/MyPages/OrderHistory/ShortArticleNumber")

        // The labels are assigned only after all four lookups finish, and rows bound before then
        // show the empty defaults.
        adapter.trackingNumberLabel = (ns)
        adapter.carrierLabel = (cs)
        adapter.trackPackageLabel = (ts)
        adapter.articleNumberLabel = (ss)
    }
}

package app.checkout.options

import android.content.SharedPreferences
import androidx.databinding.ObservableField
import app.databinding.AvatarItemBinding
import app.databinding.ColorItemBindingBase
import app.databinding.DetailBinding2
import app.databinding.ProfileListBinding
import app.navargs.colorsheet.ProductColorViewModel
import app.orderdetail.OrderDetailState2
import app.orderdetail.OrderSummaryState
import avatar.AvatarViewModel
import com.lanvifen.androidapp.data.model.MaterialInformationModels
import com.lanvifen.androidapp.data.model.SiblingModel
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import app.databinding.ImageTextItemBinding
import app.databinding.RadioRowBinding
import app.ui.adapters.MultiTypeAdapter
import app.ui.base.BindingListAdapter
import search.SearchResultsAdapter
import app.util3.AppUtils
import app.account.language.LanguageViewModel
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.databinding.ProductListBinding
import app.databinding.SearchListBinding
import app.shipping.SearchViewModel
import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.ui.account.customerCare.customerCareWebView.CustomerCareWebViewState
import com.lanvifen.androidapp.data.model.Country
import com.lanvifen.androidapp.data.model.Language
import com.lanvifen.androidapp.data.model.OptimizelyDecisionItem
import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.data.model.OrderLineItems
import com.lanvifen.androidapp.data.model.Shipments
import com.lanvifen.androidapp.data.model.UspsItem

// The models' properties in the accessor form (getX()/setX()) that DispatchAction calls them by.
internal fun Language.getCode() = code
internal fun Language.getName() = name
internal fun Language.getFlagImageUrl() = flagImageUrl
internal fun Language.setSelected(selected: Boolean) {
    isSelected = selected
}
internal fun Country.getCode() = code
internal fun Country.getName() = name
internal fun Country.getFlagImageUrl() = flagImageUrl
internal fun Country.setSelected(selected: Boolean) {
    isSelected = selected
}
internal fun CartItem.getProductIdentifier() = productIdentifier
internal fun CartItem.getName() = name
internal fun CartItem.getVariations() = variations
internal fun OrderLineItems.getProductIdentifier() = productIdentifier
internal fun OrderLineItems.getName() = name
internal fun Shipments.getDeliveryTrackingUrl() = deliveryTrackingUrl
internal fun Order.getOrderNumber() = orderNumber
internal fun UspsItem.getUri() = uri
internal fun OptimizelyDecisionItem.getDecision() = decision

// The tracker calls under the names the checkout's edit button uses.
internal fun AnalyticsTracker.trackCartEdit() = trackEditCartClicked()
internal fun AnalyticsTracker.logScreenView(screenName: String, screenClass: String) = trackScreenView(screenName, screenClass)

// The language and shipping-country screens' bindings and preferences, under the names the
// selection cases use.
internal val ProductListBinding.viewModel: LanguageViewModel? get() = mViewModel
internal val LanguageViewModel.preferenceStorage: SessionPrefs get() = sharedHelper
internal val SearchListBinding.viewModel: SearchViewModel? get() = mViewModel
internal val SearchViewModel.analyticsHelper: AnalyticsTracker get() = analyticsTracker
internal val AnalyticsTracker.preferenceStorage: SessionPrefs get() = sharedHelper
internal fun AnalyticsTracker.onLanguageSelected(languageCode: String) = trackLanguageSelected(languageCode)
internal val SessionPrefs.preferences: SharedPreferences get() = prefs
internal fun SessionPrefs.setLanguageCode(code: String?) {
    selectedLanguageCode = code
}
internal fun SessionPrefs.setLanguageName(name: String?) = setSelectedLanguageName(name)
internal fun SessionPrefs.setLanguageFlagUrl(url: String?) = setSelectedLanguageFlag(url)

// The checkout option rows: the list's diff callback type, item lookup and the rows' view names.
internal typealias t_2 = DiffUtil.ItemCallback<Any?>
internal fun BindingListAdapter.getItemAt(position: Int) = getItem(position)
internal val ImageTextItemBinding.imgClose: ImageView get() = iconView
internal val RadioRowBinding.textPriceAndDesc: TextView get() = value
internal fun AppUtils.Companion.boldHighlightMatch(originalText: String?, spannedText: String?) =
    AppUtils.boldHighlightMatch(originalText, spannedText ?: "")

// The list adapters' event callbacks as the row clicks hand events on.
@Suppress("UNCHECKED_CAST")
internal val MultiTypeAdapter.onEvent: (Any?) -> Any? get() = extra as (Any?) -> Any?
@Suppress("UNCHECKED_CAST")
internal val SearchResultsAdapter.onItemAction: (Any?) -> Any? get() = when (val sink = listener) {
    is app.cart.callbacks.CartQuantityCallback -> { event: Any? -> sink.invoke(event as app.productlisting.CartEvent) }
    else -> sink as (Any?) -> Any?
}
internal val CustomerCareWebViewState.link: String get() = url

// The list rows' bindings as the row clicks read them: the row's holder (viewModel) and the item
// that the row's adapter pushed into the holder's observable.
internal val ColorItemBindingBase.viewModel: ProductColorViewModel? get() = colorItem
internal val AvatarItemBinding.viewModel: AvatarViewModel? get() = mViewModel
internal val DetailBinding2.viewModel: OrderDetailState2? get() = mModel
@Suppress("UNCHECKED_CAST")
internal val ProductColorViewModel.item get() = observable as ObservableField<SiblingModel>
@Suppress("UNCHECKED_CAST")
internal val AvatarViewModel.item get() = observable as ObservableField<MaterialInformationModels>
@Suppress("UNCHECKED_CAST")
internal val OrderSummaryState.item get() = observables as ObservableField<Shipments>
@Suppress("UNCHECKED_CAST")
internal val OrderDetailState2.item get() = observables as ObservableField<OrderLineItems>

// The gift-card sheet's sibling row (TextStackBindingBase) holds its item model as model.
internal val app.databinding.TextStackBindingBase.viewModel get() = model

// The certificate card's (item_certificates_card) item, as CertificatesAdapter binds it into holder.
internal val app.certificates.CertificatesViewModel.item get() = holder

// DispatchAction 10: loads the order (OrderDetailLoader); a null number loads nothing.
internal suspend fun app.orderdetail.OrderDetailViewModel.loadOrderDetail(orderNumber: String?) {
    app.orderdetail.OrderDetailLoader(this, orderNumber ?: return).load()
}

// DispatchAction's default case: checks the typed e-mail (checkEmailAvailability); null checks nothing.
internal suspend fun app.alsavia.SignUpViewModel.checkEmail(email: String?) {
    app.alsavia.checkEmailAvailability(this, email ?: return)
}

/** A gift-card row's close click (DispatchAction case 0): the adapter's selection handler, a no-op when unset. */
internal val CheckoutOptionAdapter.onItemClick: (Any?) -> Any? get() = onItemSelected ?: { }

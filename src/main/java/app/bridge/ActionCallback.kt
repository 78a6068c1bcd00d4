/*
 * Packs a numeric kind, a target object and a payload into one function value, so a UI action can
 * be built now and run later. invoke switches on kind, casts target and payload to the types that
 * branch expects, and then navigates, launches view-model coroutines, forwards to a callback or
 * changes a view. Kind 7 is the only branch that returns a real value, an OrdersPagingSource;
 * every other branch returns Unit. If kind does not match the runtime types of target or payload,
 * the mismatch shows up as a ClassCastException when invoke runs, not when the object is built.
 * Kind 3 can queue another instance with kind 6 through BaseViewModel.enqueueActions, so branches
 * can chain.
 */
package app.bridge

import shippinginfo.EditShippingInfoViewModel as UpdateUserCoroutine
import shippinginfo.updateUser
import app.ui.adapters.MultiTypeAdapter
import api.ApiService
import app.productlisting.ActionRunner
import app.base.BaseFragment
import app.feed.HideThumbnailAction as ViewCallback
import app.cart.CartItemMoveHandler
import app.cart.CartItemRemoveHandler
import ui.support.ActionCategoriesToProductListing
import ui.support.LocalizedViewModel as CategoriesViewModel
import app.checkout.options.CheckoutOptionAdapter
import app.checkout.CheckoutFragmentHandler
import app.productlisting.FilterType as FilterType2
import app.common.ParcelUtils
import app.productlisting.SearchSource
import app.search.SearchTextOrigin
import app.databinding.ProductDetailBinding2 as FragmentProductDetailBinding
import app.databinding.SearchListBindingBase as FragmentSearchBinding
import app.databinding.FragmentSearchTextBinding
import app.databinding.VideoPlayerBinding3 as HomeVideoItemBinding
import app.analytics.model.RecentSearchEntity
import com.optimizely.ab.optimizelydecision.OptimizelyDecision as FeatureVariable
import androidx.navigation.ActionOnlyNavDirections as GlideTarget
import app.paging.OrdersPagingSource
import com.google.android.exoplayer2.ExoPlayer as PlaybackEngine
import app.renvorio.nav.ActionRenvoRioToLocationFragment
import app.productdetail.ApplyPromotionTask
import app.productdetail.FetchCartTask
import app.productdetail.FetchLocalizedContentTask
import app.productdetail.FetchProductTask
import app.productdetail.FetchRelatedProductsTask
import app.productdetail.FetchReviewsTask
import app.productdetail.FetchSizesTask
import app.productdetail.FetchStylingTask
import app.pdp.actions.ProductDetailViewModel
import app.pdp.actions.viewModel
import app.productdetail.ReviewClickHandler
import app.data.repository.AuthRepository
import app.login.SendResetPasswordRequest as ResetPasswordTask
import app.login.ResetPasswordViewModel
import app.search.AutoCompleteAction
import app.searchscreen.AutoCompleteListItem
import app.searchscreen.CategoryListItem
import androidx.navigation.fragment.NavHostFragment
import app.searchscreen.SearchCategoriesAction
import app.searchscreen.SearchListingAction
import searchitems.SearchResultItem
import searchitems.SearchViewModel
import search.searchPages
import search.saveRecentSearch
import search.SearchTextViewModel
import app.ui.base.BaseViewModel
import android.text.TextWatcher as MultiTextWatcher
import app.utils.PhoneUtils
import app.validation.EmailValidator
import app.support2.PaymentViewUtils
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.search.SearchFragment
import com.lanvifen.androidapp.ui.search.categories.CategoriesFragment
import com.lanvifen.androidapp.ui.search.searchtext.SearchTextFragment
import com.lanvifen.androidapp.utils.widget.AccountMenuItem
import com.lanvifen.androidapp.utils.widget.CartItemView
import com.lanvifen.androidapp.utils.widget.CheckoutFormView
import com.lanvifen.androidapp.utils.widget.FilterFacetItemView
import com.lanvifen.androidapp.utils.widget.PromotionCodeView
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess
import com.lanvifen.androidapp.utils.widget.WidgetRatingAndReviews
import com.lanvifen.androidapp.utils.widget.discountorgiftcardview.DiscountOrGiftCardCodeView
import com.lanvifen.androidapp.ui.home.HomeFragment
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import com.lanvifen.androidapp.ui.pdp.background.RenvoRioFragment
import com.lanvifen.androidapp.ui.pdp.background.location.RenvoRioLocationState
import com.lanvifen.androidapp.ui.product.ProductListingState
import com.lanvifen.androidapp.ui.search.CategoriesState
import com.lanvifen.androidapp.ui.search.searchtext.SearchTextState
import com.lanvifen.androidapp.data.model.Address
import com.lanvifen.androidapp.data.model.Content
import com.lanvifen.androidapp.data.model.DiscountItem
import com.lanvifen.androidapp.data.model.Filter
import com.lanvifen.androidapp.data.model.MainMenu
import com.lanvifen.androidapp.data.model.RenvoRio
import com.lanvifen.androidapp.data.model.PromotionCodeMainBody
import com.lanvifen.androidapp.data.model.User
import com.lanvifen.androidapp.data.model.request.CheckoutOrdererRequest
import com.lanvifen.androidapp.data.model.request.OrdersRequest
import com.lanvifen.androidapp.data.model.startFeed.MainBodyItem
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.google.android.material.card.MaterialCardView
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import app.data.flow.ShippingReturnsFlow
import app.data.flow.uspsAddressFlow
import app.bridge.EventDispatchAdapter as EventCallback
import app.bridge.ActionHomeToProductListing as ActionHomeToListing
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.bridge.ProductListingViewModel as HomeViewModel

/**
 * Deferred UI action; [kind] selects what is done with [target] and [payload].
 */
class ActionCallback(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : () -> Any? {

    /**
     * Any kind other than 0 to 28, negatives included, falls into the final else branch, which
     * treats target as a DiscountOrGiftCardCodeView.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Opens a product listing for a home content tile. listId uses identifier, then title,
            // then an empty string. The title falls back to "Product List". The link is built from
            // the content's filters. Unlike kind 4, this branch also passes contentPageIdentifier.
            0 -> {
                val self = target as HomeFragment
                val content = payload as Content
                // NavHostFragment.findNavController throws IllegalStateException if the fragment
                // is not hosted inside a NavHostFragment, so the target must be attached when this
                // runs.
                NavHostFragment.findNavController(self).navigate(
                    ActionHomeToListing(
                        ProductListingState(
                            listId = content.identifier ?: content.title ?: "",
                            link = ParcelUtils.buildLink(
                                "nakd://productlist",
                                content.filters
                            ),
                            title = content.title ?: "Product List",
                            pageType = FilterType2.PRODUCT_LIST,
                            contentPageIdentifier = content.identifier
                        )
                    )
                )
            }
            // Passes the string payload straight to the view model's product load.
            1 -> {
                val self = target as HomeViewModel
                val identifier = payload as String
                self.loadProducts(identifier)
            }
            // The play icon is hidden before the video URL is set. The ViewCallback registered
            // below is built from the same binding, so the render callback acts on this item's
            // views.
            2 -> {
                val holder = target as HomeVideoItemBinding
                val newItem = payload as MainBodyItem
                holder.playIcon.visibility = View.GONE
                holder.videoPlayer.apply {
                    setVideoUrl(newItem.backgroundMediaUrl)
                    // Playback starts only if the video view already holds a player. With no
                    // player, the URL is set but nothing starts here.
                    player?.let { (it as PlaybackEngine).setPlayWhenReady(true) }
                    setRenderedCallback(ViewCallback(holder, 3))
                }
            }
            3 -> {
                val self = target as MainMenu
                val fragment = payload as SearchFragment
                // The screen view is tracked before navigating. If the binding, its view model or
                // the tracker is null, tracking is skipped but navigation still happens.
                if (Uri.parse(self.link).encodedAuthority == "productlist") {
                    (fragment.binding as FragmentSearchBinding?)?.mViewModel?.analyticsTracker?.apply {
                        trackScreenView(self.name ?: "", self.identifier ?: "")
                    }
                    NavHostFragment.findNavController(fragment).navigate(SearchListingAction(
                        ProductListingState(
                            listId = self.identifier ?: self.name ?: "",
                            link = self.link ?: "",
                            title = self.name ?: "",
                            contentPageIdentifier = self.identifier
                        )
                    ))
                } else if (Uri.parse(self.link).encodedAuthority == "categorylist") {
                    NavHostFragment.findNavController(fragment).navigate(
                        SearchCategoriesAction(
                            CategoriesState(
                                self.link ?: "",
                                self.name ?: "",
                                self.name ?: ""
                            )
                        )
                    )
                } else if (Uri.parse(self.link).encodedAuthority == "brandlist") {
                    NavHostFragment.findNavController(fragment).navigate(
                        GlideTarget(
                            R.id.search_brand_listing_fragment
                        )
                    )
                } else if (Uri.parse(self.link).encodedAuthority == "contentpage") {
                    val link = self.link
                    var urlInput: String? = null
                    if (link != null) {
                        urlInput = link.substringAfter("contentpage/", link)
                    }
                    // The query is stripped only when a "?" is present; otherwise the whole
                    // remainder is used as the id.
                    if (urlInput != null && urlInput.contains("?")) {
                        val contentId = urlInput.substringBefore("?")
                        val viewModel = fragment.viewModel as SearchViewModel
                        // The content page is not loaded directly. A kind-6 action is queued
                        // through BaseViewModel.enqueueActions, wrapped in a lambda that returns
                        // Unit to fit the queue's element type.
                        BaseViewModel.enqueueActions(listOf({ ActionCallback(6, viewModel, contentId)(); Unit }))
                    } else {
                        val viewModel = fragment.viewModel as SearchViewModel
                        // This is the no-query case. urlInput is null only when link was null, and
                        // then an empty id is queued.
                        BaseViewModel.enqueueActions(listOf({ ActionCallback(6, viewModel, urlInput ?: "")(); Unit }))
                    }
                }
            }
            // Same listing build as kind 0, but started from the search screen through
            // SearchListingAction. It sets no contentPageIdentifier.
            4 -> {
                val self = target as SearchFragment
                val content = payload as Content
                NavHostFragment.findNavController(self).navigate(
                    SearchListingAction(
                        ProductListingState(
                            listId = content.identifier ?: content.title ?: "",
                            link = ParcelUtils.buildLink(
                                "nakd://productlist",
                                content.filters
                            ),
                            title = content.title ?: "Product List",
                            pageType = FilterType2.PRODUCT_LIST
                        )
                    )
                )
            }
            // Opens the text search screen with a shared-element transition. The target binding
            // supplies the search view, and the payload fragment supplies the nav controller.
            5 -> {
                val self = target as FragmentSearchBinding
                val source = SearchTextState(SearchTextOrigin.NAVIGATION)
                val searchInput = self.searchView
                // The search view is mapped to the transition name "searchTransition", so the
                // destination layout must use the same name for the animation to match up.
                val extras = FragmentNavigatorExtras(searchInput to "searchTransition")

                // The destination reads its SearchTextState from the "state" bundle key. The
                // origin is set to NAVIGATION here.
                NavHostFragment.findNavController(payload as SearchFragment).navigate(
                    R.id.search_text_search_fragment,
                    bundleOf(
                        "state" to source
                    ), null, extras)

            }
            // Runs the content page load in a coroutine started by the view model's launch helper.
            // This is the branch that kind 3 queues.
            6 -> {
                val self = target as SearchViewModel
                val identifier = payload as String
                self.launch { self.loadContentPage(identifier) }
            }
            // Builds a new paging source on each call from the repository's API, the stored
            // customer id and the request payload. The Paging library needs a fresh source after
            // each invalidation.
            7 -> {
                val self = target as AuthRepository
                return OrdersPagingSource(
                    self.api as ApiService,
                    self.prefs.customerId ?: "",
                    payload as OrdersRequest
                )
            }
            // Opens the product listing for a tapped category. The category id doubles as listId,
            // with the name as a fallback. Navigation happens first, then the screen view is
            // tracked.
            8 -> {
                val self = target as CategoriesFragment
                val item = payload as CategoryListItem
                NavHostFragment.findNavController(self).navigate(
                    ActionCategoriesToProductListing(
                        ProductListingState(
                            listId = item.category.id ?: item.category.name ?: "",
                            title = item.category.name ?: "",
                            categoryId = item.category.id ?: "",
                            pageType = FilterType2.PRODUCT_FOR_CATEGORY
                        )
                    )
                )
                // The screen name joins the parent state's title and the category name with " | ".
                // For example, "Women" and "Dresses" give "Women | Dresses". The category id, or
                // an empty string, goes with it.
                self.args.state.apply {
                    listOf(this.title, item.category.name ?: "").joinToString(" | ").let {
                        (self.viewModel as CategoriesViewModel).analyticsHelper.trackScreenView(it, item.category.id ?: "")
                    }
                }

            }
            // Handles a tapped autocomplete row. The keyboard is hidden first, and the suggestion
            // text, when present, is saved as a recent search. Then the suggestion's type string
            // picks the action. An unknown type does nothing beyond the save.
            9 -> {
                val self = target as SearchTextFragment

                (self.binding as FragmentSearchTextBinding?)?.searchView?.let { PaymentViewUtils.hideKeyboard(it) }

                val item = payload as AutoCompleteListItem
                // The recent-search save runs in its own coroutine and is not awaited, so it can
                // finish after navigation has started.
                item.suggestion.text?.let {
                    val viewModel = self.viewModel as SearchTextViewModel
                    viewModel.launch { viewModel.saveRecentSearch(it) }
                }

                when (item.suggestion.type) {
                    "Category" -> {
                        val source = ProductListingState(
                            leftMenuIdentifier = item.suggestion.identifier ?: item.suggestion.text
                            ?: "",
                            title = item.suggestion.text ?: "",
                            categoryId = item.suggestion.identifier ?: "",
                            filterType = FilterType2.PRODUCT_FOR_CATEGORY,
                            listingSource = "AutoComplete",
                            isAutoComplete = true
                        )
                        val bundle = bundleOf(
                            "state" to source
                        )
                        // The destination depends on where the user is now. From
                        // search_text_fragment it goes to search_listing_fragment; from
                        // search_categories_fragment it goes to product_listing_fragment. Any
                        // other current destination, or none, means no navigation.
                        when (NavHostFragment.findNavController(self).currentDestination?.id) {
                            R.id.search_text_fragment -> {
                                NavHostFragment.findNavController(self).navigate(
                                    R.id.search_listing_fragment,
                                    bundle,
                                    null,
                                    null
                                )
                            }
                            R.id.search_categories_fragment -> {
                                NavHostFragment.findNavController(self).navigate(
                                    R.id.product_listing_fragment,
                                    bundle,
                                    null,
                                    null
                                )
                            }
                        }
                    }
                    "Brand" -> {
                        // A brand suggestion becomes one "brands" filter whose only value is the
                        // suggestion identifier, with an empty string when the identifier is
                        // absent.
                        val filters = arrayListOf(
                            Filter(
                                mutableListOf(
                                    item.suggestion.identifier ?: ""
                                ), "StringArrayFilterValue", "brands"
                            )
                        )
                        // The brand action is not navigated directly but handed to
                        // BaseFragment.runAction along with the fragment.
                        ActionSearchTextToBrand(
                            3,
                            item.suggestion.identifier,
                            item.suggestion.text ?: "",
                            filters,
                            self
                        ).let {
                            BaseFragment.runAction(self, it)
                        }
                    }
                    "Suggestion" -> {
                        // A free-text suggestion starts a text search tagged with
                        // SearchSource.AUTO_COMPLETE, again run through BaseFragment.runAction.
                        AutoCompleteAction(
                            item.suggestion.text ?: "",
                            SearchSource.AUTO_COMPLETE,
                            self
                        ).let {
                            BaseFragment.runAction(self, it)
                        }
                    }
                }

            }
            // Launches the page search in a view-model coroutine, using the payload string as the
            // query detail.
            10 -> {
                val self = target as SearchTextViewModel
                val pageDetail = payload as String
                self.launch { self.searchPages(pageDetail) }
            }
            11 -> {
                // The adapter's extra is cast to EventCallback and receives a recent-search entity
                // wrapped as a SearchResultItem.
                val self = target as MultiTypeAdapter
                (self.extra as EventCallback).invoke(SearchResultItem(payload as RecentSearchEntity))
            }
            // The reset task gets both the email and the view model, and runs as the coroutine
            // block.
            12 -> {
                val email = payload as String
                val self = target as ResetPasswordViewModel
                self.launch(block = ResetPasswordTask(email, self))
            }
            // Detaches the given watcher. In Android's TextView, removing a watcher that is not
            // attached has no effect.
            13 -> {
                val self = target as EditText
                self.removeTextChangedListener(payload as MultiTextWatcher)
            }
            14 -> {
                // Hides the "see all" button when the binding exists. The payload callback then
                // runs either way.
                val self = target as ProductDetailFragment
                (self.binding as FragmentProductDetailBinding?)?.pdpOtherSeeAllBtn?.visibility = View.GONE
                (payload as () -> Unit).invoke()
            }
            15 -> {
                // Pick the locale configured for the user's country, falling back to Swedish
                val self = target as FeatureVariable?
                val featureVariables =
                    (self?.variables?.toMap()?.get("listOfLocaleCodes") as LinkedTreeMap<*, *>)["localeCodes"] as ArrayList<*>

                // The fragment payload supplies both the country code and the product whose
                // localized content is fetched.
                val fragment = payload as ProductDetailFragment
                // Each step of the chain from binding to selected country code may be null, and
                // any null falls back to "SWE".
                val userCountryIsoCode = (fragment.binding as FragmentProductDetailBinding?)
                    ?.viewModel
                    ?.sharedHelper
                    ?.selectedCountryCode ?: "SWE"
                var filteredVariable: String? = null
                // The variable's value comes back as Gson maps. The code expects an object whose
                // "localeCodes" list holds maps with "code" and "localeCode" entries.
                featureVariables.forEach {
                    it as LinkedTreeMap<*, *>
                    if (it["code"] == userCountryIsoCode) {
                        // The loop never breaks, so when several entries share a code, the last
                        // one wins. For example, a user code of "DEU" matched against an entry
                        // with localeCode "de_DE" gives "de_DE".
                        filteredVariable = it["localeCode"] as String
                    }

                }
                fragment.args.state.product?.let { viewsItem ->
                    val identifier = viewsItem.identifier
                    // Content is fetched only when the fragment's arguments carry a product with a
                    // non-null identifier. The task runs on the binding's view model, which skips
                    // the fetch if the binding is gone.
                    if (identifier != null) {
                        (fragment.binding as FragmentProductDetailBinding?)?.viewModel?.let {
                            it.launch(
                                block = FetchLocalizedContentTask(it, filteredVariable ?: "sv_SE", identifier, null)
                            )
                        }

                    }
                }
            }
            // The promotion task runs in viewModelScope, so it is cancelled when the view model is
            // cleared. It receives the fragment itself, not the view model.
            16 -> {
                val self = target as ProductDetailFragment
                self.viewModel.viewModelScope.launch(
                    block = ApplyPromotionTask(self, payload as PromotionCodeMainBody, null)
                )
            }
            // Starts every product-detail load for one product id as a separate coroutine. Nothing
            // here orders their completion, so observers must not assume one result arrives before
            // another.
            17 -> {
                val self = target as ProductDetailViewModel
                val productId = payload as String
                self.launch(block = FetchProductTask(self, null, productId))
                self.launch(block = FetchSizesTask(self, null, productId))
                self.launch(block = FetchRelatedProductsTask(self, null, productId))
                self.launch(block = FetchReviewsTask(self, null, productId))
                self.launch(block = FetchStylingTask(self, null, productId))
                // The cart load is the only one here that does not take the product id.
                self.launch(block = FetchCartTask(self, null))
                // The delivery and returns sheet's data and the product's USPs.
                self.launch { ShippingReturnsFlow(self.productRepository).build().catch { }.collect { self.shippingReturnsLiveData.postValue(it) } }
                // As with the delivery flow above, catch with an empty handler ends the flow
                // quietly on an upstream error without posting anything. postValue lets results be
                // set from a background thread.
                self.launch { self.productRepository.uspsAddressFlow(productId).catch { }.collect { self.imagesLiveData.postValue(it) } }
            }
            18 -> {
                // The payload callback runs only when the card view exists. The standalone cast
                // below smart-casts payload so it can be called.
                val self = target as AccountMenuItem
                self.card?.let {
                    payload as (MaterialCardView) -> (Unit)
                    payload(it)
                }

            }
            19 -> {
                // The remove handler receives the cart item bound to this view. An unbound view
                // does nothing.
                val self = target as CartItemView
                self.cartItem?.let {
                    payload as CartItemRemoveHandler
                    payload.invoke(it)
                }
            }
            20 -> {
                // Same pattern as kind 19, but for the move handler.
                val self = target as CartItemView
                self.cartItem?.let {
                    payload as CartItemMoveHandler
                    payload.invoke(it)
                }
            }
            21 -> {
                // Reads the checkout form. When isValid passes, it builds the request from the
                // inputs and hands it to the payload handler. Otherwise it marks a single field.
                val self = target as CheckoutFormView
                val valid = self.isValid()
                self.binding.apply {
                    if (valid) {
                        // The billing country prefers the country already chosen in the picker,
                        // then the text in the country field.
                        val address = Address(
                            firstName = cbsFirstnameCheckoutForm.getInput().text?.toString(),
                            lastName = cbsSurnameCheckoutForm.getInput().text?.toString(),
                            street = cbsStreetCheckoutForm.getInput().text?.toString(),
                            zipCode = cbsZipCodeCheckoutForm.getInput().text?.toString(),
                            city = cbsCityCheckoutForm.getInput().text?.toString(),
                            country = self.selectedCountry
                                ?: cbsCountryCheckoutForm.text?.toString()
                        )
                        // When the switch is on, a second address from the "Other" fields is sent
                        // as the shipping address. When it is off, the request has only the
                        // billing address.
                        val checked = cbsSwitchCheckoutForm.isChecked
                        val handler = payload as CheckoutFragmentHandler
                        if (checked) {
                            // The shipping country falls back from the other picker's country, to
                            // the billing picker's country, to the other country field's text.
                            val shippingAddress = Address(
                                firstName = cbsFirstnameOtherCheckoutForm.getInput().text?.toString(),
                                lastName = cbsSurnameOtherCheckoutForm.getInput().text?.toString(),
                                street = cbsStreetOtherCheckoutForm.getInput().text?.toString(),
                                zipCode = cbsZipCodeOtherCheckoutForm.getInput().text?.toString(),
                                city = cbsCityOtherCheckoutForm.getInput().text?.toString(),
                                country = self.selectedOtherCountry
                                    ?: self.selectedCountry
                                    ?: cbsCountryOtherCheckoutForm.text?.toString()
                            )
                            // The phone number goes through PhoneUtils.formatPhoneNumber. The
                            // country code comes from the picker with its leading plus sign.
                            handler.invoke(
                                CheckoutOrdererRequest(
                                    address = address,
                                    shippingAddress = shippingAddress,
                                    email = cbsEmailCheckoutForm.getInput().text?.toString(),
                                    phoneNumber = PhoneUtils.formatPhoneNumber(phoneEditText.text.toString()),
                                    phoneCountryCode = countryCodePicker.selectedCountryCodeWithPlus.toString()
                                )
                            )
                        } else {
                            handler.invoke(
                                CheckoutOrdererRequest(
                                    address = address,
                                    email = cbsEmailCheckoutForm.getInput().text?.toString(),
                                    phoneNumber = PhoneUtils.formatPhoneNumber(phoneEditText.text.toString()),
                                    phoneCountryCode = countryCodePicker.selectedCountryCodeWithPlus.toString()
                                )
                            )
                        }
                    } else {
                        // Flag the first empty or invalid field, in form order
                        if (cbsFirstnameCheckoutForm.getInput().text?.toString()?.isEmpty() == true) {
                            // Errors are shown with an empty message, so only the field's error
                            // state marks it. An empty phone field gets focus instead of an error.
                            cbsFirstnameCheckoutForm.showError("")
                        } else if (cbsSurnameCheckoutForm.getInput().text?.toString()?.isEmpty() == true) {
                            cbsSurnameCheckoutForm.showError("")
                        } else if (cbsEmailCheckoutForm.getInput().text?.toString()?.isEmpty() == true) {
                            cbsEmailCheckoutForm.showError("")
                        } else if (cbsEmailCheckoutForm.getInput().text?.toString()
                                ?.let { !EmailValidator.isValid(it) } == true
                        ) {
                            cbsEmailCheckoutForm.showError("")
                        } else if (phoneEditText.text?.toString()?.isEmpty() == true) {
                            phoneEditText.requestFocus()
                        } else if (cbsStreetCheckoutForm.getInput().text?.toString()?.isEmpty() == true) {
                            cbsStreetCheckoutForm.showError("")
                        } else if (cbsZipCodeCheckoutForm.getInput().text?.toString()?.isEmpty() == true) {
                            cbsZipCodeCheckoutForm.showError("")
                        } else if (cbsCityCheckoutForm.getInput().text?.toString()?.isEmpty() == true) {
                            cbsCityCheckoutForm.showError("")
                        } else if (cbsSwitchCheckoutForm.isChecked) {
                            // The shipping fields are checked only when the switch is on and every
                            // primary check above passed. If isValid failed yet no check here
                            // matches, nothing is flagged.
                            if (cbsFirstnameOtherCheckoutForm.getInput().text?.toString()?.isEmpty() == true) {
                                cbsFirstnameOtherCheckoutForm.showError("")
                            } else if (cbsSurnameOtherCheckoutForm.getInput().text?.toString()?.isEmpty() == true) {
                                cbsSurnameOtherCheckoutForm.showError("")
                            } else if (cbsStreetOtherCheckoutForm.getInput().text?.toString()?.isEmpty() == true) {
                                cbsStreetOtherCheckoutForm.showError("")
                            } else if (cbsZipCodeOtherCheckoutForm.getInput().text?.toString()?.isEmpty() == true) {
                                cbsZipCodeOtherCheckoutForm.showError("")
                            } else if (cbsCityOtherCheckoutForm.getInput().text?.toString()?.isEmpty() == true) {
                                cbsCityOtherCheckoutForm.showError("")
                            }
                        }
                    }
                }
            }
            22 -> {
                // Like kind 18: the callback gets the container only when it is non-null.
                val self = target as FilterFacetItemView
                self.container?.let {
                    payload as (ConstraintLayout) -> (Unit)
                    payload(it)
                }

            }
            23 -> {
                // The callback gets the view's main body only when one has been set.
                val self = target as PromotionCodeView
                self.mainBody?.let {
                    payload as (PromotionCodeMainBody) -> (Unit)
                    payload(it)
                }
            }
            24 -> {
                // Same container pattern as kind 22.
                val self = target as SimpleErrorOrSuccess
                self.container?.let {
                    payload as (ConstraintLayout) -> (Unit)
                    payload(it)
                }
            }
            25 -> {
                // The rating widget's clickBait view is passed to the review click handler. No
                // null check applies here.
                val self = target as WidgetRatingAndReviews
                val clickBait = self.binding.clickBait
                val handler = payload as ReviewClickHandler
                handler.invoke(clickBait)

            }
            // Runs the user update in the view model's coroutine, using the payload user.
            26 -> {
                val self = target as UpdateUserCoroutine
                self.launch { updateUser(self, payload as User) }
            }
            // Opens the location screen with this object's location list. When there is no
            // location data, the state receives null.
            27 -> {
                val self = target as RenvoRio
                ActionRenvoRioToLocationFragment(RenvoRioLocationState(self.locationData?.locations)).let {
                    NavHostFragment.findNavController(payload as RenvoRioFragment).navigate(it)
                }
            }
            // The selected discount item reaches the adapter's listener only if one is set.
            28 -> {
                val self = target as CheckoutOptionAdapter
                self.onItemSelected?.invoke(payload as DiscountItem)
            }
            else -> {
                val self = target as DiscountOrGiftCardCodeView
                // The code is passed on only when the input is not blank. The text is not trimmed,
                // so " ABC " reaches the callback as " ABC ".
                if (!self.binding.codeInput.text.isNullOrBlank()) {
                    (payload as (String) -> Unit).invoke(self.binding.codeInput.text.toString())

                }
            }
        }
        // Every branch except kind 7 ends here.
        return Unit
    }
}

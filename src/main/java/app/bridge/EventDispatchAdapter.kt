/*
 * Turns one bound function reference into the event handler for many screens. Each instance holds
 * a screen object as its receiver and an integer kind, and invoke casts the receiver and the
 * incoming event to the types that kind expects before acting. Several kinds forward to a static
 * handleEvent on the screen class or pass a wrapped action to BaseFragment2.runSafely. Others
 * update view models, back-stack saved state, analytics and login state inline. The kind picks
 * both the runtime branch in invoke and, through dispatchOwner, the owner class given to the
 * reflection base, so a new kind may need an entry in both.
 */
package app.bridge

import android.os.Bundle
import com.facebook.login.LoginManager
import androidx.lifecycle.viewModelScope
import app.account.AccountViewModel
import app.account.DeleteAccountClicked
import app.account.LaunchAction
import app.account.LogoutClicked
import app.adapter.EventForwarder
import app.analytics.AnalyticsTracker
import app.search.brands.ViewModelScope as BrandsViewModel
import app.search.brands.ActionBrandsToProductListing as OpenProductListingDirections
import app.checkout.options.DispatchAction
import app.databinding.AccountMenuBinding3
import app.databinding.CartItemBinding4
import app.databinding.SearchFeedBinding as FragmentHolderUnused
import app.coroutine.asLaunchBlock
import app.databinding.DetailPanelBinding as FragmentOrderHistoryBinding
import ui.account.deletion.ObserveAuthStateCoroutine as DeleteAccountCoroutine
import ui.account.deletion.DeleteAccountViewModel
import app.dispatch.LambdaAction
import app.favorites.WishlistStore
import app.links.PathJoiner as FilterEncoder
import app.localization.CountryItem
import app.localization.LanguageConfirmedItem
import app.localization.LanguageItem
import app.localization.LanguageRowItem
import app.ui.notification.NotificationItemData
import app.onboarding.OnboardingCoroutine
import app.orderhistory.OrderHistoryEmpty
import app.orderhistory.OrderItem
import app.pdp.actions.SiblingCarouselItem
import app.pdp.actions.SiblingListItem
import app.pdp.actions.UspsListItem
import searchitems.AutoCompleteItem as ActionBrandsToProductListing
import app.product.action.FavoriteLikeEvent
import app.productlisting.UiCallback
import searchitems.BrandItem
import searchitems.CategoryItem2
import searchitems.MainMenuItem
import app.state.AppState
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.klaviyo.analytics.Klaviyo
import com.lanvifen.androidapp.App
import com.lanvifen.androidapp.core.BaseEvent
import app.ui.base.BaseFragment2
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.Filter
import com.lanvifen.androidapp.data.model.createLikeModel
import com.lanvifen.androidapp.ui.account.AccountFragment
import com.lanvifen.androidapp.ui.account.deleteaccount.DeleteAccountFragment
import com.lanvifen.androidapp.ui.account.language.LanguageFragment
import com.lanvifen.androidapp.ui.account.notification.NotificationFragment
import com.lanvifen.androidapp.ui.account.orderDetail.OrderDetailFragment
import com.lanvifen.androidapp.ui.account.orderHistory.OrderHistoryFragment
import com.lanvifen.androidapp.ui.account.shippingCountry.ShippingCountryFragment
import com.lanvifen.androidapp.ui.home.HomeFragment
import com.lanvifen.androidapp.ui.onboarding.OnboardingActivity
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import com.lanvifen.androidapp.ui.pdp.colorBottomSheet.ProductDetailColorSheetFragment
import com.lanvifen.androidapp.ui.pdp.deliveryAndReturns.ProductDetailDeliveryAndReturnsBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.giftCardBottomSheet.ProductDetailGiftCardBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.pribefen.fragments.ProductDetailPribeFenBottomSheetFragment
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import com.lanvifen.androidapp.ui.product.ProductListingState
import com.lanvifen.androidapp.ui.search.SearchFragment
import com.lanvifen.androidapp.ui.search.brands.BrandsFragment
import com.lanvifen.androidapp.ui.search.categories.CategoriesFragment
import com.lanvifen.androidapp.ui.search.searchtext.SearchTextFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import app.bridge.SwitchTask as DeeplinkAction

/**
 * Bound function reference that routes a screen's events to the handler selected by [kind].
 */
class EventDispatchAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Builds the reference that Kotlin reflection sees as a one-argument function named dispatch,
     * taking a BaseEvent and returning void. Only the owner class changes with kind. The flags
     * value 0 is passed through to FunctionReferenceImpl unchanged.
     */
    constructor(receiver: Any?, kind: Int) : this(
        1,
        receiver,
        dispatchOwner(kind),
        "dispatch",
        "dispatch(Lcom/lanvifen/androidapp/core/BaseEvent;)V",
        0,
        kind,
    )

    /**
     * Any receiver whose type does not match its kind fails with a cast exception at the first
     * use. A null or non-BaseEvent argument fails the same way in every branch that casts p1.
     */
    override fun invoke(p1: Any?): Any? {
        // Kinds that share a handler are grouped in one branch. For example, kind 15 reaches the
        // PDP branch and kind 24 reaches the order-detail branch. Any value with no branch, such
        // as 28 or 30, falls through to the final else branch and is cast to the PribeFen sheet.
        when (kind) {
            HOME -> {
                val fragment = this.receiver as HomeFragment
                // The wishlist store is read through this value each time a like or unlike is
                // applied, not once for the whole call.
                val mViewModel = fragment.wishlistViewModel
                when (val ev = p1 as BaseEvent) {
                    is ActionBrandsToProductListing -> fragment.openProductListing(ev.item.identifier)
                    is FavoriteLikeEvent -> {
                        val product = ev.product
                        // The product's current isLiked flag decides which way the toggle goes. A
                        // liked product is unliked, an unliked one is liked, and a null product
                        // does nothing.
                        if (product != null && product.isLiked) {
                            val mFragmentHolder = fragment.binding as FragmentHolderUnused?
                            val homeViewModel = mFragmentHolder?.mViewModel
                            // The home coroutine starts only when the binding and its view model
                            // exist. The unlike on the next line runs either way.
                            if (homeViewModel != null) {
                                homeViewModel.launch(block = HomeFragmentInitCoroutine(fragment, null).asLaunchBlock())
                            }
                            (mViewModel.value as WishlistStore).unlike(createLikeModel(product))
                        } else if (product != null) {
                            // The like is sent only when a model can be built from the product.
                            val likeModel = createLikeModel(product)
                            if (likeModel != null) {
                                (mViewModel.value as WishlistStore).like(likeModel)
                            }
                        }
                    }
                    else -> Unit
                }
            }

            // Kinds 1, 2 and 3 all reach the same static handler, which receives the fragment and
            // the event.
            PRODUCT_LISTING, 2, 3 ->
                ProductListingFragment.handleEvent(this.receiver as ProductListingFragment, p1 as BaseEvent)

            SEARCH -> {
                val fragment = this.receiver as SearchFragment
                val event = p1 as BaseEvent
                // Events other than a main-menu item are ignored by the search screen.
                if (event is MainMenuItem) {
                    val mainMenu = event.menu
                    BaseFragment2.runSafely(fragment, ActionCallback(3, mainMenu, fragment))
                }
            }

            BRANDS -> {
                val fragment = this.receiver as BrandsFragment
                val event = p1 as BaseEvent
                if (event is BrandItem) {
                    val brand = event.brand
                    try {
                        val identifier = brand.getIdentifier()
                        // A brand without an identifier still yields a one-element filter list
                        // holding an empty string, so the listing always gets exactly one brands
                        // filter.
                        val values = arrayListOf(identifier ?: "").toList()
                        val filters = arrayListOf(Filter(values, "StringArrayFilterValue", "brands"))
                        val navController = NavHostFragment.findNavController(fragment)
                        // The listing id falls back from identifier to name to an empty string. A
                        // brand with identifier null and name "b1" gives listingId "b1", title
                        // "b1" and a filter value of "".
                        val listingId = brand.getIdentifier() ?: brand.getName() ?: ""
                        // The brands filter is encoded by FilterEncoder.join and passed as a
                        // string inside ProductListingState.
                        val encodedFilters = FilterEncoder.join(filters)
                        val title = brand.getName() ?: ""
                        val state = ProductListingState(listingId, encodedFilters, title)
                        // The menu-click analytics call comes after navigate inside the same try,
                        // so any exception from navigation also skips the tracking.
                        navController.navigate(OpenProductListingDirections(state))
                        (fragment.viewModel as BrandsViewModel).analytics.trackMenuClicked(brand.getName(), brand.getIdentifier())
                    } catch (e: Exception) {
                        // navigation failures are ignored
                    }
                }
            }

            CATEGORIES -> {
                val fragment = this.receiver as CategoriesFragment
                val event = p1 as BaseEvent
                if (event is CategoryItem2) {
                    // A show-all category and a single category run different actions, both
                    // through runSafely with code 8.
                    if (event.showAll) {
                        BaseFragment2.runSafely(fragment, LambdaAction(fragment, 8))
                    } else {
                        BaseFragment2.runSafely(fragment, ActionCallback(8, fragment, event))
                    }
                }
            }

            // Kinds 7 and 8 share the search-text handler.
            SEARCH_TEXT, 8 ->
                SearchTextFragment.handleEvent(this.receiver as SearchTextFragment, p1 as BaseEvent)

            // This kind has no handler here and always throws UnsupportedOperationException.
            DROP_IN -> throw UnsupportedOperationException("kind $kind: library internals, left out (EventDispatchAdapterLibraryRoles.kt)")

            ONBOARDING -> {
                val activity = this.receiver as OnboardingActivity
                // Both language events refresh the locale before calling proceed on the binding's
                // view model. If the application is not an App, the locale step is skipped and
                // proceed still runs.
                when (val ev = p1 as BaseEvent) {
                    is LanguageConfirmedItem -> {
                        val app = activity.application as? App
                        app?.updateLocale()
                        (activity.binding as CartItemBinding4).mViewModel?.proceed()
                    }
                    is LanguageItem -> {
                        val app = activity.application as? App
                        app?.updateLocale()
                        (activity.binding as CartItemBinding4).mViewModel?.proceed()
                        // Only a plain LanguageItem also starts the onboarding coroutine, in the
                        // activity view model's scope, so the coroutine is cancelled when that
                        // view model is cleared.
                        val viewModel = activity.viewModel
                        val scope = viewModel.viewModelScope
                        scope.launch(block = OnboardingCoroutine(activity, ev, null))
                    }
                    else -> Unit
                }
            }

            ACCOUNT -> {
                val fragment = this.receiver as AccountFragment
                val event = p1 as BaseEvent
                if (event is LogoutClicked) {
                    // Logout steps run in this order. The global reload flag is set, the session
                    // is cleared and the logged-in state is set false. The list is emptied, a
                    // LaunchAction with code 0 is posted, the badge is reset, the social login is
                    // ended, and the analytics are reset and logged.
                    val impl = fragment.viewModel as AccountViewModel
                    AppState.needsReload = true
                    impl.accountRepository.clearSession()
                    val loggedIn = impl.isLoggedIn
                    val b = false
                    // The logged-out state is written both to the isLoggedIn holder and to the
                    // LiveData. The LiveData value setter must run on the main thread.
                    loggedIn.set(b)
                    impl.loggedInLiveData.value = b
                    BaseViewModel.updateItems(emptyList())
                    BaseViewModel.updateActions(listOf(LaunchAction(impl, 0)))
                    fragment.updateBadge(0)
                    // clear the social login session and its express-login flag
                    // Express login stays disabled until something sets this flag again.
                    LoginManager.getInstance().logOut()
                    // The Klaviyo profile is reset only when the binding, its view model and its
                    // analytics tracker are all present.
                    val binding = fragment.binding as AccountMenuBinding3?
                    if (binding != null) {
                        val vm = binding.mViewModel
                        if (vm != null && vm.analytics != null) {
                            Klaviyo.resetProfile()
                        }
                    }
                    val binding2 = fragment.binding as AccountMenuBinding3?
                    if (binding2 != null) {
                        val vm = binding2.mViewModel
                        if (vm != null) {
                            val tracker: AnalyticsTracker? = vm.analytics
                            if (tracker != null) {
                                // The logoff event carries the tracker's base bundle, copied into
                                // a new Bundle.
                                val bundle = Bundle()
                                bundle.putAll(tracker.createBaseBundle())
                                tracker.firebaseAnalytics.logEvent("logoff", bundle)
                            }
                        }
                    }
                }
            }

            // Kinds 12 to 16 all go to the product detail handler.
            PDP, 13, 14, 15, 16 ->
                ProductDetailFragment.handleEvent(this.receiver as ProductDetailFragment, p1 as BaseEvent)

            DELETE_ACCOUNT -> {
                val fragment = this.receiver as DeleteAccountFragment
                val event = p1 as BaseEvent
                if (event is DeleteAccountClicked) {
                    val mViewModel = fragment.viewModel as DeleteAccountViewModel
                    // The deletion work runs inside the view model's launch, not on the calling
                    // thread.
                    mViewModel.launch { DeleteAccountCoroutine(mViewModel).run() }
                }
            }

            PDP_COLOR_SHEET -> {
                val fragment = this.receiver as ProductDetailColorSheetFragment
                val event = p1 as BaseEvent
                if (event is SiblingListItem) {
                    // The chosen sibling is handed back to the screen below through its
                    // SavedStateHandle. Without a previous back-stack entry nothing is stored, but
                    // the sheet is still dismissed.
                    val entry = NavHostFragment.findNavController(fragment).previousBackStackEntry
                    if (entry != null) {
                        val savedState = entry.savedStateHandle
                        if (savedState != null) {
                            // The key must match the one the receiving screen reads. The gift-card
                            // sheet uses a different key, so the two results cannot overwrite each
                            // other.
                            savedState.set("product_detail_color", event.sibling)
                        }
                    }
                    fragment.dismiss()
                }
            }

            PDP_GIFT_CARD_SHEET -> {
                val fragment = this.receiver as ProductDetailGiftCardBottomSheetFragment
                val event = p1 as BaseEvent
                if (event is SiblingCarouselItem) {
                    val entry = NavHostFragment.findNavController(fragment).previousBackStackEntry
                    if (entry != null) {
                        val savedState = entry.savedStateHandle
                        if (savedState != null) {
                            savedState.set("product_detail_gift_card", event.sibling)
                        }
                    }
                    fragment.dismiss()
                }
            }

            PDP_DELIVERY_SHEET -> {
                val fragment = this.receiver as ProductDetailDeliveryAndReturnsBottomSheetFragment
                val event = p1 as BaseEvent
                if (event is UspsListItem) {
                    // Unlike the other sheets, this one runs the action directly. Any Exception is
                    // recorded in Crashlytics and then passed to UiCallback with code 15. Errors
                    // that are not Exceptions are not caught.
                    val selector = DispatchAction(3, event, fragment)
                    val handler = UiCallback(15)
                    try {
                        selector.invoke()
                    } catch (t: Exception) {
                        Firebase.crashlytics.recordException(t)
                        handler.invoke(t)
                    }
                }
            }

            LANGUAGE -> {
                val fragment = this.receiver as LanguageFragment
                val event = p1 as BaseEvent
                if (event is LanguageRowItem) {
                    // The application is looked up before the action runs. A detached fragment has
                    // no activity, so app3 is null and the locale update is skipped.
                    val activity2 = fragment.activity
                    val app = if (activity2 != null) activity2.application else null
                    val app3 = app as? App
                    BaseFragment2.runSafely(fragment, DispatchAction(4, fragment, event))
                    // The locale follows the code the action has just stored.
                    app3?.updateLocale()
                }
            }

            COUNTRY -> {
                val fragment = this.receiver as ShippingCountryFragment
                val event = p1 as BaseEvent
                // Here the locale update runs before the country action, which is the opposite
                // order to the language branch.
                if (event is CountryItem) {
                    val activity = fragment.activity
                    val application = if (activity != null) activity.application else null
                    val app = application as? App
                    app?.updateLocale()
                    // The locale reads only the stored language, which a country pick leaves as it is.
                    BaseFragment2.runSafely(fragment, DispatchAction(13, fragment, event))
                }
            }

            NOTIFICATION -> {
                val fragment = this.receiver as NotificationFragment
                val event = p1 as BaseEvent
                if (event is NotificationItemData) {
                    val notification = event.item
                    val deeplink = notification.deeplink
                    // A notification without a deeplink does nothing.
                    if (deeplink != null) {
                        val endpoint = deeplink.link
                        // A null link becomes an empty string, which the blank check below then
                        // rejects.
                        val resolvedEndpoint = endpoint ?: ""
                        val title = deeplink.title
                        // The title prefers the deeplink's title, then the notification's own
                        // title, then an empty string.
                        val resolvedTitle = if (title != null) title else notification.title ?: ""
                        // Only a non-blank endpoint is dispatched. The endpoint is passed twice to
                        // the action along with the resolved title.
                        if (resolvedEndpoint.isNotBlank()) {
                            BaseFragment2.runSafely(
                                fragment,
                                DeeplinkAction(4, resolvedEndpoint, fragment, resolvedEndpoint, resolvedTitle),
                            )
                        }
                    }
                }
            }

            ORDER_DETAIL, 24 ->
                OrderDetailFragment.handleEvent(this.receiver as OrderDetailFragment, p1 as BaseEvent)

            // Any event is forwarded unchanged to the receiver's onEvent callback, with no type
            // filtering.
            EVENT_FORWARD -> {
                val event = p1 as BaseEvent
                (this.receiver as EventForwarder).onEvent.invoke(event)
            }

            ORDER_HISTORY -> {
                val fragment = this.receiver as OrderHistoryFragment
                val event = p1 as BaseEvent
                if (event == OrderHistoryEmpty) {
                    fragment.binding as FragmentOrderHistoryBinding?
                } else if (event is OrderItem) {
                    // Each order row tap runs action code 11 through runSafely.
                    BaseFragment2.runSafely(fragment, DispatchAction(11, event, fragment))
                }
            }

            else -> ProductDetailPribeFenBottomSheetFragment.handleEvent(
                this.receiver as ProductDetailPribeFenBottomSheetFragment,
                p1 as BaseEvent,
            )
        }
        // Function1 requires a return value. Every branch that does not throw ends with Unit.
        return Unit
    }

    /**
     * These constants name only the first kind of each group. Kinds 2, 3, 8, 13 to 16 and 24 have
     * no name and appear only as literals in the branches.
     */
    companion object {
        const val HOME = 0
        const val PRODUCT_LISTING = 1
        const val SEARCH = 4
        const val BRANDS = 5
        const val CATEGORIES = 6
        const val SEARCH_TEXT = 7
        const val DROP_IN = 9
        const val ONBOARDING = 10
        const val ACCOUNT = 11
        const val PDP = 12
        const val DELETE_ACCOUNT = 17
        const val PDP_COLOR_SHEET = 18
        const val PDP_DELIVERY_SHEET = 19
        const val LANGUAGE = 20
        const val NOTIFICATION = 21
        const val PDP_GIFT_CARD_SHEET = 22
        const val ORDER_DETAIL = 23
        const val EVENT_FORWARD = 25
        const val ORDER_HISTORY = 26
        const val COUNTRY = 27
        /**
         * Kind 28 has no branch of its own in invoke and reaches the final else branch, which
         * handles the same sheet class.
         */
        const val PDP_MATERIALS_SHEET = 28

        // Declaring class of the referenced dispatch function for each kind.
        private fun dispatchOwner(kind: Int): Class<*> = when (kind) {
            // Only kinds 10, 11, 12 to 17, 19 and 28 get their own owner class. Every other kind,
            // including HOME and the sheet kinds 18 and 22, reports SearchTextFragment as the
            // owner.
            ONBOARDING -> OnboardingActivity::class.java
            ACCOUNT -> AccountFragment::class.java
            PDP, 13, 14, 15, 16 -> ProductDetailFragment::class.java
            DELETE_ACCOUNT -> DeleteAccountFragment::class.java
            PDP_DELIVERY_SHEET -> ProductDetailDeliveryAndReturnsBottomSheetFragment::class.java
            PDP_MATERIALS_SHEET -> ProductDetailPribeFenBottomSheetFragment::class.java
            else -> SearchTextFragment::class.java
        }
    }
}

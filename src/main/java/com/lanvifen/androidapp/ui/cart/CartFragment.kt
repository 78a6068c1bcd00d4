/*
 * Runs the cart screen. It wires the binding's views, observes the cart view model's cart pair,
 * error and action streams, and sends every row, sheet, suggestion and action event through
 * dispatch, which navigates, opens the edit sheet, changes quantities, toggles likes and reports
 * removals. Most cart changes follow one order: show the progress bar, call the view model, then
 * reload the cart 500 ms later so the new contents arrive through the cartItems observer, which
 * hides progress and calls updateEmptyState. The fragment also builds its own component context,
 * creates its component manager lazily and injects once from whichever onAttach runs first. Shared
 * state lives in the binding's view model (loading, isEnabled, isLoggedOut, analytics) and in the
 * activity's cart count.
 */
package com.lanvifen.androidapp.ui.cart

import androidx.navigation.fragment.NavHostFragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.auth.AuthViewModel
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventKey
import com.klaviyo.analytics.model.EventMetric
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.core.BaseEvent
import app.ui.base.BaseFragment2
import cart.callbacks.AddedToCartDialogViewModel as CartFragmentState
import cart.callbacks.CartActionRunner
import cart.callbacks.CartItemAdapter
import cart.callbacks.CartItemQuantityEvent
import cart.callbacks.CartItemRemovedEvent
import cart.callbacks.CartItemSelectedEvent
import cart.callbacks.CartItemToggleEvent
import cart.callbacks.CartViewModel
import cart.callbacks.CartResultHandler2
import cart.callbacks.setCartLabels
import com.lanvifen.androidapp.core.LikedProducts
import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.data.model.createLikeModel
import com.lanvifen.androidapp.data.model.request.UpdateCartRequest
import com.lanvifen.androidapp.ui.cart.editProduct.CartEditProductBottomSheetState
import com.lanvifen.androidapp.ui.cart.editProduct.EditProductClosedEvent
import com.lanvifen.androidapp.ui.cart.editProduct.EditProductRemoveEvent
import com.lanvifen.androidapp.ui.cart.editProduct.EditProductUpdatedEvent
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.pdp.ProductDetailState
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.utils.CenterLayoutManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.databinding.CheckoutBinding3 as FragmentCartBinding
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener
import app.favorites.WishlistStore
import app.parcelable.CartEditProductBottomSheetFragment
import app.parcelable.CartItemAction
import app.parcelable.CartItemEvent
import app.parcelable.CartItemSignal
import cart.callbacks.CartFragmentAction
import cart.callbacks.CartItemHolder
import cart.callbacks.CartResultListener
import cart.callbacks.CartEventHandler
import cart.callbacks.CartItemChangedEvent
import com.lanvifen.androidapp.ui.cart.sizeBottomSheet.CartSizePreviousData
import app.feed.FeedSource
import com.lanvifen.androidapp.data.model.OptimizelyDecisionItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.product.action.FavoriteLikeEvent
import app.product.action.ProductAdapter
import app.product.action.ProductItem
import app.product.action.ProductTypeItem

/**
 * BaseFragment2 supplies binding and viewModel of the state type. Binding is read as nullable
 * throughout, so view work becomes a no-op once the view is gone. The class also answers
 * generatedComponent itself.
 */
class CartFragment :
    BaseFragment2<FragmentCartBinding, CartFragmentState>(CartFragmentState::class.java),
    GeneratedComponentManager<Any> {

    // Hilt component handling
    private var componentContext: android.content.ContextWrapper? = null
    /**
     * Read once, together with componentContext, in initComponentContext. When it is true,
     * getContext returns the existing wrapper even after the base context has become null.
     */
    private var disableGetContextFix: Boolean = false
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * wrote under the lock.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    /**
     * Null until initViews creates the suggestions adapter, so reading topSellersAdapter before
     * then throws.
     */
    private var productAdapter: ProductAdapter? = null
    /** The top sellers' list (the suggestions row), as the cart result's tasks name it. */
    val topSellersAdapter: ProductAdapter get() = productAdapter!!
    /**
     * Used only by generatedComponent to make manager creation single.
     */
    private val componentManagerLock = Any()
    /**
     * Set by the first inject. Both onAttach overloads call inject, and this flag keeps the
     * component lookup to one time.
     */
    private var injected: Boolean = false

    /**
     * Owned by the activity, so every fragment of that activity asking for WishlistStore gets this
     * same instance and its likes.
     */
    private val likeViewModel: WishlistStore by viewModels(ownerProducer = { requireActivity() })
    /**
     * Scoped to this fragment and resolved through defaultViewModelProviderFactory below.
     */
    val cartViewModel: CartViewModel by viewModels()
    /**
     * Rows report their events straight into dispatch through the function reference, so row
     * clicks follow the same paths as every other event.
     */
    val cartAdapter: CartItemAdapter = CartItemAdapter(::dispatch)
    /**
     * Registered in a property initializer, so the launcher exists before the fragment is created,
     * as the result API requires.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only an OK result reloads the cart. Every result, OK or not, still reaches
            // CartResultListener.
            if (it.resultCode == Activity.RESULT_OK) {
                cartViewModel.loadCart()
            }
            // A login asked for by checkout goes on to checkout.
            CartResultListener(this).onActivityResult(it)
        }

    override fun getLayoutResId() = R.layout.fragment_cart

    /**
     * Single entry point for row events, edit-sheet events, the view model's actionState and
     * suggestion-list events. Event types with no branch here are ignored.
     */
    fun dispatch(event: BaseEvent) {
        when (event) {
            // Size and quantity from a row or the edit sheet open their sheets; the sheet's third
            // action removes the line.
            is CartItemHolder -> CartFragmentAction(this, event, 0).invoke()
            is CartItemEvent -> CartFragmentAction(this, event, 2).invoke()
            is CartItemAction -> CartFragmentAction(this, event, 3).invoke()
            is CartItemSignal -> removeCartItem(event.cartItem)
            // A tap on the row opens the line's product page.
            is CartItemChangedEvent -> CartFragmentAction(this, event, 1).invoke()
            is CartItemRemovedEvent -> {
                // Progress and loading are set before the update so that the next cartItems
                // emission can clear them. The 500 ms delayed reload below produces that emission.
                setProgressVisible(true)
                cartViewModel.updateItem(event.cartItem, true)
                binding?.viewModel?.loading?.set(true)
                val cartItem = event.cartItem
                // The colour argument is "black" when totalPrice equals discountedPrice (20.0 and
                // 20.0, or both null) and "red" when they differ (20.0 and 15.0).
                viewModel.analytics.trackRemoveFromCart(
                    viewModel.message,
                    cartItem.totalPrice,
                    cartItem.discountedPrice,
                    if (cartItem.totalPrice == cartItem.discountedPrice) "black" else "red",
                    cartItem.quantity,
                    cartItem.variationIdentifier
                )
                // Runs in the binding view model's scope, not the view's, so the reload outlives
                // this view. With no binding the reload is skipped.
                binding?.viewModel?.launch {
                    delay(500)
                    cartViewModel.loadCart()
                }
                // Reads the cart pair as it stands right after updateItem, before the delayed
                // reload has run.
                val cart = cartViewModel.cartItems.value?.second
                if (cart != null) {
                    // Only a non-null empty list counts as cleared here, which sends a custom
                    // event directly to Klaviyo. A null items list falls to the helper's removal
                    // event instead.
                    if (cart.items?.isEmpty() == true) {
                        binding?.viewModel?.analytics?.let { analytics ->
                            val cartClearedEvent = Event(EventMetric.CUSTOM("cart_cleared"))
                            cartClearedEvent.setProperty(EventKey.CUSTOM("ProductID"), cartItem.productIdentifier)
                            cartClearedEvent.setProperty(EventKey.CUSTOM("ProductName"), cartItem.name)
                            cartClearedEvent.setProperty(EventKey.CUSTOM("taxonomy"), "")
                            cartClearedEvent.setProperty(EventKey.CUSTOM("category"), "")
                            cartClearedEvent.setProperty(EventKey.CUSTOM("language"), analytics.sharedHelper.selectedLanguageCode)
                            cartClearedEvent.setProperty(EventKey.CUSTOM("currency"), cart.currencyCode)
                            // Missing prices and shipping are sent as 0.0, so the properties are
                            // always numbers.
                            cartClearedEvent.setProperty(EventKey.CUSTOM("Price"), cartItem.totalPrice ?: 0.0)
                            cartClearedEvent.setProperty(EventKey.CUSTOM("unit_sale_price"), cartItem.price ?: 0.0)
                            cartClearedEvent.setProperty(EventKey.CUSTOM("color"), cartItem.color)
                            cartClearedEvent.setProperty(EventKey.CUSTOM("size"), cartItem.size)
                            cartClearedEvent.setProperty(EventKey.CUSTOM("ImageURL"), cartItem.imageUrl)
                            cartClearedEvent.setProperty(EventKey.CUSTOM("shipping_cost"), cart.shippingTotal ?: 0.0)
                            cartClearedEvent.setProperty(EventKey.CUSTOM("URL"), cartItem.imageUrl)
                            Klaviyo.createEvent(cartClearedEvent)
                        }
                    } else {
                        binding?.viewModel?.analytics?.trackItemRemovedFromCart(cart, cartItem)
                    }
                }
            }
            is CartItemQuantityEvent -> {
                // A positive quantity is sent as the line's new quantity through updateCart; a
                // null variationIdentifier goes out as an empty string. Zero or a negative value
                // removes the line instead.
                setProgressVisible(true)
                val cartItem = event.cartItem
                if (event.quantity > 0) {
                    cartViewModel.updateCart(
                        cartItem.variationIdentifier ?: "",
                        UpdateCartRequest(event.quantity, cartItem.condition, cartItem.outfitIdentifier)
                    )
                } else {
                    // removeCartItem already calls updateItem with the same arguments before this
                    // call.
                    removeCartItem(cartItem)
                    cartViewModel.updateItem(cartItem, true)
                }
            }
            is CartItemSelectedEvent -> {
                // Only the item's variations, identifier and name are copied into the Product that
                // the detail screen receives as its state.
                runSafely {
                    findNavController().navigate(
                        R.id.productDetailFragment,
                        bundleOf("state" to ProductDetailState(Product(variations = event.cartItem.variations, identifier = event.cartItem.productIdentifier, name = event.cartItem.name)))
                    )
                }
            }
            is CartItemToggleEvent -> {
                // An unchecked toggle adds the like with addProduct and no reload. A checked
                // toggle uses addProductWithCallback and reloads the cart 500 ms later.
                if (!event.checked) {
                    likeViewModel.addProduct(createLikeModel(event.cartItem), viewModel.message)
                } else {
                    likeViewModel.addProductWithCallback(createLikeModel(event.cartItem), viewModel.message)
                    binding?.viewModel?.launch {
                        delay(500)
                        cartViewModel.loadCart()
                    }
                }
            }
            is CheckoutEvent -> {
                // Navigation is skipped while the state reports a logged-out user.
                // updateEmptyState resets that flag to false whenever the cart shows as empty.
                if (!viewModel.isLoggedOut) {
                    runSafely {
                        findNavController().navigate(R.id.checkoutFragment)
                    }
                }
            }
            is CartItemEditEvent -> {
                val state = CartEditProductBottomSheetState(event.cartItem)
                val supportFragmentManager = requireActivity().supportFragmentManager
                // Each edit builds a fresh sheet with the item's state in its arguments. Its
                // listener is this dispatch, so the sheet's updated, closed and remove events come
                // back to the branches below.
                val bottomSheet = CartEditProductBottomSheetFragment::class.java.newInstance().apply {
                    arguments = bundleOf("state" to state)
                }
                // Must be set before show, since the sheet reports through it.
                bottomSheet.listener = ::dispatch
                bottomSheet.show(supportFragmentManager, "CartEditProductBottomSheet")
            }
            is EditProductUpdatedEvent -> {
                // An update reloads the cart after 300 ms. The cartItems observer then hides
                // progress.
                runDelayed(300L) {
                    cartViewModel.loadCart()
                }
            }
            is EditProductClosedEvent -> {
                // Closing without a change only hides progress, after the same 300 ms wait.
                runDelayed(300L) {
                    setProgressVisible(false)
                }
            }
            is EditProductRemoveEvent -> {
                // Goes through the same removal path as CartItemSignal and a zero quantity.
                removeCartItem(event.cartItem)
            }
            is FavoriteLikeEvent -> {
                val product = event.product
                // Events without a product or without a product identifier are dropped.
                if (product != null && product.identifier != null) {
                    if (!event.product.isLiked) {
                        likeViewModel.addProduct(createLikeModel(event.product), viewModel.message)
                    } else {
                        likeViewModel.addProductWithCallback(createLikeModel(event.product), viewModel.message)
                        // As with row toggles, only the liked-to-callback path reloads the cart,
                        // 500 ms later.
                        binding?.viewModel?.launch {
                            delay(500)
                            cartViewModel.loadCart()
                        }
                    }
                }
            }
            is ProductItem -> {
                // Suggestion products open their details with the whole product in the bundle,
                // unlike cart rows, which send a reduced Product.
                runSafely {
                    findNavController().navigate(
                        R.id.productDetailsFragment,
                        bundleOf("product" to event.product)
                    )
                }
            }
            is ProductTypeItem -> {
                // A product type from the suggestions goes to the home screen with the item under
                // "productTypeItem".
                runSafely {
                    findNavController().navigate(
                        R.id.homeFragment,
                        bundleOf("productTypeItem" to event.productTypeItem)
                    )
                }
            }
        }
    }

    /**
     * Static forwarders to this instance's dispatch and updateEmptyState.
     */
    companion object {
        /** The cart's dispatch as EventDispatchFunction (kinds 0 to 3) calls it. */
        fun handleEvent(fragment: CartFragment, event: BaseEvent) = fragment.dispatch(event)

        fun showEmptyState(fragment: CartFragment, empty: Boolean) = fragment.updateEmptyState(empty)
    }

    /**
     * With isEnabled true, the new layout is used: newTitleRoot and emptyViewNewRoot toggle,
     * groupEmptyState stays hidden and refreshLayout is always visible. Otherwise oldTitleRoot and
     * groupEmptyState toggle and refreshLayout hides when empty. For example, empty true with
     * isEnabled false shows groupEmptyState and hides the list, checkout group and refresh layout.
     */
    fun updateEmptyState(empty: Boolean) {
        // No-op when the view is gone.
        val cartBinding = binding ?: return
        if (cartBinding.viewModel?.isEnabled == true) {
            cartBinding.newTitleRoot.visibility = if (!empty) View.VISIBLE else View.GONE
        } else {
            cartBinding.oldTitleRoot.visibility = if (!empty) View.VISIBLE else View.GONE
        }
        cartBinding.groupCheckout.visibility = if (!empty) View.VISIBLE else View.GONE
        cartBinding.rvCheckout.visibility = if (!empty) View.VISIBLE else View.GONE
        if (binding?.viewModel?.isEnabled == true) {
            cartBinding.emptyViewNewRoot.visibility = if (empty) View.VISIBLE else View.GONE
            cartBinding.groupEmptyState.visibility = View.GONE
            binding?.refreshLayout?.visibility = View.VISIBLE
        } else {
            cartBinding.emptyViewNewRoot.visibility = View.GONE
            cartBinding.groupEmptyState.visibility = if (empty) View.VISIBLE else View.GONE
            binding?.refreshLayout?.visibility = if (!empty) View.VISIBLE else View.GONE
        }
        // Each empty call logs the empty-cart view again, so every empty emission from the
        // observer adds one event.
        if (empty) {
            cartBinding.viewModel?.analytics?.let { analytics ->
                val bundle = Bundle()
                bundle.putString("login_status", analytics.sharedHelper.loginStatus)
                bundle.putString("market", analytics.sharedHelper.selectedCountryCode)
                bundle.putString("language", analytics.sharedHelper.selectedLanguageCode)
                analytics.firebaseAnalytics.logEvent("empty_cart_track_view", bundle)
            }
            cartBinding.viewModel?.isLoggedOut = false
            // The likes button shows only when the state exists and LikedProducts holds at least
            // one item.
            cartBinding.buttonViewMyLikes.visibility =
                if (cartBinding.viewModel?.let { LikedProducts.items.isNotEmpty() } == true) View.VISIBLE else View.GONE
            // Bottom navigation is changed here only while loading is set. The new layout then
            // shows it and the old layout hides it.
            if (binding?.viewModel?.loading?.get() == true) {
                if (binding?.viewModel?.isEnabled == true) {
                    (activity as MainActivity).showBottomNavigation()
                } else {
                    (activity as MainActivity).hideBottomNavigation()
                }
            }
        } else {
            (activity as MainActivity).showBottomNavigation()
            // A non-empty cart always hides the likes button and shows bottom navigation.
            cartBinding.buttonViewMyLikes.visibility = View.GONE
        }
    }

    /**
     * Creates the wrapper once. Later calls keep the first wrapper and the first reading of the
     * flag.
     */
    private fun initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Shared by CartItemSignal, a zero quantity and the sheet's remove event. Unlike the
     * CartItemRemovedEvent branch, it never sends cart_cleared; it sends the helper's removal
     * event whenever a cart pair is held.
     */
    private fun removeCartItem(cartItem: CartItem) {
        setProgressVisible(true)
        cartViewModel.updateItem(cartItem, true)
        val cart = cartViewModel.cartItems.value?.second
        if (cart != null) {
            binding?.viewModel?.analytics?.trackItemRemovedFromCart(cart, cartItem)
        }
        binding?.viewModel?.loading?.set(true)
        viewModel.analytics.trackRemoveFromCart(
            viewModel.message,
            cartItem.totalPrice,
            cartItem.discountedPrice,
            if (cartItem.totalPrice == cartItem.discountedPrice) "black" else "red",
            cartItem.quantity,
            cartItem.variationIdentifier
        )
        binding?.viewModel?.launch {
            delay(500)
            cartViewModel.loadCart()
        }
    }

    /**
     * Only toggles the bar. Callers pair true with a later reload whose observer passes false.
     */
    fun setProgressVisible(visible: Boolean) {
        binding?.progressBar?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Returns null when the base context is gone and the fix is enabled. Otherwise it returns the
     * component wrapper, creating it on first use.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initComponentContext()
        return componentContext
    }

    /**
     * Passes the default factory through DefaultViewModelFactories, so both viewModels delegates
     * above resolve through the result.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Double-checked creation: the lock is taken only while no manager exists, and the second
     * check stops two threads from each building one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * The wrapper must exist before inject, since injection reaches the component through this
     * fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        inject()
    }

    /**
     * Views inflated for this fragment get a context wrapping its inflater, so they can reach the
     * fragment's component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Reloads only when an error view exists and is not showing, so a visible error stays until
     * the user refreshes.
     */
    override fun onResume() {
        val errorView = binding?.errorView
        if (errorView != null && errorView.visibility != View.VISIBLE) {
            lifecycleScope.launch {
                cartViewModel.loadCart()
            }
        }
        super.onResume()
    }

    /**
     * Hides the content and clears loading so the next start begins hidden until data arrives.
     * Bottom navigation is shown again for the screens that follow.
     */
    override fun onStop() {
        super.onStop()
        (activity as MainActivity).showBottomNavigation()
        binding?.contentLayout?.visibility = View.GONE
        binding?.viewModel?.loading?.set(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results left by other screens arrive through this entry's saved state. A "cart_size"
        // result is handed to CartEventHandler kind 2 and then reloads the cart.
        val currentBackStackEntry = NavHostFragment.findNavController(this).currentBackStackEntry
        if (currentBackStackEntry != null) {
            val savedStateHandle = currentBackStackEntry.savedStateHandle
            if (savedStateHandle != null) {
                savedStateHandle.getLiveData<CartSizePreviousData>("cart_size").observe(viewLifecycleOwner) {
                    CartEventHandler(this, 2).invoke(it)
                    cartViewModel.loadCart()
                }
                savedStateHandle.getLiveData<Int>("product_detail_size").observe(viewLifecycleOwner) {
                    cartViewModel.loadCart()
                }
                // Overwrites any earlier detail size result with null so an old value is not
                // replayed on a later visit. The null still reaches the observer above, which only
                // reloads the cart.
                savedStateHandle.set<Int>("product_detail_size", null)
            }
        }
    }

    /**
     * When the auth state's started flag is set, it is cleared and the screen navigates home at
     * once. The rest of the setup below still runs.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        val mainActivity = requireActivity() as? MainActivity
        if (mainActivity != null && (mainActivity.viewModel as AuthViewModel).started) {
            val currentActivity = requireActivity() as? MainActivity
            if (currentActivity != null) {
                (currentActivity.viewModel as AuthViewModel).started = false
            }
            NavHostFragment.findNavController(this).navigate(ActionOnlyNavDirections(R.id.homeFragment))
        } else {
            // Bottom navigation follows the activity's cart count: shown above zero, hidden for
            // zero or null.
            val cartCount = ((activity as MainActivity).viewModel as AuthViewModel).cartCount.value
            if ((cartCount ?: 0) > 0) {
                (activity as MainActivity).showBottomNavigation()
            } else {
                (activity as MainActivity).hideBottomNavigation()
            }
        }

        binding?.viewModel?.analytics?.trackScreenView("Cart_Page", "Cart_Page")
        binding?.let { cartBinding ->
            cartBinding.buttonContinueShopping.setOnSingleClickListener {
                findNavController().navigate(R.id.homeFragment)
            }
            cartBinding.emptyViewContinueShopping.setOnSingleClickListener {
                findNavController().navigate(R.id.homeFragment)
            }
            cartBinding.buttonViewMyLikes.setOnSingleClickListener {
                findNavController().navigate(R.id.likesFragment)
            }
            // Edit and done share one runner type, told apart by kinds 2 and 3.
            cartBinding.editButton.setOnSingleClickListener(CartActionRunner(cartBinding, this, 2))
            cartBinding.doneButton.setOnSingleClickListener(CartActionRunner(cartBinding, this, 3))
            cartBinding.refreshLayout.setOnRefreshListener {
                cartViewModel.loadCart()
            }
            // The new title bar is marked activated while the content is scrolled.
            cartBinding.scrollView.addScrollListener { scrolled ->
                cartBinding.newTitleRoot.isActivated = scrolled
            }
            // This button goes to checkout directly, without the logged-out check that
            // CheckoutEvent makes.
            val onContinue: () -> Unit = {
                findNavController().navigate(R.id.checkoutFragment)
            }
            val continueButton = cartBinding.cartCheckoutView.binding.continueButton
            continueButton.setOnSingleClickListener { onContinue() }
        }
        // Each label change rewrites the cart labels and redraws every row. Labels are loaded in
        // the state's scope right after observing starts.
        binding?.viewModel?.labels?.observe(viewLifecycleOwner) {
            setCartLabels()
            cartAdapter.notifyDataSetChanged()
        }
        binding?.viewModel?.let { fragmentState ->
            fragmentState.viewModelScope.launch {
                fragmentState.loadLabels()
            }
        }

        // Every emission hides progress, stops the refresh spinner and updates the empty state.
        val cartViewModel = cartViewModel
        // The observer is tied to the fragment's view. Every emission hides
        // progress, ends the refresh and updates the empty state; a null pair or null items counts
        // as empty.
        cartViewModel.cartItems.observe(viewLifecycleOwner) { pair ->
            setProgressVisible(false)
            binding?.refreshLayout?.isRefreshing = false
            val cart = pair?.second
            updateEmptyState(cart?.items.isNullOrEmpty())
            // The else branch runs only when pair is null, so it always submits a null list, which
            // clears the rows.
            if (pair != null) CartResultHandler2(this, null).invoke(pair) else cartAdapter.submitList(cart?.items)
        }
        // An error ends the progress and refresh indicators and leaves the current rows as they
        // are.
        cartViewModel.errorState.observe(viewLifecycleOwner) {
            setProgressVisible(false)
            binding?.refreshLayout?.isRefreshing = false
        }
        // Actions the view model emits go through the same dispatch as user events.
        cartViewModel.actionState.observe(viewLifecycleOwner) { event ->
            dispatch(event)
        }
        // Progress stays up until the first cartItems or errorState emission hides it.
        setProgressVisible(true)
        binding?.rvCheckout?.let { recyclerView ->
            recyclerView.layoutManager = CenterLayoutManager(requireContext())
        }
        binding?.rvCheckout?.let { recyclerView ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Collected for the view's lifetime. Each stock message update redraws every row.
                cartViewModel.stockMessageUpdates.collect {
                    cartAdapter.notifyDataSetChanged()
                }
            }
            recyclerView.adapter = cartAdapter
        }
        // The suggestions list reports its product, type and like events into dispatch, tagged
        // with the cart feed source.
        val adapter = ProductAdapter(FeedSource.CART, ::dispatch)
        productAdapter = adapter
        binding?.suggestionsList?.adapter = adapter
        // First load for this view. Its result arrives through the cartItems observer above.
        viewModel.viewModelScope.launch {
            cartViewModel.loadCart()
        }

        // A key missing from the map reads as null, which counts as false. For example, a map
        // holding only cart_upsell_on_cart=true shows the suggestions but leaves price regulation
        // and product editing off.
        fun applyDecisions(decisions: Map<String, Boolean>) {
            cartAdapter.priceRegulationEnabled = decisions["price_regulation_enabled"] == true
            cartAdapter.editProductEnabled = decisions["edit_product_in_cart_enabled"] == true
            binding?.suggestionsList?.visibility =
                if (decisions["cart_upsell_on_cart"] == true) View.VISIBLE else View.GONE
        }
        // Only decision items of the expected type are kept. A null key becomes the empty string,
        // and with duplicate keys associate keeps the last one.
        val decisions = getDecisionsForKeys("price_regulation_enabled", "edit_product_in_cart_enabled", "cart_upsell_on_cart").filterIsInstance<OptimizelyDecisionItem>()
        applyDecisions(decisions.associate { it.key.orEmpty() to it.status })
        // The upsell's top sellers: loaded for the decision, and the cart drawn again once they are in.
        (viewModel as CartFragmentState).productsResponse.observe(viewLifecycleOwner) { CartEventHandler(this, 0)(it) }
        CartEventHandler(this, 1)(decisions)
    }

    /**
     * Checks that the fragment is not reattached to a different activity, then reuses the same
     * wrapper and one-time inject as the other overload.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        inject()
    }

    /**
     * Guarded by injected, so repeated attach calls reach the component only once.
     */
    private fun inject() {
        if (!injected) {
            injected = true
            generatedComponent() as CartFragmentInjector
        }
    }

    // The names the cart callbacks (CallbackHandler kind 7) use for this screen's state.
    fun setLoading(loading: Boolean) = setProgressVisible(loading)

    /**
     * postValue lets this be called off the main thread. Without a MainActivity it does nothing.
     */
    fun updateCartBadge(count: Int) {
        (activity as? MainActivity)?.viewModel?.cartCount?.postValue(count)
    }
}

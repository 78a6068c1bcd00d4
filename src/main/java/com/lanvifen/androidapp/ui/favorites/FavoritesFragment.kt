package com.lanvifen.androidapp.ui.favorites

import app.product.action.LikedItemsAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.bridge.HiltFragmentBase
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.OptimizelyDecisionItem
import com.lanvifen.androidapp.ui.main.MainActivity
import app.databinding.ListScreenBaseBinding
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener as setOnSafeClickListener
import app.favorites.FavoritesViewModel
import app.favorites.*
import app.favorites.WishlistStore
import app.feed.FeedSource
import app.product.action.ProductTypeItem
import androidx.core.os.bundleOf
import com.lanvifen.androidapp.ui.pdp.ProductDetailState
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import app.coroutine.asLaunchBlock
import kotlinx.coroutines.flow.collectLatest
import androidx.paging.PagingData
import cart.callbacks.CartViewModel as LikesViewModel

class FavoritesFragment : HiltFragmentBase<ListScreenBaseBinding, FavoritesViewModel>(6) {

    val favoritesViewModel: FavoritesViewModel by viewModels()

    val likesViewModel: LikesViewModel by viewModels()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_favorites
    }

    lateinit var likedAdapter: LikedItemsAdapter

    fun hideStateViews() {
        viewBinding?.refreshLayout?.visibility = View.GONE
        viewBinding?.emptyLayout?.visibility = View.GONE
        viewBinding?.contentLayout?.visibility = View.GONE
    }

    override fun onResume() {
        lifecycleScope.launch {
            FavoritesCartNavigator(this@FavoritesFragment)()
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // The screen is marked not visible only after the base class has handled the stop.
        viewBinding?.viewModel?.isScreenVisible?.set(false)
        // Leaving the likes screen: the badge follows the shared list of liked product ids.
        lifecycleScope.launch { FavoritesCartNavigator(this@FavoritesFragment)() }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // initViews can run again when the view is recreated, so the adapter is built only once
        // and outlives each view.
        if (!::likedAdapter.isInitialized) {
            likedAdapter = LikedItemsAdapter(FeedSource.LIKE, ::dispatch)
        }

        // All three state layouts start hidden, so a later step decides which one shows.
        hideStateViews()

        val decisions = getDecisionsForKeys("price_regulation_enabled").filterIsInstance<OptimizelyDecisionItem>()
        if (decisions.isEmpty()) {
        } else {
            decisions.forEach {
                if (it.key == "price_regulation_enabled") {
                }
            }
        }

        viewBinding?.viewModel?.analyticsHelper?.trackScreenView("Likes_Page", "Likes_Page")

        viewModel.viewModelScope.launch {
            FavoritesLabelsCoroutine(this@FavoritesFragment, null).asLaunchBlock()(this)
        }

        viewBinding?.let { binding ->
            binding.buttonGoNewArrivals.setOnSafeClickListener {
            }
            binding.refreshLayout.setOnRefreshListener {
            }
        }

        // Watch the product detail keys on the current back stack entry and clear each one after subscribing
        findNavController().currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<Any>("product_detail_size")
                .observe(viewLifecycleOwner) {
                    FavoritesResultHandler(this, 1)(it)
                }
            // Setting null leaves the key in the handle with a null value, which the observer
            // above receives, so it must accept null.
            handle.set<Any>("product_detail_size", null)

            handle.getLiveData<Any>("product_detail_notify_me_send")
                .observe(viewLifecycleOwner) {
                    FavoritesResultHandler(this, 2)(it)
                }
            handle.set<Any>("product_detail_notify_me_send", null)

            handle.getLiveData<Any>("product_detail_go_to_card")
                .observe(viewLifecycleOwner) {
                }
            handle.set<Any>("product_detail_go_to_card", null)
        }

        // These three observers are tied to the view's lifecycle, so they stop when the view is
        // torn down.
        likesViewModel.cartItems.observe(viewLifecycleOwner) {
            FavoritesCartHandler(this, 0)(it)
        }

        likesViewModel.actionState.observe(viewLifecycleOwner) {
            FavoritesCartHandler(this, 1)(it)
        }

        likesViewModel.errorState.observe(viewLifecycleOwner) {
            FavoritesCartHandler(this, 2)(it)
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            FavoritesResultHandler(this, 4)(it)
        }

        viewModel.messageEvents.observe(viewLifecycleOwner) {
            FavoritesResultHandler(this, 5)(it)
        }

        viewModel.errorEvents.observe(viewLifecycleOwner) {
            FavoritesUiAction(this, 2)()
        }

        // The adapter is attached again on each view creation because each new binding holds a
        // fresh list view.
        viewBinding?.listView?.adapter = likedAdapter

        lifecycleScope.launch {
            StockTextLoader(likedAdapter, this@FavoritesFragment)()
        }

        viewBinding?.loadingView?.visibility = View.VISIBLE

        getProductListApiCall {
        }

        viewBinding?.errorView?.setRetryListener {
        }
    }

    /** A liked product was tapped: its detail page opens; its like toggle removes it from the likes. */
    fun dispatch(item: com.lanvifen.androidapp.core.BaseEvent) {
        when (item) {
            is ProductTypeItem -> findNavController().navigate(R.id.action_navigate_to_pdp, bundleOf("state" to ProductDetailState(item.product)))
            // "Add to bag" and the like toggle on a card go the likes screen's way (EventDispatchFunction kind 12):
            // the size sheet; the like removed, then (errorEvents) the likes paged again.
            is app.product.action.ProductItem, is app.product.action.FavoriteLikeEvent -> cart.callbacks.EventDispatchFunction(1, this, FavoritesFragment::class.java, "dispatch", "dispatch(Lcom/lanvifen/androidapp/core/BaseEvent;)V", 0, 12).invoke(item)
        }
    }

    private var pagingJob: Job? = null

    /** Pages the customer's likes into the list; [onLoaded] runs after each page is handed over. */
    fun getProductListApiCall(onLoaded: () -> Unit) {
        pagingJob?.cancel()
        pagingJob = lifecycleScope.launch {
            viewModel.getPagedLikes().collectLatest { page ->
                @Suppress("UNCHECKED_CAST")
                (likedAdapter as app.ui.base.BaseListAdapter<Any>).submitData(page)
                onLoaded()
            }
        }
    }

    /** The shared likes store the like toggle on a liked product goes through. */
    val likeViewModel: WishlistStore by viewModels(ownerProducer = { requireActivity() })

    /** "Add to bag" on a liked product: its size sheet opens (ProductActionDispatcher kind 7). */
    fun sendProductFavoriteEvent(product: com.lanvifen.androidapp.data.model.Product) {
        app.product.action.ProductActionDispatcher(7, product, this).invoke()
    }

    /** A liked product was tapped, as the event dispatcher names it. */
    fun sendProductTypeEvent(item: ProductTypeItem) = dispatch(item)
}

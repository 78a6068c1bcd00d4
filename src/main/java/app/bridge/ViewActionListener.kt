/*
 * Routes view clicks to one of many handlers chosen by an integer kind, with the target and
 * payload fields carrying whatever objects that handler needs. Most list-row kinds read a model
 * from an observable field on a data binding and, when it is non-null, pass it to a listener or
 * event callback held by an adapter supplied as the other field. Other kinds navigate from the
 * home screen to search, open the store listing, clear a search box, check an email sign-up, or
 * dismiss a dialog and run a callback. Each branch uses unchecked casts, so whoever builds a
 * listener must pair the kind with objects of the exact types that branch expects, or the click
 * throws ClassCastException.
 */
package app.bridge

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import com.lanvifen.androidapp.data.model.FacetItem
import com.lanvifen.androidapp.data.model.RenvoRio
import com.lanvifen.androidapp.data.model.SiblingModel
import com.lanvifen.androidapp.data.model.SortItem
import com.lanvifen.androidapp.data.model.UspsItem
import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.ui.alsavia.AlsaViaActivity
import com.lanvifen.androidapp.ui.home.HomeFragment
import com.lanvifen.androidapp.ui.pdp.background.RenvoRioFragment
import com.lanvifen.androidapp.ui.search.SearchFragment
import com.lanvifen.androidapp.ui.search.searchtext.SearchTextState
import com.lanvifen.androidapp.ui.splash.SplashActivity
import app.databinding.CartItemBinding2 as CarouselItemBinding
import app.databinding.CartItemBinding2
import app.databinding.CategoryItemBinding
import app.databinding.FacetRowBinding
import app.databinding.ItemBindingBase
import app.databinding.ItemTitleBinding
import app.databinding.PagerItemBinding
import app.databinding.ProductCardBinding3
import app.databinding.ProfileEditBinding
import app.databinding.RelativeItemBinding
import app.databinding.SearchFeedBinding
import app.databinding.SearchListBindingBase
import app.databinding.SectionBindingBase as TileBinding
import carousel.CarouselAdapter
import app.ui.adapter.ClickableItemAdapter
import ui.adapter.CategoryAdapter
import app.ui.adapters.MultiTypeAdapter
import app.ui.adapters.SelectableItemAdapter
import app.banner.BannerAdapter
import app.pdp.actions.SiblingCarouselItem
import app.pdp.actions.UspsListItem
import app.pdp.actions.VariationItem
import app.productlisting.ActionRunner
import app.util4.BundleBuilder
import app.ui.base.BaseFragment2
import app.ui.enqueueActions
import androidx.appcompat.app.AlertDialog as AlertDialogHandle
import app.filter.callbacks.CategoryItemEvent
import app.filter.callbacks.CategoryTreeItemEvent
import app.filter.callbacks.FacetItemEvent
import app.filter.callbacks.FacetItemRemoveEvent
import app.filter.callbacks.SortItemEvent
import lists.ItemListAdapter as LocalizationHolder
import app.search.SearchTextOrigin
import validation.isValidEmail
import cart.callbacks.EventDispatchFunction
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.NavHostFragment
import app.bridge.EventDispatchAdapter as EventCallback
import com.lanvifen.androidapp.R

/**
 * One instance serves one click source: kind is fixed at construction and selects the branch in
 * onClick, and no field changes afterwards, so repeated clicks repeat the same work.
 */
class ViewActionListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * Builds a kind 20 listener with the sort item as target and the adapter as payload, matching
     * the casts in that branch.
     */
    constructor(sortItem: SortItem, adapter: MultiTypeAdapter, flags: Int) : this(20, sortItem, adapter)

    /**
     * The clicked view is never read; every branch works only from kind, target and payload, and
     * any kind without its own branch, negative values included, falls through to the
     * dialog-dismiss handling at the end.
     */
    override fun onClick(v: View?) {
        when (kind) {

            0 -> {
                val fragment = target as HomeFragment
                val currentDestination = NavHostFragment.findNavController(fragment).currentDestination
                // Navigation runs only while the controller still sits on the home destination, so
                // a second tap after the move to search has begun does not try to run a home-only
                // action from another destination.
                if (currentDestination != null && currentDestination.id == R.id.homeFragment) {
                    val searchTextState = SearchTextState(SearchTextOrigin.START_FEED)
                    // Pairs the search view with the transition name so the navigator can animate
                    // it as a shared element into the search text screen.
                    val searchViewPair = Pair(
                        (payload as SearchFeedBinding).searchView,
                        "searchTransition"
                    )
                    val extras = FragmentNavigatorExtras(searchViewPair)
                    // The search screen receives its starting state under the key "state", marked
                    // as opened from the start feed.
                    val args = BundleBuilder.bundleOf(Pair("state", searchTextState))
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_homeFragment_to_searchTextFragment, args, null, extras)
                }
                return
            }
            1 -> {
                val currentItem = target as RelativeItemBinding
                // A missing view model or position falls back to 0, yet the click is forwarded
                // only when an item is present.
                val position = currentItem.viewModel?.position?.get() ?: 0
                val homeItem = currentItem.viewModel?.item?.get()
                if (homeItem != null) {
                    val adapter = payload as CarouselAdapter
                    adapter.listener?.invoke(homeItem, position)
                }
            }
            2 -> {
                val searchFragment = target as SearchFragment
                val searchListBindingBase = payload as SearchListBindingBase
                // No work happens here directly; a DeferredAction of kind 5 carrying the binding
                // and fragment is handed to runOnActivity.
                searchFragment.runOnActivity(
                    DeferredAction(5, searchListBindingBase, searchFragment)
                )
            }
            3 -> {
                val currentItem = target as ProductCardBinding3
                val position = currentItem.viewModel?.position?.get() ?: 0
                val homeItem = currentItem.viewModel?.selection?.get()
                if (homeItem != null) {
                    val adapter = payload as ClickableItemAdapter
                    adapter.listener?.invoke(homeItem, position)
                }
            }
            4 -> {
                val radioItem = target as ItemTitleBinding
                // The position is cast to Int? so that a null view model or value reaches the
                // elvis and becomes 0.
                val position = radioItem.viewModel?.position?.get() as Int? ?: 0
                val homeItem = radioItem.viewModel?.item?.get()
                if (homeItem != null) {
                    val adapter = payload as CategoryAdapter
                    adapter.listener?.invoke(homeItem, position)
                }
                return
            }
            5 -> {
                val item = target as CategoryItemBinding
                // In this binding errorState supplies the position and loadingState the item,
                // passed to the banner adapter's listener in that order.
                val position = item.mCategoryItem?.errorState?.get() as Int? ?: 0
                val homeItem = item.mCategoryItem?.loadingState?.get()
                if (homeItem != null) {
                    val radioItem = payload as BannerAdapter
                    radioItem.listener?.invoke(homeItem, position)
                }
            }
            6 -> {
                val splashActivity = target as SplashActivity
                try {
                    // The market URI is tried first; the activity is started from the splash
                    // activity with the given flag added.
                    val intent = Intent("android.intent.action.VIEW")
                    intent.addFlags(0x10000000)
                    intent.data = Uri.parse("market://details?id=com.lanvifen.androidapp")
                    splashActivity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    val intent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=com.lanvifen.androidapp")
                    )
                    splashActivity.startActivity(intent)
                }
                // The dialog is dismissed and the splash activity finished after the store has
                // been opened.
                val alertDialogHandle = payload as AlertDialogHandle
                alertDialogHandle.dismiss()
                splashActivity.finish()
            }
            7 -> {
                val searchView = target as SearchView
                // The text is cleared before the callback runs, so the callback already sees an
                // empty query field.
                searchView.findViewById<SearchView.SearchAutoComplete>(androidx.appcompat.R.id.search_src_text).setText(null as CharSequence?)
                (payload as Function0<Unit>).invoke()
            }
            8 -> {
                val item1 = target as CarouselItemBinding

                // Only a present sibling model reaches the adapter's extra callback, wrapped as
                // SiblingCarouselItem.
                val sibling = item1.viewModel?.state?.get() as SiblingModel?

                sibling?.let {
                    ((payload as MultiTypeAdapter)
                        .extra as EventCallback)
                        .invoke(SiblingCarouselItem(it))
                }
            }
            9 -> {
                val item2 = target as TileBinding

                val variation = item2.item?.state?.get() as VariationModel?

                if (variation != null && variation.stockLevel != "None") {
                    ((payload as SelectableItemAdapter)
                        .listener as EventCallback)
                        .invoke(VariationItem(variation))
                }
            }
            10 -> {
                ((target as MultiTypeAdapter)
                    .extra as EventCallback)
                    .invoke(UspsListItem(payload as UspsItem))
            }
            11, 12 -> throw UnsupportedOperationException("kind $kind: library internals, left out (ViewActionListenerLibraryRoles.kt)")
            13 -> {
                val item = target as RenvoRio
                val locations = item.locationData?.locations
                // The deferred step is scheduled only when the location list exists and has at
                // least one entry; otherwise the tap does nothing.
                if (locations != null && locations.isNotEmpty()) {
                    val fragment = payload as RenvoRioFragment
                    // DeferredAction of kind 27 runs on the fragment after a 100 ms delay.
                    fragment.runDelayed(
                        100L,
                        DeferredAction(27, item, fragment)
                    )
                }
                return
            }
            14 -> {
                ((target as MultiTypeAdapter)
                    .extra as EventCallback)
                    .invoke(UspsListItem(payload as UspsItem))
            }
            15 -> {
                // The input is read from the activity's own binding, while the error texts and
                // view model come from the payload binding.
                val activity = target as AlsaViaActivity
                val inputField = (activity.getBinding() as ProfileEditBinding).inputField
                val editable = inputField.text
                val viewBinding = payload as ProfileEditBinding

                // Three outcomes: blank input shows emailErrorText, non-blank but invalid input
                // shows signUpErrorText, and a valid address starts the sign-up.
                if (editable != null && editable.isNotBlank()) {
                    val inputText = editable.toString()
                    if (!isValidEmail(inputText)) {
                        val errorMessage = viewBinding.viewModel?.signUpErrorText?.get()
                        if (errorMessage != null) {
                            // Showing the error is launched on the activity's lifecycle scope, so
                            // it does not run once that scope is cancelled.
                            activity.lifecycleScope.launch {
                                activity.showEmailError(errorMessage)
                            }
                        }
                    } else {
                        val viewModel = viewBinding.viewModel
                        if (viewModel != null) {
                            // The activity's state.date is passed as the ActionRunner's scope
                            // argument together with the entered text and the code 11.
                            val scope = activity.state.date
                            enqueueActions(
                                listOf(ActionRunner(viewModel, scope, inputText, 11))
                            )
                        }
                        (activity.getBinding() as ProfileEditBinding).emailError.visibility = 8
                        (activity.getBinding() as ProfileEditBinding).signUpGroup.visibility = 8
                        (activity.getBinding() as ProfileEditBinding).signUpSuccessGroup.visibility = 0
                        // The focus step is launched on GlobalScope, so it is not tied to the
                        // activity's lifecycle.
                        GlobalScope.launch { activity.postDelayedFocus() }
                    }
                } else {
                    val errorMessage = viewBinding.viewModel?.emailErrorText?.get()
                    if (errorMessage != null) {
                        activity.lifecycleScope.launch {
                            activity.showEmailError(errorMessage)
                        }
                    }
                }
                return
            }
            16 -> {
                val item1 = target as PagerItemBinding

                // A present category tree item is sent to the adapter's extra dispatcher as
                // CategoryItemEvent.
                val categoryTreeItem = item1.viewModel?.observable?.get() as CategoryTreeItem?

                categoryTreeItem?.let {
                    val eventCallback =
                        (payload as MultiTypeAdapter)
                            .extra as EventDispatchFunction
                    eventCallback.invoke(CategoryItemEvent(it))
                }
            }
            17 -> {
                val item2 = target as ItemBindingBase

                val categoryTreeItem = item2.item?.itemHolder?.get() as CategoryTreeItem?

                categoryTreeItem?.let {
                    // Unlike the other category branch, the callback comes from the payload
                    // adapter's callback field and receives a CategoryTreeItemEvent.
                    val callback =
                        (payload as LocalizationHolder).callback as Function1<
                                CategoryTreeItemEvent, Unit>
                    callback.invoke(CategoryTreeItemEvent(it))
                }

                return
            }
            18 -> {
                val item1 = target as FacetRowBinding

                // A present facet item is dispatched as FacetItemEvent, which the remove branch
                // that follows does not send.
                val facetItem = item1.viewModel?.facetItem?.get() as FacetItem?

                facetItem?.let {
                    val eventCallback =
                        (payload as MultiTypeAdapter)
                            .extra as EventDispatchFunction
                    eventCallback.invoke(FacetItemEvent(it))
                }
            }
            19 -> {
                val item4 = target as app.databinding.ItemBindingBase // item_filter_size_sub (FacetItemBinding)

                // The same facet model type read through a different binding is dispatched as
                // FacetItemRemoveEvent instead.
                val facetItem = item4.item?.itemHolder?.get() as FacetItem?

                facetItem?.let {
                    val eventCallback =
                        (payload as MultiTypeAdapter).extra as EventDispatchFunction
                    eventCallback.invoke(FacetItemRemoveEvent(it))
                }
            }
            20 -> {
                // The sort item itself is the target, so no binding is read and the event is
                // always dispatched.
                val sortItem = target as SortItem
                val multiTypeAdapter = payload as MultiTypeAdapter
                (multiTypeAdapter.extra as EventDispatchFunction).invoke(SortItemEvent(sortItem))
            }
            else -> {
                // The dialog is dismissed before the payload callback runs, so the callback runs
                // with the dialog already closed.
                val dialogInterface = target as AlertDialogHandle
                dialogInterface.dismiss()
                (payload as Function0<Unit>).invoke()
            }
        }
    }
}

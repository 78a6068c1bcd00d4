/*
 * Bundles many unrelated UI callbacks (view toggles, navigation, coroutine launches and small
 * factories) into one function object, so one class can stand in wherever a no-argument lambda is
 * expected. The caller fixes the target and a numeric kind at construction. Each invoke casts
 * target to the type that kind needs, runs one branch, and returns either a produced object or
 * Unit. Nothing is kept between calls beyond the two constructor values, so one instance can be
 * invoked many times. Kind 4 reuses the class itself by queueing a kind 5 instance on the same
 * search view model.
 */
package app.dispatch

import account.detail.AccountDetailViewModel
import account.detail.loadUser
import android.app.NotificationManager
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.viewModelScope
import app.account.language.AuthRefreshCoroutine
import app.account.language.LanguageViewModel
import app.account.login.ObserveAuthState
import app.account.login.SignUpViewModel
import app.analytics.SessionPrefs
import api.ApiService
import app.backend.AppHelper
import app.ui.base.BaseViewModel
import app.bridge.ProductListingViewModel
import app.databinding.ImageBinding
import app.databinding.RadioRowBinding
import app.databinding.SearchListBindingBase
import app.databinding.SingleTextBinding3
import app.databinding.VideoPlayerBinding
import app.login.ResetPasswordEmailSubmit
import app.login.signup.AuthViewModel
import app.login.signup.sessionClearCoroutine
import app.paging.CustomerListPagingSource
import app.pdp.actions.ActionProductDetailFragmentToPictureFragment as ActionProductDetailToPicture
import app.pdp.actions.PictureFragment2
import app.productlisting.FilterViewModel
import app.productlisting.LoadOnceCollector
import app.search.brands.BrandsLoadCoroutine
import app.search.brands.ViewModelScope
import app.util4.BundleBuilder
import cart.callbacks.CartLoadCoroutine
import cart.callbacks.CartViewModel
import androidx.navigation.fragment.NavHostFragment as GlideUtils
import com.lanvifen.androidapp.data.model.Category
import com.lanvifen.androidapp.data.model.Filter
import com.lanvifen.androidapp.ui.account.accountDetail.edit.editUserInfo.EditUserInfoFragment
import com.lanvifen.androidapp.ui.account.language.LanguageFragment
import com.lanvifen.androidapp.ui.login.resetPassword.ResetPasswordFragment
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.pdp.deliveryAndReturns.ProductDetailDeliveryAndReturnsBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.description.ProductDetailDescriptionBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.ingredients.ProductDetailIngredientsBottomSheetFragment
import com.lanvifen.androidapp.ui.picture.PictureState
import com.lanvifen.androidapp.ui.product.ProductListingState
import com.lanvifen.androidapp.ui.search.SearchFragment
import com.lanvifen.androidapp.ui.search.categories.CategoriesFragment
import com.lanvifen.androidapp.ui.splash.SplashActivity
import com.lanvifen.androidapp.utils.FirebaseMessagingService
import com.lanvifen.androidapp.utils.widget.LikeView
import com.lanvifen.androidapp.utils.widget.discountorgiftcardview.DiscountOrGiftCardCodeView
import editUserInfo.EditUserInfoSubmitter
import app.links.PathJoiner as FilterEncoder
import coil.memory.MemoryCache as ImageCache
import coil.ImageLoader as ImageLoaderImpl
import kotlinx.coroutines.launch
import app.productlisting.FilterType as ListingType
import lists.Lists
import androidx.navigation.ActionOnlyNavDirections as ActionOnlyDirections
import androidx.navigation.NavController
import searchitems.SearchCoroutine
import searchitems.SearchViewModel
import ui.account.deletion.DeleteAccountViewModel
import ui.account.deletion.RequestTokenCoroutine
import ui.support.ActionCategoriesToProductListing
import ui.support.LocalizedViewModel
import viewutil.InputUtils

/** Runs one of several small actions on [target], chosen by [kind]. */
class LambdaAction(val target: Any, val kind: Int) : () -> Any? {
    /**
     * Every branch starts with an unchecked cast of target, so pairing a kind with the wrong
     * target type throws ClassCastException when invoked, not when the instance is built.
     */
    override fun invoke(): Any? = when (kind) {
        // Returns the loader's memory cache itself, which may be null, instead of Unit.
        0 -> (target as ImageLoaderImpl).memoryCache as ImageCache?
        1 -> {
            val viewModel = target as ProductListingViewModel
            viewModel.collectPages()
            Unit
        }
        2 -> {
            val viewModel = target as FilterViewModel
            // Runs in viewModelScope, so the collection is cancelled when the view model is
            // cleared.
            viewModel.viewModelScope.launch { LoadOnceCollector(viewModel).collect() }
            Unit
        }
        3 -> {
            val videoThumbnailImg = (target as VideoPlayerBinding).thumbnail
            // GONE rather than INVISIBLE, so the thumbnail also stops taking layout space.
            videoThumbnailImg.visibility = View.GONE
            Unit
        }
        4 -> {
            val fragment = target as SearchFragment
            (fragment.binding as SearchListBindingBase?)?.contentLayout?.visibility = View.VISIBLE
            val viewModel = fragment.viewModel as SearchViewModel
            // The query is cleared first, ahead of the search queued on the next line.
            viewModel.query.set(null)
            // Defers the search through the base view model's action queue by wrapping a new kind
            // 5 instance on the same view model, instead of launching it here.
            BaseViewModel.enqueueActions(listOf({ LambdaAction(viewModel, 5)(); Unit }))
            Unit
        }
        5 -> {
            val viewModel = target as SearchViewModel
            // Passes null as the second argument; kind 4 relies on this branch for its queued
            // search.
            viewModel.launch(block = SearchCoroutine(viewModel, null))
            Unit
        }
        6 -> {
            val viewModel = target as ViewModelScope
            viewModel.launch { BrandsLoadCoroutine(viewModel).load() }
            Unit
        }
        7 -> {
            val target2 = target as AppHelper
            // The helper is read as a pair: first must be the API service and second the session
            // preferences.
            val accountApi = target2.first as ApiService
            val sessionPrefs = target2.second as SessionPrefs
            // Builds a new paging source on each call and returns it; unset preferences fall back
            // to an empty customer id, country SWE and language en-US.
            CustomerListPagingSource(
                accountApi,
                sessionPrefs.customerId ?: "",
                sessionPrefs.selectedCountryCode ?: "SWE",
                sessionPrefs.selectedLanguageCode ?: "en-US"
            )
        }

        8 -> {
            val ids = ArrayList<String>()
            val fragment = target as CategoriesFragment
            for (category in Lists.asList(fragment.args.state.categories) as List<Category>) {
                // Null category ids become empty strings, so the list keeps one entry per
                // category: ids "a" and null give ["a", ""].
                ids.add(category.id ?: "")
            }
            // All ids go into a single filter on the categories field, typed
            // StringArrayFilterValue, which join then encodes into the listing link.
            val filters = arrayListOf(Filter(ids.toList(), "StringArrayFilterValue", "categories"))
            val navController = GlideUtils.findNavController(fragment)
            val state = ProductListingState(
                title = fragment.args.state.title,
                link = FilterEncoder.join(filters),
                categoryId = fragment.args.state.allCategoryId,
                pageType = ListingType.PRODUCT_LIST
            )
            // Navigation happens before the menu-click tracking, which reports the title and the
            // all-category id.
            navController.navigate(ActionCategoriesToProductListing(state))
            (fragment.viewModel as LocalizedViewModel).analyticsHelper.trackMenuClicked(
                fragment.args.state.title,
                fragment.args.state.allCategoryId
            )
            Unit
        }
        9 -> {
            val fragment = target as ResetPasswordFragment
            // Launched in the fragment's view model scope, so the submit is tied to the view
            // model's lifetime, not the fragment view's.
            fragment.viewModel.viewModelScope.launch(block = ResetPasswordEmailSubmit(fragment))
            Unit
        }
        10 -> {
            val viewModel = target as AuthViewModel
            viewModel.launch { sessionClearCoroutine(viewModel) }
            Unit
        }
        // The string is the platform's notification service name, which is why the cast to
        // NotificationManager holds.
        11 -> (target as FirebaseMessagingService).getSystemService("notification") as NotificationManager
        // Inflates without a parent, so the binding's root is not attached to any view group.
        12 -> SingleTextBinding3.inflate(target as LayoutInflater)
        13 -> {
            val activity = target as MainActivity
            // The restart happens only when no NavController has been published yet; otherwise
            // this kind does nothing.
            if ((activity.navigationLiveData?.value as NavController?) == null) {
                val bundle = BundleBuilder.bundleOf()
                val intent = Intent(activity, SplashActivity::class.java)
                intent.putExtras(bundle)
                // NEW_TASK together with CLEAR_TASK wipes the current task, so the splash activity
                // starts as the only one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
            }
            Unit
        }
        14 -> {
            val fragment = target as PictureFragment2
            // A null binding, view model or state skips the navigation below.
            val state = (fragment.binding as ImageBinding?)?.viewModel?.picture?.get() as PictureState?
            if (state != null) {
                // Copies only pictures and position into a fresh state for the navigation action.
                val directions = ActionProductDetailToPicture(PictureState(state.pictures, state.position))
                GlideUtils.findNavController(fragment).navigate(directions)
            }
            Unit
        }
        15 -> {
            val viewModel = target as AccountDetailViewModel
            viewModel.launch { loadUser(viewModel) }
            Unit
        }
        16 -> {
            val viewModel = target as SignUpViewModel
            viewModel.launch { ObserveAuthState(viewModel)() }
            Unit
        }
        17 -> {
            val view = target as LikeView
            // Checked before the toggle: the balloon animation plays only when the view goes from
            // unliked to liked.
            if (!view.liked) {
                view.binding.imageView.startAnimation(AnimationUtils.loadAnimation(view.context, com.lanvifen.androidapp.R.anim.balloon_elastic_center))
            }
            view.liked = !view.liked
            // The listener, if set, receives the new liked value after the flip.
            view.likedClickListener?.onVisibilityChanged(view.liked)
            Unit
        }
        18 -> {
            val view = target as DiscountOrGiftCardCodeView
            // Toggles in both directions, and the input is focused either way, including on
            // collapse.
            view.setExpanded(!view.isExpanded)
            val textInput = view.binding.textInput
            InputUtils.focus(textInput)
            Unit
        }
        19 -> {
            val fragment = target as EditUserInfoFragment
            fragment.viewModel.viewModelScope.launch(block = EditUserInfoSubmitter(fragment))
            Unit
        }
        // Only checks the button; calling it again leaves it checked.
        20 -> (target as RadioRowBinding).radioButton.setChecked(true)
        21 -> {
            val viewModel = target as DeleteAccountViewModel
            viewModel.launch { RequestTokenCoroutine(viewModel).run() }
            Unit
        }
        22 -> (target as ProductDetailDeliveryAndReturnsBottomSheetFragment).dismiss()
        23 -> {
            // GlideUtils here is the navigation host lookup imported under that name; it navigates
            // by a fixed action id.
            GlideUtils.findNavController(target as LanguageFragment).navigate(ActionOnlyDirections(2131361979))
            Unit
        }
        24 -> {
            val viewModel = target as LanguageViewModel
            viewModel.launch { AuthRefreshCoroutine(viewModel)() }
            Unit
        }
        25 -> (target as ProductDetailDescriptionBottomSheetFragment).dismiss()
        26 -> {
            // Pops the back stack instead of calling dismiss as kinds 22 and 25 do.
            GlideUtils.findNavController(target as ProductDetailIngredientsBottomSheetFragment).popBackStack()
            Unit
        }
        // These two kinds run no action and always throw UnsupportedOperationException.
        27, 28 -> throw UnsupportedOperationException("kind $kind: library internals, left out (LambdaActionLibraryRoles.kt)")
        else -> {
            // Every other kind, such as 29 or -1, lands here and loads the cart.
            val viewModel = target as CartViewModel
            viewModel.launch { CartLoadCoroutine(viewModel).run() }
            Unit
        }
    }
}

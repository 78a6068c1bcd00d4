/*
 * Hosts the app's five bottom-navigation tabs and routes launch and new intents to them. Each tab
 * is a separate navigation graph in its own nav host fragment. setupViews builds the hosts and
 * wires the tab selection, reselection and back-stack listeners around shared Ref boxes. It then
 * publishes the selected tab's NavController through navigationLiveData, which onBackPressed,
 * onSupportNavigateUp, navigateTo and navigatePendingCommand read. handleDeepLink accepts a link
 * only when it contains a known route, brings the home tab forward and posts the link string to
 * the view model, while screens call back in to set the app bar, bottom bar, badges and status
 * bar.
 */
package com.lanvifen.androidapp.ui.main

import app.ui.base.HiltActivity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.util.SparseArray
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.ui.base.BaseActivity
import app.ui.BackStackChangeListener
import app.ui.BottomNavSyncCallback
import bottomnav.findOrCreateNavHost
import app.dispatch.DispatchHolder
import app.dispatch.LambdaAction
import app.ui.click.ClickDispatcher
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.DropInCallback
import com.adyen.checkout.dropin.DropInResult
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.messaging.FirebaseMessaging
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventMetric
import com.lanvifen.androidapp.R
import app.databinding.MainNavigationBinding
import features.FeatureUtils as FeatureFlags
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import links.ClassNames
import timber.log.Timber
import app.auth.BadgeUpdater
import app.auth.DelayedRefreshCoroutine
import app.auth.SelectHomeTabCoroutine
import app.auth.AuthViewModel as MainViewModel
import app.auth.refreshTokenJob
import app.auth.ReviewRequestListener
import app.bridge.FunctionObserver
import app.bridge.LiveDataObserver
import selection.ShakeDetector
import app.ui.base.DelayedActionCoroutine
import app.ui.base.StyledDialogFragment
import androidx.lifecycle.ViewModelProvider
import app.ui.support.ActivityInjector

/**
 * The activity is also the Adyen drop-in callback, which is why dropInLauncher passes this both as
 * the activity and as the callback.
 */
class MainActivity : HiltActivity<MainNavigationBinding, MainViewModel>(MainViewModel::class.java), DropInCallback {

    init {
        // Added in the constructor so the listener runs as soon as a context exists, ahead of
        // setupViews.
        addOnContextAvailableListener(ActivityInjector(this, 2))
    }

    companion object {
        /**
         * Consumed by the next setupViews that builds the tab hosts: it is reset there and the
         * likes tab is selected.
         */
        var shouldSelectTab = false

        /** Set while the app restarts itself (after an environment or market change). */
        var isRestarting = false
    }
    /**
     * Assigned only when the shownReview flag is unset; reading this lateinit field otherwise
     * throws UninitializedPropertyAccessException.
     */
    lateinit var reviewManager: ReviewManager
    var reviewInfo: ReviewInfo? = null
    /**
     * The intent most recently passed to handleDeepLink, null included.
     */
    var lastIntent: Intent? = null
    /**
     * Assigned only in setupViews when the tab hosts are built; while it is null, every call that
     * reads it through ?. does nothing.
     */
    var navigationLiveData: LiveData<NavController>? = null
    /**
     * Like reviewManager, this is set only while the checkedInstallReferrer flag is unset.
     */
    lateinit var referrerClient: InstallReferrerClient

    init {
        StyledDialogFragment().setCancelable(false)
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started; the permission result is only logged.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), { granted: Boolean -> Timber.d("notification permission: %s", granted) }
    )

    /**
     * Registered at construction for the same reason; results arrive in onDropInResult.
     */
    val dropInLauncher = DropIn.registerForDropInResult(this, this)

    override val layoutId: Int
        get() = R.layout.activity_main

    override fun setupViews(savedInstanceState: Bundle?) {
        // Tab hosts are built whenever the fragment manager holds none: on a fresh start, and on
        // recreation too, as onSaveInstanceState drops the saved fragment state.
        if (supportFragmentManager.findFragmentByTag("bottomNavigation#0") == null) {

            // A null tint list leaves the tab icons in their own drawable colours.
            binding.bottomNavigation.itemIconTintList = null

            // Order matters: index 0 is the root tab, and each index fixes the tag
            // bottomNavigation#index that later lookups reuse.
            val navGraphIds = listOf(
                R.navigation.home, R.navigation.account, R.navigation.wish, R.navigation.cart, R.navigation.customer_care
            )
            val bottomNavigationView = binding.bottomNavigation
            val fragmentManager = supportFragmentManager
            val analyticsHelper = binding.viewModel?.analyticsHelper

            // Maps each graph id to its host's tag; graph ids double as the bottom menu item ids,
            // as the comparisons with selectedItemId show.
            val tabNameById = SparseArray<String>()
            val navigationLiveData = MutableLiveData<NavController>()
            // The Ref boxes are handed by reference to the listeners built below, so a value
            // stored through one is seen by all of them.
            val rootNavControllerId = Ref.IntRef()

            // Attach the nav host of the selected tab and detach the others
            navGraphIds.forEachIndexed { index, navGraphId ->
                val navHostTagId = "bottomNavigation#$index"
                val navHostFragment = fragmentManager.findOrCreateNavHost(navHostTagId, navGraphId)
                val graphId = navHostFragment.navController.graph.id
                // The first graph is the root; its id later picks rootSelectedTag and is passed to
                // the back-stack listener.
                if (index == 0) {
                    rootNavControllerId.element = graphId
                }
                tabNameById.put(graphId, navHostTagId)
                // Only the host whose graph matches the selected menu item stays attached and
                // seeds navigationLiveData; the others are detached. commitNow applies each
                // transaction at once, so the lookups below see the final state.
                if (bottomNavigationView.selectedItemId == graphId) {
                    navigationLiveData.value = navHostFragment.navController
                    val transaction = fragmentManager.beginTransaction()
                    transaction.attach(navHostFragment)
                    // Only the root tab becomes the primary navigation fragment, so it receives
                    // system back first when it is the one selected.
                    if (index == 0) {
                        transaction.setPrimaryNavigationFragment(navHostFragment)
                    }
                    transaction.commitNow()
                } else {
                    val transaction = fragmentManager.beginTransaction()
                    transaction.detach(navHostFragment)
                    transaction.commitNow()
                }
            }

            val currentSelectedTag = Ref.ObjectRef<Any?>()
            currentSelectedTag.element = tabNameById[bottomNavigationView.selectedItemId]
            val rootSelectedTag = tabNameById[rootNavControllerId.element]
            val defaultItemSelectionBase = Ref.BooleanRef()
            // True when the selected tab is the root tab, e.g. on a normal start where index 0 is
            // selected.
            defaultItemSelectionBase.element = currentSelectedTag.element == rootSelectedTag

            // analyticsHelper!! throws if the binding has no view model at this point.
            bottomNavigationView.setOnNavigationItemSelectedListener(
                BottomNavSyncCallback(
                    fragmentManager,
                    tabNameById,
                    currentSelectedTag,
                    rootSelectedTag,
                    analyticsHelper!!,
                    defaultItemSelectionBase,
                    navigationLiveData
                )
            )
            bottomNavigationView.setOnNavigationItemReselectedListener(
                ShakeDetector(9, tabNameById, fragmentManager)
            )

            // Switch to the tab whose graph can handle the launch intent's deep link
            navGraphIds.forEachIndexed { index, navGraphId ->
                val tagId = "bottomNavigation#$index"
                val tabNavController = fragmentManager.findOrCreateNavHost(tagId, navGraphId).navController

                // A NavController's handleDeepLink returns true when its graph matches the intent
                // and navigates there; that tab is then selected. Because every graph is tried,
                // the last matching graph decides the selection.
                if (tabNavController.handleDeepLink(intent) && bottomNavigationView.selectedItemId != tabNavController.graph.id) {
                    bottomNavigationView.selectedItemId = tabNavController.graph.id
                }
            }

            // Gets the same boxes and LiveData as the selection callback, so both work from one
            // record of the selected and root tabs.
            val backStackListener = BackStackChangeListener(
                defaultItemSelectionBase,
                fragmentManager,
                rootSelectedTag,
                bottomNavigationView,
                rootNavControllerId,
                navigationLiveData
            )
            fragmentManager.addOnBackStackChangedListener(backStackListener)

            this.navigationLiveData = navigationLiveData
            // Observed with this activity as owner, so updates stop when it is destroyed.
            navigationLiveData.observe(this, LiveDataObserver(this, 3))
            // Done last so the selection listener is already in place when the likes tab is
            // chosen.
            if (shouldSelectTab) {
                shouldSelectTab = false
                selectTab(R.id.navigationLike)
            }
        }

        // The flag is written before the request, so the prompt is launched at most once per
        // stored preferences, whatever the user answers.
        if (!viewModel.sharedHelper.prefs.getBoolean("permission_notification_request", false)) {
            viewModel.sharedHelper.prefs.edit().putBoolean("permission_notification_request", true).apply()
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }

        // The launch intent also goes through the route check, after the per-tab graph matching
        // above.
        if (intent != null) {
            handleDeepLink(intent)
        }

        val cartCount = viewModel.cartCount
        val cartBadge = BadgeUpdater(this, 0)
        cartCount.observe(this, FunctionObserver(3, cartBadge))

        val loadingIndicator = BadgeUpdater(this, 1)
        viewModel.loading.observe(this, FunctionObserver(3, loadingIndicator))

        // Asynchronous; a token is only logged, and a failed task is ignored.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task -> if (task.isSuccessful) Timber.d(task.result) }

        Settings.Secure.getString(contentResolver, "android_id")
        Timber.d(null as String?)

        // Install referrer tracking
        if (!viewModel.sharedHelper.prefs.getBoolean("checkedInstallReferrer", false)) {
            // The connection result arrives on the DispatchHolder listener; this block runs again
            // on each setupViews while the flag stays unset.
            referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient.startConnection(DispatchHolder(this))
        }

        /**
         * In-App Review
         */
        if (!viewModel.sharedHelper.prefs.getBoolean("shownReview", false)) {
            // The review flow request completes asynchronously on ReviewRequestListener.
            val manager = ReviewManagerFactory.create(this)
            reviewManager = manager
            @Suppress("UNCHECKED_CAST")
            manager.requestReviewFlow().addOnCompleteListener(ReviewRequestListener(this, 0) as OnCompleteListener<ReviewInfo>)
        }

        // Records an opened-app event on every setupViews, recreations included.
        Klaviyo.createEvent(Event(EventMetric.OPENED_APP))
    }

    override fun onBackPressed() {
        // The container's host supplies the current destination; with no host there, the default
        // back handling runs.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.container) as? NavHostFragment
        if (navHostFragment == null) {
            Timber.d(null as String?)
            super.onBackPressed()
            return
        }

        val currentDestinationId = navHostFragment.navController.currentDestination?.id
        // On these destinations back goes to the default handling instead of navigating up, e.g.
        // on nav_main.
        val rootDestinations = listOf(
            R.id.nav_main,
            R.id.nav_homepop,
            R.id.nav_productdetailpop,
            R.id.nav_checkoutsummarypop,
            R.id.nav_account_guest_pop
        )

        if (currentDestinationId != null && currentDestinationId in rootDestinations) {
            super.onBackPressed()
            return
        }

        // On the initial loading screen back is swallowed: nothing is popped and the default
        // handler is not called. Elsewhere navigateUp acts on the selected tab's controller, which
        // may not be the container's host used for the check above.
        if (currentDestinationId != R.id.initialLoadingFragment) {
            navigationLiveData?.value?.navigateUp()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The route check runs first. The parsed link, or null when the intent has no data, is
        // then posted, so observers get a value even without a link.
        handleDeepLink(intent)

        val navigationEvent = viewModel.navigationEvent
        navigationEvent.postValue(intent.data?.let { ClassNames.parseDeepLink(it) })
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume because other calls change the window, e.g.
        // configureStatusBar makes the status bar transparent.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        val colorId = R.color.background_solid
        val color = ContextCompat.getColor(this, colorId)

        window.statusBarColor = color

        val mainViewModel = viewModel
        // The token job runs on each resume. The delayed action is launched in lifecycleScope with
        // 3000L, so it is cancelled with the lifecycle, and each resume launches another.
        mainViewModel.refreshTokenJob()

        val action = LambdaAction(this, 13)
        lifecycleScope.launch(block = DelayedActionCoroutine(3000L) { action.invoke() })
    }

    /**
     * Drop-in's own result callback; the payment outcome comes back through the result intent
     * (this activity, onNewIntent), so only the log records it here.
     */
    override fun onDropInResult(dropInResult: DropInResult?) {
        Timber.d(dropInResult?.toString())
    }

    override fun onSaveInstanceState(oldInstanceState: Bundle) {
        super.onSaveInstanceState(oldInstanceState)
        // Must follow the super call, which is what fills the bundle.
        oldInstanceState.clear()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false while no tab controller is published.
        return navigationLiveData?.value?.navigateUp() ?: false
    }

    /**
     * Returns null when the binding has no view model or no localization helper.
     */
    fun translate(key: String): String? {
        return binding.viewModel?.localizationUtil?.getTranslation(key)
    }

    fun handleDeepLink(intent: Intent?) {
        lastIntent = intent

        // A non-empty deeplink extra takes precedence over the data Uri; e.g. a push whose extra
        // is productdetail/42 wins even when data is set. deepLink is thus either a String or a
        // Uri and is compared below only through toString().
        val deepLink = if (intent?.extras?.getString("deeplink") != null
            && intent.extras?.getString("deeplink").isNullOrEmpty().not()
        ) {
            intent?.extras?.getString("deeplink")
        } else {
            intent?.data
        }

        // The last five routes come from the feature configuration for this link. A missing list
        // becomes an empty string, which the blank check below excludes, since every string
        // contains the empty string.
        val predefinedRoutes = arrayOf(
            "productlist",
            "productdetail",
            "startfeed",
            "contentpage/webview/",
            "contentpage",
            "brandlist",
            "categorylist",
            "cartpage",
            "likepage",
            "category",
            FeatureFlags.getFeatures(this, deepLink.toString())?.products?.get(0) ?: "",
            FeatureFlags.getFeatures(this, deepLink.toString())?.search?.get(0) ?: "",
            FeatureFlags.getFeatures(this, deepLink.toString())?.mostWanted?.get(0) ?: "",
            FeatureFlags.getFeatures(this, deepLink.toString())?.latestArrivals?.get(0) ?: "",
            FeatureFlags.getFeatures(this, deepLink.toString())?.sale?.get(0) ?: "",
        )
        // This is a substring match: a link such as shop/productlist?c=3 matches productlist, and
        // any stops at the first hit.
        val isValidRoute = predefinedRoutes.any { route ->
            val containsRoute = deepLink.toString()
            if (containsRoute.isNullOrEmpty().not()) {
                route.isNotBlank() && containsRoute.contains(route)
            } else {
                false
            }
        }

        if (deepLink != null && isValidRoute) {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.container) as? NavHostFragment
            if (navHostFragment == null) {
                lifecycleScope.launch { DelayedRefreshCoroutine() }
            }
            // The home tab is brought forward first. If it is already selected, the stack moves to
            // nav_homepop unless the host already shows nav_home, and then the link string goes to
            // deepLinkEvent.
            if (binding.bottomNavigation.selectedItemId != R.id.nav_home) {
                selectTab(R.id.nav_home)
            } else {
                val isCurrentScreenHome =
                    navHostFragment?.navController?.currentDestination?.id == R.id.nav_home
                if (!isCurrentScreenHome) {
                    navigationLiveData?.value?.navigate(R.id.nav_homepop, null, null, null)
                }
            }
            binding.viewModel?.deepLinkEvent?.postValue(deepLink.toString())
        }
    }

    fun configureStatusBar() {
        // Lets content draw under a transparent status bar; setLightStatusBar later replaces these
        // visibility flags rather than adding to them.
        window?.let { window ->
            // Clear any existing status bar flags and colors
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Setting selectedItemId fires the selection listener set in setupViews, just as a tap would.
     */
    fun selectTab(
        itemId: Int,
    ) {
        binding.bottomNavigation.selectedItemId = itemId
    }


    /**
     * Maps each destination to the app bar switches, in the order title, app bar, back button,
     * bottom bar, showTitle; ids not listed leave the bar as it was. E.g. nav_checkoutpop shows
     * the bar, the back button and the translated title, and hides the bottom bar.
     */
    suspend fun appBar(destination: NavDestination) {
        when (destination.id) {

            R.id.nav_main -> {
                updateAppBar("", false, false, true, false)
            }

            R.id.nav_homepop -> {
                // The only case passing showTitle true, which hides the title text.
                updateAppBar("Home", false, false, true, true)
            }

            R.id.nav_checkoutpop -> {
                updateAppBar(translate("/Checkout/Title"), true, true, false, false)
            }

            R.id.nav_checkoutsummarypop -> {
                updateAppBar("", false, false, true, false)
            }

            R.id.initialLoadingFragment -> {
                updateAppBar("", false, false, false, false)
            }
            R.id.nav_naked_success -> {
                updateAppBar("", false, false, false, false)
            }
            R.id.nav_naked_failed -> {
                updateAppBar("", false, false, false, false)
            }
            R.id.nav_payment -> {
                updateAppBar("", false, false, false, false)
            }
            R.id.nav_shipping_country -> {
                updateAppBar(
                    translate("/Account/ShippingCountry"), true, true, true, false
                )
            }
            R.id.nav_contentpageListFragment -> {
                updateAppBar(
                    translate("/Header/CountryPicker/Language"), true, true, true, false
                )
            }
            R.id.nav_category -> {
                updateAppBar("", true, true, true, false)
            }

            R.id.nav_productdetailpop -> {
                updateAppBar("", false, false, true, false)
            }

            R.id.nav_quizpop -> {
                updateAppBar("", false, false, false, false)
            }

            R.id.nav_categoryTree -> {
                updateAppBar("", false, false, false, false)
            }

            R.id.nav_confirm -> {
                updateAppBar("", false, false, false, false)
            }

            R.id.nav_contentpagedetailsFragment -> {
                updateAppBar("", false, false, true, false)
            }

            R.id.nav_account -> {
                updateAppBar(translate("/Account/MyPages/AccountTab"), true, true, true, false)
            }

            R.id.nav_orderHistory -> {
                updateAppBar(
                    translate("/Account/MyPages/OrderHistory/OrderHistory"), true, true, true, false
                )
            }

            R.id.nav_vieworder -> {
                updateAppBar(
                    translate("/Account/MyPages/ViewOrder"), true, true, true, false
                )
            }

            R.id.nav_accountNofication -> {
                updateAppBar(
                    translate("/Account/MyPages/NotificationsTab"), true, true, true, false
                )
            }

            R.id.nav_user_information -> {
                updateAppBar(
                    translate("/Account/MyPages/EditUserInformation"), true, true, true, false
                )
            }

            R.id.nav_account_guest_pop -> {
                updateAppBar(translate("/Account/GuestTitleHeader"), false, false, true, false)
            }

            R.id.nav_edit_billing_shipping_information -> {
                updateAppBar(
                    translate("/Account/MyPages/EditBillingAndShippingInformation"),
                    true,
                    true,
                    true,
                    false
                )
            }

            R.id.nav_edit_login_information -> {
                updateAppBar(
                    translate("/Account/MyPages/EditLoginInformation"), true, true, true, false
                )
            }

            R.id.nav_account_edit_setting_pop -> {
                updateAppBar(
                    translate("/Account/Settings/Title"), true, true, true, false
                )
            }

            R.id.nav_brandlistpop -> {
                updateAppBar(translate("/Shared/Brands"), true, true, true, false)
            }

            R.id.nav_account_del -> {
                updateAppBar(
                    translate("/Account/Deletion/Title"), true, true, false, false
                )
            }

            R.id.nav_flow_quiz -> {
                updateAppBar("", false, false, false, false)
            }

            R.id.customer_care -> {
                updateAppBar(translate("/Header/CustomerCare"), true, true, true, false)
            }
        }
    }

    fun updateAppBar(
        title: String?, appbar: Boolean, backButton: Boolean, bottomNavigation: Boolean, showTitle: Boolean
    ) {

        // showTitle true hides the title text and false shows it, so setupToolbar's fixed false
        // keeps titles visible. The back button's click listener is set again on every call.
        binding.titleText.text = title

        binding.appBar.visibility = if (appbar) View.VISIBLE else View.GONE
        binding.imageView.visibility = if (backButton) View.VISIBLE else View.GONE
        binding.imageView.setOnClickListener(ClickDispatcher(this, 9))
        binding.bottomNavigation.visibility = if (bottomNavigation) View.VISIBLE else View.GONE
        binding.titleText.visibility = if (showTitle) View.GONE else View.VISIBLE
    }

    fun setLightStatusBar() {

        // Assigns rather than ORs, so flags such as SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN from
        // configureStatusBar are cleared.
        window?.decorView?.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

    }

    /** The bottom navigation shown or hidden by the screens that need the whole height. */
    fun showBottomNavigation() {
        binding.bottomNavigation.visibility = View.VISIBLE
    }

    /**
     * This is the same view that updateAppBar switches, so the next listed destination can show it
     * again.
     */
    fun hideBottomNavigation() {
        binding.bottomNavigation.visibility = View.GONE
    }

    /** Navigates the selected tab to [destination]. */
    fun navigateTo(destination: Int) {
        // Does nothing until setupViews has published a controller.
        navigationLiveData?.value?.navigate(destination)
    }

    /** The app bar as the search screens set it (the same switches as updateAppBar). */
    fun setSearchMode(title: String?, appbar: Boolean, backButton: Boolean, bottomNavigation: Boolean, showTitle: Boolean) =
        updateAppBar(title, appbar, backButton, bottomNavigation, showTitle)

    /** The app bar as the web screens set it; the title is shown. */
    fun setupToolbar(
        title: String?, showToolbar: Boolean, showBackButton: Boolean, showBottomNavigation: Boolean, showCartButton: Boolean
    ) = updateAppBar(title, showToolbar, showBackButton, showBottomNavigation, false)

    /** The likes tab's badge marks that the likes list holds products (FavoritesFragment). */
    fun onFavoritesNotEmpty() {
        // getOrCreateBadge reuses an existing badge, so repeated calls add no second one.
        binding.bottomNavigation.getOrCreateBadge(R.id.navigationLike).isVisible = true
    }

    fun onFavoritesEmpty() {
        binding.bottomNavigation.removeBadge(R.id.navigationLike)
    }

    /** The cart upsell is shown on the cart page, so the cart tab is selected. */
    fun showCartUpsell() {
        selectTab(R.id.nav_cart)
    }

    /** Product changes the screens share (productUpdateEvent: the home feed redraws its products). */
    val featureProductViewModel: FeatureProductViewModel by lazy {
        // With NewInstanceFactory and this activity as store owner, every screen asking here gets
        // the same instance for the activity's lifetime; the class needs a no-argument
        // constructor.
        androidx.lifecycle.ViewModelProvider(this, androidx.lifecycle.ViewModelProvider.NewInstanceFactory())[FeatureProductViewModel::class.java]
    }

    /** A navigation kept for later (after a brand is picked), run once on the selected tab. */
    var pendingCommand: androidx.navigation.NavDirections? = null

    fun navigatePendingCommand() {
        // Cleared before navigating, so the command runs at most once; when no controller exists,
        // it is dropped.
        val command = pendingCommand ?: return
        pendingCommand = null
        navigationLiveData?.value?.navigate(command)
    }

    /** The activity's view model under the product screen's name. */
    val authViewModel: MainViewModel get() = viewModel

    /** The product screen's first load selects the home tab (SelectHomeTabCoroutine; [animate] skips its pause). */
    suspend fun selectHomeTab(animate: Boolean) = SelectHomeTabCoroutine(animate)
}

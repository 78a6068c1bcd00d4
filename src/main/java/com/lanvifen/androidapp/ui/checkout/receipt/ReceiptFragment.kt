/*
 * Shows the order receipt once checkout finishes. initViews records a screen view, binds an
 * order-line adapter fed by a view-model coroutine, and wires LiveData observers and click
 * listeners. It then either launches the receipt display straight from the navigation args or
 * enqueues a dispatch action carrying the args state. Next it bumps a checkout counter in shared
 * preferences and may start the in-app review flow held by the host activity. goHome leaves the
 * screen for the home destination, and both it and initViews require the host activity to be a
 * MainActivity, since they cast to it.
 */
package com.lanvifen.androidapp.ui.checkout.receipt

import androidx.navigation.fragment.NavHostFragment

import app.bridge.FunctionObserver

import app.databinding.ProductDetailContentBinding

import android.content.SharedPreferences
import android.os.Bundle

import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs

import com.google.android.play.core.review.ReviewInfo
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.diff.OrderLineItemDiffCallback
import com.lanvifen.androidapp.ui.main.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import app.checkout.options.DispatchAction
import app.ui.adapters.MultiTypeAdapter
import app.auth.AuthViewModel
import auth.HomeNavigationCoroutine
import app.auth.ReviewRequestListener
import app.ui.base.BaseFragment2
import app.ui.base.BaseViewModel
import extensions.addDivider
import receipt.ObserveOrderLinesCoroutine
import receipt.ReceiptButtonClickListener
import receipt.ReceiptEventsCoroutine
import app.receipt.ReceiptFragmentArgs
import receipt.ReceiptFragmentCallback
import receipt.ReceiptInitCoroutine
import app.receipt.ReceiptRefresher
import app.receipt.ReceiptClickAction as ReceiptResumeAction
import app.receipt.ReceiptViewModel
import app.receipt.ShowReceiptCoroutine
import tasks.TaskFailureListener

import kotlin.collections.listOf

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReceiptFragment : BaseFragment2<ProductDetailContentBinding, ReceiptViewModel>(ReceiptViewModel::class.java),
    dagger.hilt.internal.GeneratedComponentManager<Any> {

  // Hilt's fragment plumbing (what its processor would write): the view model comes from the
  // fragment component's factory, as on the other screens.
  private val componentManager by lazy { dagger.hilt.android.internal.managers.FragmentComponentManager(this) }

  override fun generatedComponent(): Any = componentManager.generatedComponent()

  override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
    get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  private val args: ReceiptFragmentArgs by navArgs()
  var adapter: MultiTypeAdapter? = null


  /**
   * The resume action goes to runDelayed with a 400 ms delay before the base class's own onResume
   * runs.
   */
  override public fun onResume() {
    runDelayed(400L, ReceiptResumeAction(this, 0))
    super.onResume()
  }

  override public fun getLayoutResId(): Int {
    return R.layout.fragment_receipt
  }

  override public fun initViews(savedInstanceState: Bundle?) {
    (binding as ProductDetailContentBinding?)?.viewModel?.analyticsHelper?.trackScreenView("Receipt_Page", "Receipt_Page")
    viewModel.viewModelScope.launch(block = ReceiptInitCoroutine(this, null))
    // The adapter is built before ObserveOrderLinesCoroutine starts, because that coroutine
    // receives it and submits the order lines to it.
    val orderLineAdapter = MultiTypeAdapter(OrderLineItemDiffCallback(), 12)
    orderLineAdapter.extra = ""
    viewModel.viewModelScope.launch(block = ObserveOrderLinesCoroutine(orderLineAdapter, this, null))
    // Kept in a field so code outside initViews can reach the same adapter instance.
    this.adapter = orderLineAdapter
    (binding as ProductDetailContentBinding?)?.reviewsRecyclerView?.let { recyclerView ->
      recyclerView.adapter = orderLineAdapter
      recyclerView.addDivider(2131166157)
      recyclerView.setHasFixedSize(true)
    }
    (binding as ProductDetailContentBinding?)?.viewModel?.messages?.observe(viewLifecycleOwner, FunctionObserver(10, ReceiptFragmentCallback(this, 1)))
    (binding as ProductDetailContentBinding?)?.viewModel?.loading?.observe(viewLifecycleOwner, FunctionObserver(10, ReceiptFragmentCallback(this, 2)))
    (binding as ProductDetailContentBinding?)?.primaryButton?.setOnClickListener(ReceiptButtonClickListener(this, 0))
    (binding as ProductDetailContentBinding?)?.secondaryButton?.setOnClickListener(ReceiptButtonClickListener(this, 1))
    (binding as ProductDetailContentBinding?)?.infoContainer?.setOnClickListener(ReceiptButtonClickListener(this, 2))
    this.setIsLoading(0)
    val receiptArgs: ReceiptFragmentArgs = this.args
    // A purchase completed without a payment method carries its own checkout, order number and
    // orderer response in the args, so the receipt is shown from them directly; any other state is
    // handed to the view model as a dispatch action instead.
    if (receiptArgs.state.completePurchaseWithoutPaymentMethod) {
      var currentArgs: ReceiptFragmentArgs = this.args
      val checkout: Checkout? = currentArgs.state.checkout
      // When checkout is null in this branch, nothing is launched and the receipt is not shown
      // from the args.
      if (checkout != null) {
        val orderArgs: ReceiptFragmentArgs = this.args
        currentArgs = this.args
        val scope = viewModel.viewModelScope
        val orderNumber: String? = orderArgs.state.orderNumber
        scope.launch(block = ShowReceiptCoroutine(this, orderNumber, currentArgs.state.checkoutOrderer, checkout, null))
      }
    } else {
      (binding as ProductDetailContentBinding?)?.viewModel?.let { receiptViewModel ->
        BaseViewModel.enqueueActions(listOf(DispatchAction(26, receiptViewModel, this.args.state)))
      }
    }

    (binding as ProductDetailContentBinding?)?.viewModel?.launch(block = ReceiptEventsCoroutine(this, null))
    // The callback is tied to this fragment's lifecycle, so it is dropped when the fragment is
    // destroyed; enabled as true, it takes over back presses while the receipt is showing.
    this.requireActivity().onBackPressedDispatcher.addCallback(this, true, ReceiptFragmentCallback(this, 0))
    // Count completed checkouts until the in-app review has been shown
    if (savedInstanceState == null && !(this.viewModel as ReceiptViewModel).sessionPrefs.prefs.getBoolean("shownReview", false)) {
      val sessionPrefs = (this.viewModel as ReceiptViewModel).sessionPrefs
      // This increments the stored value, treating a missing key as 0, so the first counted
      // checkout stores 1 and the second stores 2.
      val checkoutCount: Int = (this.viewModel as ReceiptViewModel).sessionPrefs.prefs.getInt("checkoutCount", 0) + 1
      val editor: SharedPreferences.Editor = sessionPrefs.prefs.edit()
      editor.putInt("checkoutCount", checkoutCount)
      // The null savedInstanceState check keeps a recreated fragment (for example after rotation)
      // from counting the same checkout twice.
      editor.apply()
    }

    val mainActivity: MainActivity = this.requireActivity() as MainActivity
    // Ask for an in-app review from the second checkout on
    if (!(mainActivity.viewModel as AuthViewModel).sessionPrefs.prefs.getBoolean("shownReview", false)
        && (mainActivity.viewModel as AuthViewModel).sessionPrefs.prefs.getInt("checkoutCount", 0) > 1) {
      // reviewInfo is held by the activity and may be null, in which case no review is requested
      // even once the counter exceeds 1.
      val reviewInfo: ReviewInfo? = mainActivity.reviewInfo
      if (reviewInfo != null) {
        // The failure listener and the completion listener are both attached to the Task returned
        // by launchReviewFlow.
        mainActivity.reviewManager.launchReviewFlow(mainActivity, reviewInfo)
          .addOnFailureListener(TaskFailureListener(14))
          .addOnCompleteListener(ReviewRequestListener(mainActivity, 1))
      }
    }

  }

  /**
   * Leaves the receipt by first refreshing through the view model, then popping the back stack to
   * the home destination.
   */
  public fun goHome() {
    val receiptViewModel = this.viewModel as ReceiptViewModel
    receiptViewModel.launch(block = ReceiptRefresher(receiptViewModel, null))
    // With inclusive set to false, the home destination stays on the stack and only the screens
    // above it are removed.
    NavHostFragment.findNavController(this).popBackStack(R.id.navigation_home, false)
    val mainActivity: MainActivity = this.activity as MainActivity
    // This runs on the activity's lifecycleScope because the pop above removes this fragment,
    // whereas the activity scope keeps running after that.
    mainActivity.lifecycleScope.launch(block = HomeNavigationCoroutine(mainActivity, null))
  }
}

/*
 * Bottom sheet that shows delivery and returns information for a product, built from a parcelable
 * state in the navigation arguments. setupViews sets the toolbar title and makes its close button
 * dismiss the sheet. It then passes the whole state to the view model's setup inside the view
 * model's coroutine scope and fills in the texts and USP rows. onCreateDialog supplies the
 * BottomSheetDialog. initializeComponentContext provides one ContextWrapper, and
 * generatedComponent provides one FragmentComponentManager.
 */
package com.lanvifen.androidapp.ui.pdp.deliveryAndReturns

import app.ui.adapters.MultiTypeAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.internal.Preconditions
import com.lanvifen.androidapp.R
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.databinding.BottomSheetBinding2
import app.ui.delivery.LocalizationAwareBase
import app.ui.delivery.ProductDetailDeliveryAndReturnsBottomSheetFragmentArgs
import delivery.ProductDetailDeliveryAndReturnsBottomSheetFragmentInjector
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch
import androidx.navigation.NavArgsLazy
import dialogs.DialogShowListener
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class ProductDetailDeliveryAndReturnsBottomSheetFragment() : BaseBottomSheet<BottomSheetBinding2, LocalizationAwareBase>(LocalizationAwareBase::class.java), GeneratedComponentManager<Any?> {
  var contextWrapper: ContextWrapper? = null
  var contextInjected = false

  @Volatile
  var componentManager: FragmentComponentManager? = null

  val componentLock = Any()

  var injected = false

  var adapter: MultiTypeAdapter? = null

  val args: ProductDetailDeliveryAndReturnsBottomSheetFragmentArgs by NavArgsLazy(ProductDetailDeliveryAndReturnsBottomSheetFragmentArgs::class) {
      requireArguments()
  }

  /**
   * Returns null only when the base context is gone and contextInjected is false; otherwise it
   * returns the cached wrapper.
   */
  override fun getContext(): Context? {
      return if ((super.getContext() == null && !contextInjected)) null else {
          initializeComponentContext()
          contextWrapper
      }
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
      get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  /**
   * Double-checked locking on the volatile componentManager, so that concurrent callers share one
   * FragmentComponentManager.
   */
  override fun generatedComponent(): Any? {
      if (componentManager == null) {
          synchronized(componentLock) {
              if (componentManager == null) {
                  componentManager = FragmentComponentManager(this)
              }
          }
      }
      return componentManager!!.generatedComponent()
  }

  override val layoutId: Int get() = R.layout.fragment_product_detail_delivery_and_returns_bottom_sheet

  override fun onAttach(context: Context) {
      super.onAttach(context)
      initializeComponentContext()
      // The flag limits the component lookup to the first of the two onAttach overrides.
      if (!injected) {
          injected = true
          // Only resolves the generated injector; no members are injected here
          generatedComponent() as ProductDetailDeliveryAndReturnsBottomSheetFragmentInjector
      }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      // getTheme passes this fragment's dialog theme to the BottomSheetDialog; the show listener
      // is attached before the dialog is returned, so it is in place for the first show.
      val dialog = BottomSheetDialog(requireContext(), getTheme())
      dialog.setOnShowListener(DialogShowListener(1))
      return dialog
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
      val layout = super.onGetLayoutInflater(savedInstanceState)
      return layout.cloneInContext(FragmentComponentManager.createContextWrapper(layout, this))
  }

  override fun setupViews() {
      // The title comes from the state, and the close callback dismisses the sheet.
      binding?.toolbar?.apply {
        setTitle(args.state.toolbarTitle)
        setCloseCallback {
          dismiss()
        }
    }
      // The view model is read from the binding, so setup is skipped when the binding or its
      // viewModel is null. Otherwise setup receives the full state and runs as a coroutine tied to
      // the view model rather than the view.
      binding?.viewModel?.let {
        it.viewModelScope.launch { it.setup(args.state) }
    }
      // The texts from the state's shipping and returns, and the USP rows.
      app.ui.delivery.DeliveryReturnsFiller(this).fill()
  }

  fun initializeComponentContext() {
      // Set once; later calls keep the first wrapper and the first contextInjected value.
      if (contextWrapper == null) {
          contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
          contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
      }
  }

  override fun onAttach(activity: Activity) {
      super.onAttach(activity)
      var sameActivity: Boolean
      // Attaching passes the check unless an existing wrapper maps to a different activity; in
      // that case checkState throws with the message.
      if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper!!) == activity) {
          sameActivity = true
      } else {
          sameActivity = false
      }
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
      initializeComponentContext()
      if (!injected) {
          injected = true
          generatedComponent() as ProductDetailDeliveryAndReturnsBottomSheetFragmentInjector
      }
  }
}

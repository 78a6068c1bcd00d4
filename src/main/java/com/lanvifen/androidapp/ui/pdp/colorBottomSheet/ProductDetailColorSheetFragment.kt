/*
 * Bottom sheet that lists a product's colour options from the navigation arguments. Tapping the
 * image view dismisses the sheet, and row events from the list go through dispatch.
 * initializeComponentContext builds one ContextWrapper, which getContext and the layout inflater
 * use. generatedComponent creates a single FragmentComponentManager under componentLock.
 */
package com.lanvifen.androidapp.ui.pdp.colorBottomSheet

import app.bridge.EventDispatchAdapter
import com.lanvifen.androidapp.core.BaseEvent
import app.ui.adapters.MultiTypeAdapter
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseBottomSheet
import dagger.hilt.internal.Preconditions
import app.navargs.colorsheet.ProductDetailColorSheetFragmentArgs
import colorsheet.ProductDetailColorSheetFragmentInjector
import app.navargs.colorsheet.ProductViewModel
import com.lanvifen.androidapp.R
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.databinding.ImageRecyclerBindingBase
import dagger.hilt.internal.GeneratedComponentManager
import androidx.navigation.NavArgsLazy
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class ProductDetailColorSheetFragment() : BaseBottomSheet<ImageRecyclerBindingBase, ProductViewModel>(ProductViewModel::class.java), GeneratedComponentManager<Any?> {
  var contextWrapper: ContextWrapper? = null
  var contextInjected = false

  @Volatile
  var componentManager: FragmentComponentManager? = null

  val componentLock = Any()

  var injected = false

  val args: ProductDetailColorSheetFragmentArgs by NavArgsLazy(ProductDetailColorSheetFragmentArgs::class) {
      requireArguments()
  }

  /**
   * Built together with the fragment, before attach, with dispatch as its event callback, so the
   * row events the adapter reports reach dispatch.
   */
  val colorsAdapter: MultiTypeAdapter = MultiTypeAdapter(::dispatch, 0.toByte(), false)

  /**
   * Returns null only while no base context exists and contextInjected is false; otherwise it
   * returns the lazily built wrapper.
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
   * The volatile field and the re-check inside synchronized keep a single FragmentComponentManager
   * per fragment, even under concurrent calls.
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

  override val layoutId: Int get() = R.layout.fragment_product_detail_color_bottom_sheet

  override fun onAttach(context: Context) {
      super.onAttach(context)
      initializeComponentContext()
      // Both onAttach overrides reach this block; the flag limits the component lookup to the
      // first of them.
      if (!injected) {
          injected = true
          // Only resolves the generated injector; no members are injected here
          generatedComponent() as ProductDetailColorSheetFragmentInjector
      }
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
      val layout = super.onGetLayoutInflater(savedInstanceState)
      return layout.cloneInContext(FragmentComponentManager.createContextWrapper(layout, this))
  }

  override fun setupViews() {
      // Needs the binding; when the binding is null, the list gets no adapter and the image gets
      // no click listener, while submitList still runs.
      binding?.let {
        val recycler = it.recyclerView
        recycler.adapter = colorsAdapter
        // Fixed size tells the RecyclerView that item changes don't alter its own size, so it
        // skips measuring itself again.
        recycler.setHasFixedSize(true)
    }
      binding?.imageView?.setOnClickListener { dismiss() }
      // A null colour list is passed through unchanged.
      colorsAdapter.submitList(args.state.colors)
  }

  fun initializeComponentContext() {
      // Guarded so that the wrapper and contextInjected are set only once, from the first base
      // context.
      if (contextWrapper == null) {
          contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
          contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
      }
  }

  override fun onAttach(activity: Activity) {
      super.onAttach(activity)
      var sameActivity: Boolean
      // sameActivity is false only when a wrapper already exists and resolves to a different
      // activity; checkState then throws with the message.
      if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper!!) == activity) {
          sameActivity = true
      } else {
          sameActivity = false
      }
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
      initializeComponentContext()
      if (!injected) {
          injected = true
          generatedComponent() as ProductDetailColorSheetFragmentInjector
      }
  }

  /** Row events of the colours list; a picked colour goes back to the product screen (EventDispatchAdapter.PDP_COLOR_SHEET). */
  fun dispatch(event: BaseEvent) {
      EventDispatchAdapter(this, EventDispatchAdapter.PDP_COLOR_SHEET).invoke(event)
  }
}

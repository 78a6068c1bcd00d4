/*
 * Lists locations from the navigation arguments and goes back when the view model reports a close.
 * getContext, onGetLayoutInflater and both onAttach overrides go through
 * initializeComponentContext, which builds one ContextWrapper for the fragment. generatedComponent
 * lazily creates one FragmentComponentManager. initViews fills the adapter, starts loadLocations
 * and routes both icons to onCloseMenu.
 */
package com.lanvifen.androidapp.ui.pdp.background.location

import androidx.navigation.fragment.NavHostFragment
import app.ui.adapters.MultiTypeAdapter
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseFragment2
import dagger.hilt.internal.Preconditions
import com.bumptech.glide.Glide
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.diff.RenvoRioLocationsDiffCallback
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.databinding.ListItemBinding
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch
import androidx.navigation.NavArgsLazy
import app.pdp.location.LocalizedViewModel
import location.LocationFragmentInjector
import app.pdp.location.RenvoRioLocationFragmentArgs
import recycler.RecyclerViewHelper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class RenvoRioLocationFragment() : BaseFragment2<ListItemBinding, LocalizedViewModel>(LocalizedViewModel::class.java), GeneratedComponentManager<Any?> {
  var contextWrapper: ContextWrapper? = null
  /**
   * Set from the getContext-fix flag; when true, getContext keeps returning the cached wrapper
   * even after the base context is gone.
   */
  var contextInjected = false

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager that another
   * thread wrote under the lock.
   */
  @Volatile
  var componentManager: FragmentComponentManager? = null

  val componentLock = Any()

  var injected = false

  val args: RenvoRioLocationFragmentArgs by NavArgsLazy(RenvoRioLocationFragmentArgs::class) {
      requireArguments()
  }

  lateinit var locationsAdapter: MultiTypeAdapter

  /**
   * Returns null only when there is no base context and contextInjected is false; otherwise it
   * builds the wrapper if needed and returns it in place of the base context.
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
   * Double-checked locking: the second null check inside the lock stops two threads from each
   * creating a FragmentComponentManager.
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

  override fun onAttach(context: Context) {
      super.onAttach(context)
      initializeComponentContext()
      // The injected flag lets only the first of the two onAttach overrides perform the cast.
      if (!injected) {
          injected = true
          // Only resolves the generated injector; no members are injected here
          generatedComponent() as LocationFragmentInjector
      }
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
      val layout = super.onGetLayoutInflater(savedInstanceState)
      // Cloning the inflater into the fragment's wrapper gives inflated views the same
      // component-aware context that getContext returns.
      return layout.cloneInContext(FragmentComponentManager.createContextWrapper(layout, this))
  }

  override fun getLayoutResId(): Int {
      return R.layout.fragment_product_background_location
  }

  override fun initViews(savedInstanceState: Bundle?) {
      // A missing location list sends the screen back, but initViews still continues, and
      // submitList then receives null.
      if (args.state.locations == null) NavHostFragment.findNavController(this).popBackStack()
      viewModel.viewModelScope.launch { viewModel.loadLocations() }
      locationsAdapter = MultiTypeAdapter(RenvoRioLocationsDiffCallback(), 5)
      binding?.itemList?.apply {
        adapter = locationsAdapter
        RecyclerViewHelper.setItemSpacing(this, R.dimen.space_16)
    }
      // toList hands the adapter a separate read-only copy of the state's list.
      locationsAdapter.submitList(args.state.locations?.toList())
      binding?.startIcon?.setOnClickListener(View.OnClickListener {
        viewModel.onCloseMenu()
    })
      binding?.endIcon?.setOnClickListener(View.OnClickListener {
        viewModel.onCloseMenu()
    })
      // The close icons ask the view model to close; the screen goes back when it says so.
      viewModel.closeMenu.observe(viewLifecycleOwner) { NavHostFragment.findNavController(this).popBackStack() }
  }

  /**
   * Runs at most once per instance: once the wrapper exists, later calls leave both fields
   * unchanged, so contextInjected reflects the first base context seen.
   */
  fun initializeComponentContext() {
      if (contextWrapper == null) {
          contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
          contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
      }
  }

  override fun onAttach(activity: Activity) {
      super.onAttach(activity)
      var sameActivity: Boolean
      // Attaching is allowed when no wrapper exists yet or the wrapper resolves to this same
      // activity; attaching to a new activity after the wrapper was built makes sameActivity
      // false, and checkState fails with the message.
      if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper!!) == activity) {
          sameActivity = true
      } else {
          sameActivity = false
      }
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
      initializeComponentContext()
      if (!injected) {
          injected = true
          generatedComponent() as LocationFragmentInjector
      }
  }
}

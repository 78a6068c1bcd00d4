/*
 * Shows the account detail screen. Hilt injection is wired into attach the same way as in
 * AccountFragment. initViews logs a screen view, loads labels, observes eventLiveData and binds
 * four icons to AccountDetailAction kinds 0 to 3. onViewCreated listens for a "user" result on
 * this destination's SavedStateHandle. Both observers use the view lifecycle as owner.
 */
package com.lanvifen.androidapp.ui.account.accountDetail

import account.detail.AccountDetailAction
import accountdetail.AccountDetailFragmentEntryPoint
import account.detail.AccountDetailViewModel
import account.detail.loadAccountLabels
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseFragment2
import app.bridge.FunctionObserver
import dagger.hilt.internal.Preconditions
import androidx.navigation.fragment.findNavController
import com.lanvifen.androidapp.R
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import app.databinding.DetailBinding
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch
import app.data.flow.ResultObserver
import searchitems.SearchCallback
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener

class AccountDetailFragment :
    BaseFragment2<DetailBinding, AccountDetailViewModel>(AccountDetailViewModel::class.java), GeneratedComponentManager<Any> {
    var componentContext: ContextWrapper? = null
    var disableGetContextFix = false
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentManagerLock = Any()
    var injected = false

    /**
     * Returns null once detached, unless disableGetContextFix is set; otherwise it returns the
     * lazily built wrapper.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Same double-checked creation as in AccountFragment: one manager per instance, made on the
     * first call and then kept.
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
     * super.onAttach(context) normally runs onAttach(Activity) below first, which does the
     * wrapping and injection, so the steps here then do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Resolves the injection entry point once
            generatedComponent() as AccountDetailFragmentEntryPoint
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A value stored under "user" in this entry's SavedStateHandle, for example by a
        // destination returning a result, reaches SearchCallback kind 9 once the view lifecycle is
        // started. With no current back stack entry, nothing is observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedState ->
            savedState.getLiveData<Any?>("user")
                .observe(viewLifecycleOwner, FunctionObserver(3, SearchCallback(this, 9)))
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_account_detail
    override fun initViews(savedInstanceState: Bundle?) {
        // Nothing is logged when the binding, its bound viewModel or analyticsHelper is null.
        binding?.viewModel?.analyticsHelper?.trackScreenView("Account_Page", "Account_Page")
        // Runs in viewModelScope, so loading is not cut off by a view rebuild.
        viewModel.viewModelScope.launch { loadAccountLabels(this@AccountDetailFragment) }
        // This observer is registered on the view lifecycle, so it is removed when the view is
        // destroyed.
        viewModel.eventLiveData.observe(viewLifecycleOwner, FunctionObserver(3, ResultObserver(this, 2)))
        binding?.closeIcon?.setOnDebouncedClickListener(500L) { AccountDetailAction(this, 0).invoke() }
        binding?.flagIcon?.setOnDebouncedClickListener(500L) { AccountDetailAction(this, 1).invoke() }
        binding?.avatar?.setOnDebouncedClickListener(500L) { AccountDetailAction(this, 2).invoke() }
        binding?.helperText?.setOnDebouncedClickListener(500L) { AccountDetailAction(this, 3).invoke() }
    }

    /**
     * Runs its body only once, so disableGetContextFix comes from the first host context only.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Throws IllegalStateException if this instance is attached to a different activity than the
     * one its existing wrapper was built for.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Resolves the injection entry point once
            generatedComponent() as AccountDetailFragmentEntryPoint
        }
    }
}

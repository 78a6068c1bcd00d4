/*
 * Runs the account menu screen: Hilt's FragmentComponentManager sets up injection during attach,
 * initViews wires debounced row and button clicks plus LiveData observers, and onResume pushes the
 * current login state into the view model each time the screen comes back. The context wrapper and
 * the component manager are built lazily and shared by getContext, both onAttach overloads and the
 * layout inflater. The injected flag limits entry point resolution to one run per instance,
 * whichever attach overload reaches it first.
 */
package com.lanvifen.androidapp.ui.account

import app.account.AccountClickListener
import account.AccountFragmentEntryPoint
import app.account.AccountLabelsUpdateTask
import app.account.AccountNavigationAction
import app.account.AccountViewModel
import app.account.FocusDelayTask
import app.account.LaunchAction
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.ui.base.BaseFragment2
import app.bridge.FunctionObserver
import dagger.hilt.internal.Preconditions
import androidx.navigation.fragment.findNavController
import com.lanvifen.androidapp.R
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import app.databinding.AccountMenuBinding3
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch
import observing.EntryObserver
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener

class AccountFragment : BaseFragment2<AccountMenuBinding3, AccountViewModel>(AccountViewModel::class.java), GeneratedComponentManager<Any> {
    /**
     * Built once by initializeComponentContext. While the fragment is attached, getContext hands
     * out this wrapper instead of the host context.
     */
    var componentContext: ContextWrapper? = null
    /**
     * Read from the host context when the wrapper is first built. When true, getContext keeps
     * returning the wrapper even after detach, when super.getContext() is null.
     */
    var disableGetContextFix = false
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * finished creating inside the lock.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentManagerLock = Any()
    var injected = false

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
     * Double-checked locking: the outer check skips the lock once the manager exists. The inner
     * check stops two threads that both saw null from each creating a manager. The manager is
     * never cleared, so later calls reuse it.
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
     * In androidx, super.onAttach(context) calls onAttach(Activity) when the host is an activity,
     * so the overload below usually does the wrapping and injection first, and both steps here
     * find their work done. The injected flag is never reset, so a reattached instance is not
     * injected again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Resolves the injection entry point once
            generatedComponent() as AccountFragmentEntryPoint
        }
    }

    /**
     * Views inflated for this fragment get a context wrapped around the inflater's own, so they
     * resolve through the fragment's component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun getLayoutResId(): Int = R.layout.fragment_account
    override fun initViews(savedInstanceState: Bundle?) {
        // Launched in the view model's scope, so the labels task keeps running through a view
        // rebuild instead of being cancelled with the view.
        viewModel.viewModelScope.launch { AccountLabelsUpdateTask(this@AccountFragment) }
        binding?.signupButton?.setOnDebouncedClickListener(500L, AccountNavigationAction(this, 6))
        binding?.loginButton?.setOnDebouncedClickListener(500L, AccountNavigationAction(this, 7))
        binding?.helpItem?.setDebouncedClickListener(AccountClickListener(this, 9))
        // Each row's click opens what AccountLabelsUpdateTask labels it: the two Settings rows
        // (kinds 0, 1), the two Customer care rows (2, 3), Rate our app (4), Order history (10).
        binding?.ordersItem?.setDebouncedClickListener(AccountClickListener(this, 3))
        binding?.addressItem?.setDebouncedClickListener(AccountClickListener(this, 10))
        binding?.settingsItem?.setDebouncedClickListener(AccountClickListener(this, 1))
        binding?.aboutItem?.setDebouncedClickListener(AccountClickListener(this, 2))
        binding?.languageItem?.setDebouncedClickListener(AccountClickListener(this, 4))
        binding?.supportItem?.setDebouncedClickListener(AccountClickListener(this, 0))
        binding?.legalItem?.setDebouncedClickListener(AccountClickListener(this, 5))
        binding?.profileItem?.setDebouncedClickListener(AccountClickListener(this, 6))
        // Logout and wishlist skip AccountClickListener and both go straight to the same
        // nav_accountNofication destination.
        binding?.logoutItem?.setDebouncedClickListener { findNavController().navigate(R.id.nav_accountNofication) }
        binding?.wishlistItem?.setDebouncedClickListener { findNavController().navigate(R.id.nav_accountNofication) }
        // These observers use the view lifecycle as owner, so they are removed when the view is
        // destroyed and registered again with each new view.
        binding?.viewModel?.orderCountLiveData?.observe(viewLifecycleOwner, FunctionObserver(5, AccountClickListener(this, 7)))
        binding?.viewModel?.stringSource?.observe(viewLifecycleOwner, FunctionObserver(5, AccountClickListener(this, 8)))
    }

    /**
     * Runs on every return to this screen, so the menu reflects a login or logout done elsewhere.
     * A logged-in user gets LaunchAction kind 1 queued and bindingState set to true; otherwise
     * bindingState is only cleared. stringSource then receives the login flag, which reaches the
     * kind 8 observer registered in initViews, because the view already exists when onResume runs.
     */
    override fun onResume() {
        super.onResume()
        val isLoggedIn = viewModel.sharedHelper.isLoggedIn
        if (isLoggedIn) {
            BaseViewModel.enqueueActions(listOf(LaunchAction(viewModel, 1)))
            viewModel.bindingState.set(true)
        } else {
            viewModel.bindingState.set(false)
        }
        viewModel.stringSource.value = viewModel.sharedHelper.isLoggedIn
        // Uses the fragment's lifecycleScope, not the view's, so the task is cancelled only when
        // the fragment itself is destroyed.
        lifecycleScope.launch { FocusDelayTask(this@AccountFragment) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBackStackEntry throws IllegalArgumentException if accountFragment is not on the back
        // stack, so this view must be created under that destination.
        val entry = findNavController().getBackStackEntry(R.id.accountFragment)
        // Observes the back stack entry and detaches again with the view lifecycle
        val entryObserver = EntryObserver(entry, this, 1)
        entry.lifecycle.addObserver(entryObserver)
        viewLifecycleOwner.lifecycle.addObserver(EntryObserver(entry, entryObserver, 2))
    }

    /**
     * Does nothing once the wrapper exists, so disableGetContextFix reflects only the first host
     * context seen.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The first attach always passes because componentContext is still null. A later attach to a
     * different activity than the one the wrapper was built for throws IllegalStateException.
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
            generatedComponent() as AccountFragmentEntryPoint
        }
    }


    /** Sets the cart tab's badge count (a sign-out zeroes it). */
    fun updateBadge(count: Int) {
        (activity as? com.lanvifen.androidapp.ui.main.MainActivity)?.viewModel?.cartCount?.postValue(count)
    }
}

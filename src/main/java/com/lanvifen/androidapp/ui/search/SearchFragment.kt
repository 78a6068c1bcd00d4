package com.lanvifen.androidapp.ui.search

import dagger.hilt.android.internal.managers.FragmentComponentManager

import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import app.dispatch.LambdaAction
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseFragment2 as BaseFragment
import base.emitViewEvents
import app.databinding.SearchListBindingBase
import app.productlisting.UiCallback
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.core.BaseEvent
import app.bridge.FunctionObserver
import app.bridge.ViewActionListener
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.launch
import searchitems.ClassIdHandler
import searchitems.MainMenuAdapter
import searchitems.SearchCallback
import searchitems.SearchContentHandler
import search.SearchFragmentInjector
import searchitems.SearchViewModel
import app.support2.PaymentViewUtils.Companion.applySearchHintColor as setSearchHintColor

/**
 * Search page
 */
class SearchFragment : BaseFragment<SearchListBindingBase, SearchViewModel>(SearchViewModel::class.java),
    GeneratedComponentManager<Any> {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_search
    }

    override fun initViews(savedInstanceState: Bundle?) {
        (binding as SearchListBindingBase?).let {
            it?.mViewModel?.analyticsTracker?.trackScreenView(
                "Search_Page", "Search_Page"
            )
        }
        (binding as SearchListBindingBase?)?.resultsList?.adapter = searchAdapter
        (binding as SearchListBindingBase?)?.searchView?.setSearchHintColor()
        (viewModel as SearchViewModel).apply {
            // These observers use the fragment as owner, so they stay active until the fragment is
            // destroyed, not just its view.
            searchData.observe(this@SearchFragment, FunctionObserver(3, SearchCallback(this@SearchFragment, 0)))
            classIdData.observe(this@SearchFragment, FunctionObserver(3, ClassIdHandler(0)))
        }
        (binding as SearchListBindingBase?).let {
            it?.mViewModel?.contentEvent?.observe(
                viewLifecycleOwner, FunctionObserver(
                    2, SearchContentHandler(this@SearchFragment, 0)
                )
            )
        }
        (binding as SearchListBindingBase?).let {
            it?.mViewModel?.secondaryContentEvent?.observe(
                this@SearchFragment, FunctionObserver(2, SearchContentHandler(this@SearchFragment, 1))
            )
        }
        (binding as SearchListBindingBase?)?.let {
            it.footerView.setOnClickListener(ViewActionListener(2, this@SearchFragment, it))
        }
        (binding as SearchListBindingBase?)?.statusView?.setOnCloseClickListener { UiCallback(1)(it) }
        (viewModel as SearchViewModel).run {
            emitViewEvents(listOf(LambdaAction(this, 5)))
        }
        // This runs in the view model's scope, so it is cancelled when the view model is cleared,
        // not when the view goes.
        viewModel.viewModelScope.launch {
            (viewModel as SearchViewModel).searchCoroutine(this@SearchFragment)
        }
        (binding as SearchListBindingBase?)?.errorView?.setRetryListener { LambdaAction(this@SearchFragment, 4)() }
    }

    /**
     * Handles an event raised by the search results list
     * @param event BaseEvent search page related event
     */
    fun dispatch(event: BaseEvent) {
        (binding as SearchListBindingBase?).let {
            // When the binding or its view model is null, the event is dropped without effect.
            it?.mViewModel?.getSearchContentStateHandler(it, event)
        }
    }

    /**
     * Clones the inflater into the component context wrapper
     * @param savedInstanceState Bundle?
     * @return LayoutInflater
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated for this fragment get a context built from the inflater and this
        // fragment, instead of the inflater's own context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * data adapter of search result
     */
    val searchAdapter = MainMenuAdapter(::dispatch, 0)

    /**
     * Context wrapper created on first injection
     */
    var componentContext: android.content.ContextWrapper? = null

    /**
     * Returns the wrapped context, or null when the fragment has no context yet
     */
    override fun getContext(): Context? {
        // Returns null only while there is no super context and the flag is still false. Once the
        // flag is true, the wrapper is returned even after the super context is gone.
        return if (super.getContext() == null && !injected) {
            null
        } else {
            inject()
            componentContext
        }
    }

    /**
     * Flag computed from the fragment's context when the wrapper is created
     */
    var injected: Boolean = false

    /**
     * Creates the context wrapper once
     */
    fun inject() {
        // The wrapper and the flag are set only on the first call; later calls keep them even if
        // the super context has changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Wraps the default view model provider factory
     * @return ViewModelProvider.Factory
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(
            this, super.defaultViewModelProviderFactory
        )

    /**
     * The reference of the component manager
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    /**
     * Lock guarding the creation of the component manager
     */
    val componentManagerLock: Any = Any()

    /**
     * Lazily creates the component manager and returns its component
     * @return Any
     */
    override fun generatedComponent(): Any {
        // The unlocked check skips the lock once the volatile field is set; the second check
        // inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // Non-null here, because it was assigned above if missing and no code here resets it.
        return componentManager!!.generatedComponent()
    }

    /**
     * Set once the component has been fetched on attach
     */
    var fragmentInjected: Boolean = false

    /**
     * @param context Context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        // This flag is shared by both onAttach overloads, so the component lookup runs once,
        // whichever overload comes first.
        if (!fragmentInjected) {
            fragmentInjected = true
            // The result is discarded; the cast throws ClassCastException if the component is not
            // a SearchFragmentInjector.
            this.generatedComponent() as SearchFragmentInjector
        }
    }

    /**
     * Fails when the fragment is attached again to a different activity
     * @param activity Activity
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // No wrapper exists on the first attach, so the check below passes then.
        val contextWrapper = componentContext
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        inject()
        if (!fragmentInjected) {
            fragmentInjected = true
            this.generatedComponent() as SearchFragmentInjector
        }
    }

    /**
     * Shows the content layout while the fragment is started
     */
    override fun onStart() {
        (binding as SearchListBindingBase?)?.contentLayout?.visibility = View.VISIBLE
        super.onStart()
    }

    /**
     * Hides the content layout when the fragment is stopped
     */
    override fun onStop() {
        (binding as SearchListBindingBase?)?.contentLayout?.visibility = View.GONE
        super.onStop()
    }
}

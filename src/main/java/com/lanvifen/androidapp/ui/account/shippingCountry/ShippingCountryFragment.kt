/*
 * Shows a searchable list of shipping countries and routes the list's events back through
 * dispatch. Hilt injection is wired in by hand: attaching builds a wrapped context and, once only,
 * the fragment component, and getContext and the layout inflater both hand out that wrapped
 * context. initViews then hides the keyboard, binds the adapter, hooks the search field and icon
 * to handlers, observes the view model's state, error and click streams, and launches a hints
 * coroutine.
 */
package com.lanvifen.androidapp.ui.account.shippingCountry

import com.lanvifen.androidapp.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseFragment2
import app.bridge.FunctionObserver
import dagger.hilt.internal.Preconditions
import app.databinding.SearchListBinding
import kotlinx.coroutines.launch
import app.localization.LocalizationAdapter as ShippingCountryAdapter
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import searchitems.SearchCallback
import app.shipping.SearchViewModel
import app.shipping.ShippingCountryAction
import shipping.ShippingCountryFragmentInjector
import app.shipping.ShippingCountryHintsCoroutine
import app.coroutine.asLaunchBlock
import shipping.ShippingCountryLambda
import dagger.hilt.android.flags.FragmentGetContextFix
import app.bridge.EventDispatchAdapter
import com.lanvifen.androidapp.core.BaseEvent
import app.support2.PaymentViewUtils.Companion.hideKeyboard
import app.support2.PaymentViewUtils.Companion.onTextChangedDebounced
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener

class ShippingCountryFragment :
    BaseFragment2<SearchListBinding, SearchViewModel>(SearchViewModel::class.java), GeneratedComponentManager<Any> {
    /**
     * Built once by initializeComponentContext from the base context, then returned by getContext
     * instead of the raw context.
     */
    var contextWrapper: ContextWrapper? = null
    /**
     * Read from FragmentGetContextFix along with the wrapper. When true, getContext keeps
     * returning the wrapper after the base context has gone null.
     */
    var contextFixDisabled = false

    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentManagerLock = Any()
    /**
     * Both onAttach overloads run the injection step, so this flag keeps it to one run per
     * fragment.
     */
    var injected = false

    override fun getLayoutResId(): Int = R.layout.fragment_shipping_country

    var adapter: ShippingCountryAdapter? = null

    override fun getContext(): Context? {
        // With the fix enabled, a detached fragment reports no context, as a plain fragment would.
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    /**
     * View models are created through Hilt's fragment factory, which wraps the default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
     * so each fragment creates at most one FragmentComponentManager.
     */
    override fun generatedComponent(): Any {
        // Lazily creates the component manager once, guarded by the lock
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // The checks above guarantee the manager is set by this point, so the !! cannot fail.
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as ShippingCountryFragmentInjector).javaClass
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated from this inflater see the fragment's component context, not the bare
        // activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun initViews(savedInstanceState: Bundle?) {

        binding?.searchField?.let { it.hideKeyboard() }

        viewModel.analyticsTracker?.trackScreenView(
            "ShippingCountry_Page",
            "ShippingCountry_Page"
        )
        // The adapter reports item events to dispatch.
        adapter = ShippingCountryAdapter(0, ::dispatch)
        binding?.itemList?.let {
            it.adapter = adapter
            // Tells the RecyclerView that adapter changes do not alter its own size, so it can
            // skip relayout.
            it.setHasFixedSize(true)
        }
        binding?.searchField?.let {
            // Text changes go to ShippingCountryLambda with a 200 ms debounce. They are tied to
            // lifecycleScope, so they stop when the fragment's lifecycle is destroyed.
            it.onTextChangedDebounced(lifecycleScope, 200L, ShippingCountryLambda(this, 0))
        }

        binding?.iconImageView?.let {
            // Icon taps are debounced at 500 ms, so a quick double tap fires the action once.
            it.setOnDebouncedClickListener(500L, ShippingCountryAction(this, 0) as () -> Unit)
        }
        // The observers are bound to this fragment's view as owner. They stop receiving updates once
        // its view is destroyed.
        viewModel.stateLiveData?.observe(viewLifecycleOwner, FunctionObserver(7, ShippingCountryLambda(this, 1)))
        viewModel.errorEvent?.observe(viewLifecycleOwner, FunctionObserver(7, ShippingCountryLambda(this, 2)))
        viewModel.clickEvent.observe(viewLifecycleOwner, FunctionObserver(3, SearchCallback(this, 4)))
        // This runs in viewModelScope rather than a view scope, so it outlives the view and is
        // cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch(block = ShippingCountryHintsCoroutine(this, null).asLaunchBlock())
    }

    /**
     * Only the first call builds the wrapper. Later calls keep it even if the base context
     * changes, which onAttach(Activity) checks for.
     */
    fun initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Passes on first attach (no wrapper yet), or when the wrapper's activity is the same
        // instance being attached. Attaching to a different activity throws here.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as ShippingCountryFragmentInjector).javaClass
        }
    }

    /** The screen's events go to its handler in EventDispatchAdapter. */
    fun dispatch(event: BaseEvent) {
        // A new adapter is built for every event, keyed to the country handler.
        EventDispatchAdapter(this, EventDispatchAdapter.COUNTRY).invoke(event)
    }
}

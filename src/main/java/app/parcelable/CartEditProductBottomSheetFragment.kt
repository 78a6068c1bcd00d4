/*
 * Shows a bottom sheet for one cart item, taken from the "state" argument, with its image and
 * name. setupViews hides views based on the item's type and variation count, and wires three views
 * to CartEditClickAction kinds 0, 1 and 2 plus one view that only dismisses. The rest is Hilt
 * fragment plumbing: both onAttach overloads create one context wrapper and fetch the generated
 * component once, getContext returns that wrapper, and the component manager is created lazily
 * under a lock.
 */
package app.parcelable

import com.lanvifen.androidapp.R
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import android.content.ContextWrapper
import androidx.lifecycle.viewModelScope
import app.databinding.ItemSearchBinding
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener
import coil.load
import app.ui.base.BaseBottomSheet
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.ui.cart.editProduct.CartEditProductBottomSheetState
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.launch

class CartEditProductBottomSheetFragment :
    BaseBottomSheet<ItemSearchBinding, LocalizationViewModel>(LocalizationViewModel::class.java),
    GeneratedComponentManager<Any> {

    /**
     * Must be assigned before any of the three action views is clicked; otherwise
     * CartEditClickAction throws UninitializedPropertyAccessException.
     */
    lateinit var listener: (BaseEvent) -> Unit

    // layout resource id
    override val layoutId: Int get() = R.layout.fragment_cart_edit_product_bottom_sheet

    override fun setupViews() {
        // A missing argument yields a state with a null cart item.
        val state = arguments?.getParcelable<CartEditProductBottomSheetState>("state")
            ?: CartEditProductBottomSheetState(null)
        val cartItem = state.cartItem
        if (cartItem == null) {
            // Dismisses the sheet, but setup carries on; the null-safe calls below handle a null
            // item.
            dismiss()
        }

        // Second-hand items hide both views that carry actions 0 and 1.
        if (cartItem?.isSecondHand() == true) {
            binding?.contentLayout?.visibility = View.GONE
            binding?.rootLayout?.visibility = View.GONE
        }

        if (cartItem?.isGiftCard() == true) {
            binding?.contentLayout?.visibility = View.GONE
        }

        val variationCount = cartItem?.variations?.size ?: 0

        // With zero or one variation, the view that carries action 0 is hidden.
        if (variationCount <= 1) {
            binding?.contentLayout?.visibility = View.GONE
        }

        binding?.iconView?.let { iconView ->
            val imageUrl = cartItem?.imageUrl
            iconView.load(imageUrl)
        }
        binding?.captionView?.text = cartItem?.name
        binding?.mViewModel?.let { viewModel ->
            viewModel.viewModelScope.launch(block = CartEditStateCoroutine(this, state, null))
        }

        binding?.contentLayout?.setOnSingleClickListener(CartEditClickAction(state, this, 0))

        binding?.rootLayout?.setOnSingleClickListener(CartEditClickAction(state, this, 1))

        binding?.subtitleView?.setOnSingleClickListener(CartEditClickAction(state, this, 2))

        binding?.imageView?.setOnSingleClickListener { dismiss() }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        // A second attach to a different activity fails this check.
        Preconditions.checkState(
            contextWrapper == null ||
                    FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        // The injected flag makes the component lookup run at most once across both onAttach
        // overloads.
        if (!injected) {
            injected = true
            // The component has nothing to inject; the cast only verifies it.
            generatedComponent() as CartEditProductSheetInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            // The component has nothing to inject; the cast only verifies it.
            generatedComponent() as CartEditProductSheetInjector
        }
    }

    override fun getContext(): Context? {
        // Returns null when the fragment has no base context and the Hilt fix is active; otherwise
        // it returns the wrapper.
        return if (super.getContext() == null && !disableGetContext) {
            null
        } else {
            initContextWrapper()
            contextWrapper
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflates views with the Hilt wrapper context instead of the plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    fun initContextWrapper() {
        // The wrapper is built once per instance, and later calls keep the first one.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    var contextWrapper: ContextWrapper? = null
    var disableGetContext: Boolean = false
    val componentLock: Any = Any()

    /**
     * Volatile so the double-checked null test in generatedComponent sees a fully published
     * manager.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    var injected: Boolean = false
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
}

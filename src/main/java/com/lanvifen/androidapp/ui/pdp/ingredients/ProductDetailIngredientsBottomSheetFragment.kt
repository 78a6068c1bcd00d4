package com.lanvifen.androidapp.ui.pdp.ingredients

import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import Cc.h
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.lanvifen.androidapp.R
import app.ui.base.BaseBottomSheet
import app.databinding.ItemBannerBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.productlisting.CartEvent
import ingredients.IngredientsViewModel
import app.pdp.text.ProductTextViewModel as VideoItemViewModel
import kotlinx.coroutines.launch
import views.setOnDelayedClickListener

/**
 * Both onAttach overloads run the same setup, and the injected flag keeps the one-time cast from
 * running twice.
 */
class ProductDetailIngredientsBottomSheetFragment : BaseBottomSheet<ItemBannerBinding, VideoItemViewModel>(VideoItemViewModel::class.java), b_2 {
    private var componentContext: h? = null
    private var disableGetContextFix = false
    @Volatile
    private var componentManager: f_2? = null
    private val componentManagerLock = Any()
    private var injected = false

    override val layoutId: Int get() = R.layout.fragment_product_detail_ingredients_bottom_sheet

    private val viewModel: IngredientsViewModel by navArgs()

    /**
     * While detached, this returns null unless disableGetContextFix was set. Otherwise it returns
     * componentContext, building it on first use.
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

    override fun i(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return componentManager!!.i()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // Both onAttach overloads can run on one attach. The flag makes sure the cast runs only
        // once per fragment instance.
        if (!injected) {
            injected = true
            i() as CartEvent
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(h(inflater, this))
    }

    override fun setupViews() {
        if (viewModel.state.product == null) {
            NavHostFragment.findNavController(this).popBackStack()
        }
        scopeOwner.viewModelScope.launch {
            loadIngredients(binding = binding)
        }

        // Set the description from the arguments
        viewModel.state.product?.let { productIngredient ->
            (binding as ItemBannerBinding?)?.title?.text = productIngredient.ingredientDescription
        }

        (binding as ItemBannerBinding?)?.closeButton?.setOnDelayedClickListener(500L, action = {
            dismiss()
        })
    }

    /**
     * Only the first call builds componentContext. disableGetContextFix is read from the context
     * at that moment and is never recomputed.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = h(context, this)
            disableGetContextFix = l_2.k(super.getContext())
        }
    }

    /**
     * The check fails when a later attach brings a different activity from the one
     * componentContext was built around.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        i9.c_2.b(
            wrapper == null || f_2.b(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            i() as CartEvent
        }
    }
}

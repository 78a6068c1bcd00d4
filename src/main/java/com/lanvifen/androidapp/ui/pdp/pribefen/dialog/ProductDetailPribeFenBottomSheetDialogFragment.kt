/*
 * Hosts a product detail sheet in a BottomSheetDialog that opens collapsed at a tall peek height,
 * and wires the fragment into Hilt by hand. onCreateDialog creates and stores the dialog.
 * setupViews then attaches a show listener that sets the peek height, and it starts the sheet load
 * in the ViewModel's scope. The Hilt members build one context wrapper and one component per
 * instance, and getContext, the inflater and the ViewModel factory route through them.
 */
package com.lanvifen.androidapp.ui.pdp.pribefen.dialog

import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.flags.FragmentGetContextFix
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvifen.androidapp.R
import app.ui.base.BaseBottomSheet
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import materialsdialog.FragmentComponent
import app.pdp.sheet.DetailSheetViewModel as FragmentViewModel
import app.databinding.FragmentHostBinding

class ProductDetailPribeFenBottomSheetDialogFragment : BaseBottomSheet<FragmentHostBinding, FragmentViewModel>(FragmentViewModel::class.java), GeneratedComponentManager<Any> {
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    /**
     * Set in onCreateDialog and read by setupViews; reading it before the dialog exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: BottomSheetDialog
    private val componentManagerLock = Any()
    private var injected = false

    override val layoutId: Int get() = R.layout.fragment_product_detail_materials_and_care_bottom_sheet_dialog

    /**
     * Returns null before attach unless the get-context fix is disabled. Otherwise it returns the
     * component wrapper, building it on first use.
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
     * Double-checked locking on componentManagerLock with a volatile field, so concurrent first
     * calls still create only one manager.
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

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // Both attach overloads may run, so the flag limits the component request to one. The cast
        // fails with ClassCastException if the component is of another type.
        if (!injected) {
            injected = true
            generatedComponent() as FragmentComponent
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), theme)
        // Runs each time the dialog is shown and looks up the sheet container by the Material
        // library id; if the container is absent, nothing changes.
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).isDraggable = true
                BottomSheetBehavior.from(it).isHideable = true
            }
        }
        return dialog
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun setupViews() {
        // Calculate the peek height (totalHeight - 100dp converted to pixels)
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels

        val fixedHeightInDp = 100
        val fixedHeightInPx = fixedHeightInDp * Resources.getSystem().displayMetrics.density

        // For a 2400 px screen at density 2.75, 100 dp is 275 px and the peek height is 2125 px.
        // roundToInt rounds the dp product before the subtraction.
        val peekHeight = screenHeight - fixedHeightInPx.roundToInt()

        // Set up the bottom sheet state to have the desired peek height
        dialog.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // The listener captures peekHeight when it is set. Collapsing the sheet makes it open
            // at that peek height.
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.peekHeight = peekHeight
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        // loadSheet receives the binding and runs in the ViewModel's scope, so it is cancelled
        // when the ViewModel is cleared, not when the view is destroyed.
        viewModel.viewModelScope.launch {
            loadSheet(binding = binding)
        }
    }

    /**
     * Builds the wrapper and reads the fix flag only while componentContext is null, so both are
     * set once per instance.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // A re-attach to a different activity than the one behind the existing wrapper throws
        // IllegalStateException here.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as FragmentComponent
        }
    }
}

package app.ui.bottomsheet

import dagger.hilt.internal.GeneratedComponentManager as b_2
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.n0_2
import app.bridge.EventDispatchAdapter
import app.databinding.ButtonRowBinding
import app.ui.base.BaseFragment
import checks.AccessTokenStore
import colors.ColorResolver
import com.lanvifen.androidapp.R
import componentmanager.ComponentContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import contextcheck.ContextUtils
import g9.a_2
import kotlinx.coroutines.launch
import buttons.ButtonViewModel

class BottomSheetDialog : BaseFragment<ButtonViewModel>(ButtonViewModel::class.java), b_2 {
    var componentContext: ComponentContextWrapper? = null
    var injected = false

    val componentLock = Any()

    @Volatile
    var generatedComponent: ComponentManager? = null

    var injectedFlag = false

    lateinit var listener: EventDispatchAdapter

    @Override
    override fun getContext(): Context? {
        // Before attach, null is returned unless injected was set by an earlier
        // ensureComponentContext call.
        if (super.getContext() == null && !injected) {
            return null
        }
        ensureComponentContext()
        return componentContext
    }

    @Override
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val defaultFactory = super.getDefaultViewModelProviderFactory()
        return a_2.i(this, defaultFactory)
    }

    @Override
    override fun getTheme(): Int = R.style.MyAppTheme

    @Override
    override fun i(): Any {
        // Double-checked locking. Volatile makes a component built on one thread visible to the
        // others, and only one ComponentManager is ever created.
        if (generatedComponent == null) {
            synchronized(componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = ComponentManager(this)
                }
            }
        }
        val componentManager = generatedComponent
        return componentManager!!.i()
    }

    @Override
    override fun getLayoutId(): Int = R.layout.fragment_bottom_sheet_dialog

    @Override
    override fun setupViews(savedInstanceState: Bundle?) {
        n0_2.l(scopeOwner()).launch {
        }

        (binding as ButtonRowBinding?)?.apply {
            buttonLayout?.apply {
                context?.apply {
                    setBackgroundColor(
                        ColorResolver.getColor(this, R.color.colorPrimary)
                    )
                }
            }
            // Tags 0, 1 and 2 select the action in DialogClickListener.
            buttonLayout?.setOnClickListener(
                DialogClickListener(this@BottomSheetDialog, 0)
            )
            secondButton?.setOnClickListener(
                DialogClickListener(this@BottomSheetDialog, 1)
            )
            firstButton?.setOnClickListener(
                DialogClickListener(this@BottomSheetDialog, 2)
            )
        }
    }

    @Override
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        // Both onAttach overloads share this flag, so i() runs on the first attach only. A
        // component that is not a DatabaseHolder throws ClassCastException here.
        if (!this.injectedFlag) {
            this.injectedFlag = true
            i() as DatabaseHolder
        }
    }

    @Override
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater see the component wrapper as their context.
        val cloned = inflater.cloneInContext(
            ComponentContextWrapper(inflater, this)
        )
        return cloned
    }

    fun ensureComponentContext() {
        // The wrapper is built once. Later calls keep it even if the base context has changed.
        if (this.componentContext == null) {
            val base = super.getContext()
            this.componentContext = ComponentContextWrapper(base, this)
            this.injected = ContextUtils.isHiltWrapper(super.getContext())
        }
    }

    @Override
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = this.componentContext
        // Passes when no wrapper exists yet or when the wrapped context is this same activity. A
        // second attach to a different activity fails the check.
        val unwrapped = context == null || ComponentManager.unwrap(context) === activity
        AccessTokenStore.checkArgument(
            unwrapped,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentContext()
        if (!this.injectedFlag) {
            this.injectedFlag = true
            i() as DatabaseHolder
        }
    }
}

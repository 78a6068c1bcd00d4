/*
 * Loading screen that paints the status bar black-neon inside MainActivity and drives its progress
 * from the cart view model's product count. Badge count updates go to BlackLoadingLambda together
 * with a shared boolean flag.
 */
package com.lanvifen.androidapp.ui.blackloading

import com.lanvifen.androidapp.R
import android.os.Bundle
import android.view.WindowManager
import app.bridge.FunctionObserver
import app.bridge.HiltFragmentBase
import app.cart.CartViewModel
import com.lanvifen.androidapp.ui.main.MainActivity
import androidx.core.content.ContextCompat
import app.databinding.LoadingIndicatorBinding
import kotlin.jvm.internal.Ref
import loading.BlackLoadingLambda

class BlackLoadingFragment : HiltFragmentBase<LoadingIndicatorBinding, CartViewModel>(4) {

    override fun getLayoutResId(): Int = R.layout.fragment_black_loading

    override fun initViews(savedInstanceState: Bundle?) {
        val activity = activity as? MainActivity
        // The cast yields null under any other activity, so the status bar is then left unchanged.
        activity?.let {
            it.window.apply {
                // Without this flag, setting statusBarColor has no visible effect.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(it, R.color.black_neon)
            }
        }

        // Shared flag handed to the badge count observer
        val flagRef = Ref.BooleanRef()
        val cartViewModel = viewModel as CartViewModel
        // Uses the fragment itself as lifecycle owner, not the view's. A null count shows as 0
        // progress.
        cartViewModel.totalProductCount.observe(this) { count -> setProgress(count ?: 0) }

        cartViewModel.badgeCount.observe(this, FunctionObserver(3, BlackLoadingLambda(this, flagRef, cartViewModel, 2)))
        // Throws IllegalStateException if the fragment was opened without arguments. The returned
        // bundle is not used.
        requireArguments()
    }
}

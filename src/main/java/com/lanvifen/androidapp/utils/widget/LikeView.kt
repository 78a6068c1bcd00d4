/*
 * A heart icon whose click asks likedClickListener for the opposite of the current liked state;
 * the icon changes only when liked is assigned.
 */
package com.lanvifen.androidapp.utils.widget

import app.databinding.IconBinding as LikeViewBinding

import extensions.ContextUtils

import compat.ColorResolver as ColorDrawables

import app.ui.listeners.ViewVisibilityListener

import app.support2.PaymentViewUtils

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.lanvifen.androidapp.R

class LikeView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    var likedClickListener: ViewVisibilityListener? = null
    /**
     * Swaps the drawable between selected and plain; if binding were not yet initialized, the
     * value would be dropped and the field left unchanged. The initializer false sets the field
     * directly, without running this setter.
     */
    var liked = false
        set(value) {
            if (::binding.isInitialized) {
                if(value) {
                    binding.likeImage.setImageDrawable(ColorDrawables.getDrawable(context, R.drawable.favourite_selected))
                } else {
                    binding.likeImage.setImageDrawable(ColorDrawables.getDrawable(context, R.drawable.favourite_icon))
                }
                field = value
            }
        }

    lateinit var binding: LikeViewBinding

    init {
        val layoutInflater = ContextUtils.layoutInflater(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.widget_like, this, true)

        if (::binding.isInitialized) {
            // Clicking does not change liked itself; the listener receives !liked, and the host
            // must assign liked for the icon to update.
            PaymentViewUtils.setOnSafeClickListener(binding.likeImage) {
                likedClickListener?.onVisibilityChanged(!liked)
            }
        }
    }
}

// The like icon in its binding (widget_like builds IconBindingImpl).
private val LikeViewBinding.likeImage get() = imageView

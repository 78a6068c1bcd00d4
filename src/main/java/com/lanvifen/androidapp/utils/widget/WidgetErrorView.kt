package com.lanvifen.androidapp.utils.widget

import E1.j_2
import androidx.core.content.ContextCompat as e_2
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanvifen.androidapp.R
import databinding.WidgetErrorViewBinding
import extensions.layoutInflater
import s1.s_2
import s1.w_2
import views.setOnSingleClickListener

class WidgetErrorView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val binding = DataBindingUtil.inflate<WidgetErrorViewBinding>(
        context.layoutInflater(),
        R.layout.widget_error_view,
        this,
        true
    )

    /**
     * The drawable and all texts are fixed at construction; only the retry action varies.
     */
    init {
        val drawable = e_2.getDrawable(context, R.drawable.error)
        val backgroundImage = binding.backgroundImage
        val imageLoader = w_2.a(backgroundImage.context)
        val requestBuilder = E1.e_2(backgroundImage.context)
        // The loader is given a local drawable rather than a URL, through the same request path as
        // remote images.
        requestBuilder.c = drawable
        j_2.b(requestBuilder, backgroundImage)
        val request = requestBuilder.a()
        (imageLoader as s_2).b(request)
        binding.subtitleText.text = context.getString(R.string.error_description)
        binding.titleText.text = context.getString(R.string.error)
        binding.retry.text = context.getString(R.string.btn_retry)
    }

    /**
     * A single-click listener runs the callback; each call replaces the previous one.
     */
    fun setRetryListener(listener: () -> Unit) {
        binding.retry.setOnSingleClickListener {
            listener()
        }
    }
}

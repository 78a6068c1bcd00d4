/*
 * Shows a fixed error screen with an image, a title, a description and a retry button. All content
 * is set once at construction from resources, and the host only supplies what the retry button
 * does.
 */
package com.lanvifen.androidapp.utils.widget

import coil.request.ImageRequest
import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanvifen.androidapp.R
import app.databinding.ActionRowBaseBinding as WidgetErrorViewBinding
import extensions.layoutInflater
import coil.Coil
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener

class WidgetErrorView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val binding = DataBindingUtil.inflate<WidgetErrorViewBinding>(
        context.layoutInflater(),
        R.layout.widget_error_view,
        this,
        true
    )

    init {
        val drawable = ContextCompat.getDrawable(context, R.drawable.error)
        val backgroundImage = binding.backgroundImage
        val imageLoader = Coil.imageLoader(backgroundImage.context)
        val requestBuilder = ImageRequest.Builder(backgroundImage.context)
        // The drawable itself is passed as Coil's data, so it reaches the image view through the
        // same asynchronous request path as a URL would.
        requestBuilder.data(drawable)
        requestBuilder.target(backgroundImage)
        val request = requestBuilder.build()
        imageLoader.enqueue(request)
        // The strings are read from resources when the view is built, so they follow the
        // configuration in effect at that time.
        binding.subtitleText.text = context.getString(R.string.error_description)
        binding.titleText.text = context.getString(R.string.error)
        binding.retry.text = context.getString(R.string.btn_retry)
    }

    fun setRetryListener(listener: () -> Unit) {
        // The caller's callback runs only on taps on the retry button.
        binding.retry.setOnSingleClickListener {
            listener()
        }
    }
    companion object { const val DEFAULT_FLAG = 0 }
}

// The error view's views in its binding (widget_error_view builds ImageButtonTextBinding).
private val WidgetErrorViewBinding.backgroundImage get() = avatar
private val WidgetErrorViewBinding.retry get() = btnEdit
private val WidgetErrorViewBinding.subtitleText get() = textOptional

package com.lanvifen.androidapp.utils.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.lanvifen.androidapp.R
import app.databinding.ToolbarBinding2 as WidgetBottomSheetToolbarBinding
import extensions.layoutInflater
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener as setOnSafeClickListener

class WidgetBottomSheetToolbar(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs, 0) {

    val binding = DataBindingUtil.inflate<WidgetBottomSheetToolbarBinding>(
        context.layoutInflater(),
        R.layout.widget_bottom_sheet_toolbar,
        this,
        true
    )

    /**
     * A null title clears the label.
     */
    fun setTitle(title: String?) {
        binding.labelView.text = title
    }

    /**
     * Taps go through setOnSafeClickListener rather than a plain click listener, and each call
     * replaces the previous callback.
     */
    fun setCloseCallback(callback: () -> Unit) {
        binding.close.setOnSafeClickListener { callback() }
    }

    // The materials sheet shows the back arrow and hands it its back and close callbacks; the
    // toolbar has the one button, so the later callback is the one that runs.
    val backButton get() = binding.backButton

    fun setOnCloseClickListener(callback: () -> Unit) = setCloseCallback(callback)

    fun setOnBackClickListener(callback: () -> Unit) = setCloseCallback(callback)

}

// The toolbar's views in its binding (widget_bottom_sheet_toolbar builds BottomSheetToolbarBinding).
private val WidgetBottomSheetToolbarBinding.labelView get() = titleText
private val WidgetBottomSheetToolbarBinding.close get() = backButton

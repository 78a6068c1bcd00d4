/*
 * Shows a one-line banner with an optional left icon, a message and an optional close button, on
 * an error, success or info background. init inflates the layout, looks up the child views as
 * nullable fields and reads the icon, close drawable, text and starting state from the layout
 * attributes. The isSimpleError attribute is passed straight to setSuccess, so true gives the
 * success colour and false or a missing attribute gives the error colour. After construction,
 * setSuccess, setBlue, setLeftIcon and setMessage change the same views.
 */
package com.lanvifen.androidapp.utils.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.lanvifen.androidapp.R
import androidx.core.content.ContextCompat
import app.support2.PaymentViewUtils.Companion.inflateLayout
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener

class SimpleErrorOrSuccess(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    var rootView: ConstraintLayout? = null
    var errorIcon: ImageView? = null
    var closeIcon: ImageView? = null
    var message: MaterialTextView? = null

    init {
        this.inflateLayout(R.layout.layout_simple_error_or_success)
        rootView = findViewById(R.id.layout)
        errorIcon = findViewById(R.id.errorIcon)
        closeIcon = findViewById(R.id.closeButton)
        message = findViewById(R.id.tvMessage)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SimpleErrorOrSuccess)
        val errorDrawable = ta.getDrawable(R.styleable.SimpleErrorOrSuccess_simpleErrorIcon)
        errorIcon?.let {
            // Without the attribute the icon is hidden and its drawable set to null.
            it.setVisibility(if (errorDrawable != null) VISIBLE else GONE)
            it.setImageDrawable(errorDrawable)
        }

        val closeButtonDrawable = ta.getDrawable(R.styleable.SimpleErrorOrSuccess_closeButtonDrawable)
        closeIcon?.let {
            val visibility = if (closeButtonDrawable != null) VISIBLE else GONE
            it.setVisibility(visibility)
            it.setImageDrawable(closeButtonDrawable)
            // Tapping close only hides the banner; the listeners set through
            // setOnCloseClickListener and setErrorActionCallback attach to rootView instead.
            it.setOnClickListener { this.visibility = GONE }
        }

        // A missing attribute gives null, which leaves the message empty.
        ta.getString(R.styleable.SimpleErrorOrSuccess_simpleErrorText).let { str ->
            message?.text = str
        }

        setSuccess(ta.getBoolean(R.styleable.SimpleErrorOrSuccess_isSimpleError, false))
        // The array is recycled only after the last attribute has been read.
        ta.recycle()
    }

    fun setOnCloseClickListener(listener: (Any?) -> Unit) {
        // Each click passes this banner to listener, using the 500 ms value given to the debounced
        // helper.
        rootView?.let { it.setOnDebouncedClickListener(500L) { listener(this) } }
    }

    /** A tap on the message runs [action] (the screen's retry). */
    fun setErrorActionCallback(action: () -> Unit) {
        rootView?.setOnClickListener { action() }
    }

    /** The blue state as a property (last value set through it). */
    @set:JvmName("applyBlue")
    var isBlue: Boolean = false
        set(value) {
            field = value
            setBlue(value)
        }

    /**
     * The isBlue property's setter carries the JVM name applyBlue because this method already owns
     * setBlue(Boolean). Passing false changes nothing, and a later setSuccess call replaces the
     * blue background.
     */
    fun setBlue(isBlue: Boolean) {
        if (isBlue) {
            rootView?.setBackground(ColorDrawable(ContextCompat.getColor(context, R.color.info)))
        }
    }

    /**
     * res is a drawable resource id, and the icon is shown even if init had hidden it.
     */
    fun setLeftIcon(res: Int) {
        errorIcon?.let {
            it.setVisibility(VISIBLE)
            it.setImageDrawable(ContextCompat.getDrawable(it.context, res))
        }
    }

    /**
     * Either branch replaces the current background, including the blue one set by setBlue.
     */
    fun setSuccess(isSuccess: Boolean) {
        if (isSuccess) {
            val background = ColorDrawable(ContextCompat.getColor(context, R.color.success))
            rootView?.setBackground(background)
            return
        }
        val background2 = ColorDrawable(ContextCompat.getColor(context, R.color.error))
        rootView?.setBackground(background2)
    }

    fun setMessage(text: String) {
        message?.text = text
    }

    /** The close listener under the name the checkout screens set it by. */
    fun setListener(listener: (Any?) -> Unit) = setOnCloseClickListener(listener)

    /** The message's layout under the name ActionCallback kind 24 reads. */
    val container: ConstraintLayout? get() = rootView
}

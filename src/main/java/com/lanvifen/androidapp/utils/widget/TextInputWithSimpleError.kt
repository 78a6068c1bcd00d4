/*
 * Wraps a Material text field with a separate error view, a disabled mode and an optional end
 * arrow. init applies the layout attributes and records the field's default colours and end
 * padding, so that hideError and setShowArrow(false) can restore them later. showError and
 * forceShowError both switch the layout to error colours, but only showError also fills and shows
 * binding.error. Any text change hides binding.error, but only hideError brings back the normal
 * colours. setState maps "error" to forceShowError and every other value to hideError.
 */
package com.lanvifen.androidapp.utils.widget

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lanvifen.androidapp.R
import app.databinding.InputFieldBinding
import extensions.getColorCompat
import extensions.layoutInflater
import kotlinx.coroutines.launch
import validation.validateEmail

class TextInputWithSimpleError
    (context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    // The "" initializer does not run the setter; the first real call comes from init, after
    // binding below has been set.
    var inputHint: String = ""
        set(value) {
            val layout = binding.inputLayout
            layout.setHint(value)
            field = value
        }

    val binding =
        DataBindingUtil.inflate<InputFieldBinding>(context.layoutInflater(), R.layout.widget_text_input_with_simple_error, this, true)
    // Captured here before any attribute is applied, then read again in init after the text is
    // set.
    private var defaultPaddingEnd: Int = binding.input.paddingEnd
    // These three defaults are what hideError puts back.
    private val defaultBoxBackgroundColor = binding.inputLayout.boxBackgroundColor
    private val defaultHintColor = binding.inputLayout.defaultHintTextColor
    private val defaultTextColors = binding.input.textColors

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextInputWithSimpleError)

        inputHint = typedArray.getString(R.styleable.TextInputWithSimpleError_hintText).orEmpty()
        // This raw value goes straight to setInputType; without it the field takes plain text.
        val flags = typedArray.getInt(R.styleable.TextInputWithSimpleError_inputFlags, InputType.TYPE_CLASS_TEXT)
        val input = binding.input
        input.setInputType(flags)

        // Disables or enables showing the keyboard
        val isDisabled = typedArray.getBoolean(R.styleable.TextInputWithSimpleError_isDisabled, false)
        setInputDisabled(isDisabled)


        val isPasswordType = typedArray.getBoolean(R.styleable.TextInputWithSimpleError_isPasswordType, false)
        val flag2 = if (isPasswordType) {
            TextInputLayout.END_ICON_PASSWORD_TOGGLE
        } else {
            TextInputLayout.END_ICON_NONE
        }

        // A password field gets Material's show/hide toggle as its end icon, and any other field
        // gets no end icon.
        binding.inputLayout.setEndIconMode(flag2)
        val inputText = typedArray.getString(R.styleable.TextInputWithSimpleError_inputText)
        input.setText(inputText)
        // Read again before setShowArrow runs, so the stored value never includes the arrow's 30dp
        // padding.
        defaultPaddingEnd = input.getPaddingEnd()
        setShowArrow(typedArray.getBoolean(R.styleable.TextInputWithSimpleError_isShowArrow, false))

        typedArray.recycle()
        // Every branch registers the same listener, which hides binding.error after any text
        // change; when an owner exists, the listener is registered from a coroutine in its
        // lifecycleScope.
        val lifecycleOwner = findViewTreeLifecycleOwner()
        if (lifecycleOwner != null) {
            val scope = lifecycleOwner.lifecycleScope
            if (scope.launch {
                    binding.input.doAfterTextChanged { binding.error.visibility = GONE }
                } == null) {
                val editText = binding.input
                editText.doAfterTextChanged { binding.error.visibility = GONE }
            }
        } else {
            val edit = binding.input
            edit.doAfterTextChanged { binding.error.visibility = GONE }
        }
    }

    fun isInputBlank() = binding.input.text.isNullOrBlank()
    // Validity here means passing validateEmail, so only text that validateEmail accepts counts as
    // valid.
    fun isInputValid(): Boolean = binding.input.text.toString().validateEmail()

    fun getInput(): TextInputEditText {
        return binding.input
    }

    fun addOnTextChangedListener(listener: (String) -> Unit) {
        // Each call adds another listener, and none is ever removed.
        binding.input.doAfterTextChanged { listener(it.toString()) }
    }

    fun showError(message: String) {
        // An empty message does nothing at all; forceShowError is the path that applies the look
        // without a message.
        if (message.isNotEmpty()) {
            val layout = binding.inputLayout

            layout.setErrorEnabled(true)

            layout.boxStrokeErrorColor = ColorStateList.valueOf(context.getColorCompat(R.color.error))

            // Removing the error icon keeps the layout's end icon, such as the password toggle,
            // visible while the error shows.
            layout.setErrorIconDrawable(null)
            layout.setError(message)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                layout.setCursorErrorColor(ColorStateList.valueOf(context.getColorCompat(R.color.error)))
            }

            layout.boxBackgroundColor = context.getColorCompat(R.color.red_100)
            layout.defaultHintTextColor = ColorStateList.valueOf(context.getColorCompat(R.color.error))
            // hideError and text changes hide binding.error; only hideError restores the text colour.
            binding.input.setTextColor(context.getColorCompat(R.color.error))

            val vale = binding.error
            vale.setVisibility(VISIBLE)
            // The message goes both to the layout's own error text and to binding.error.
            binding.error.message?.text = message
        }
    }

    /** Takes the error message, the layout's error state and the error colours away again. */
    fun hideError() {
        // Turning the error off also removes the text set with setError.
        binding.inputLayout.setErrorEnabled(false)
        binding.inputLayout.boxBackgroundColor = defaultBoxBackgroundColor
        binding.inputLayout.defaultHintTextColor = defaultHintColor
        binding.input.setTextColor(defaultTextColors)
        binding.error.setVisibility(GONE)
    }

    // Same colours as showError, but it runs even for an empty message and leaves binding.error
    // unchanged.
    fun forceShowError(message: String) {
        val layout = binding.inputLayout

        layout.setErrorEnabled(true)

        layout.boxStrokeErrorColor = ColorStateList.valueOf(context.getColorCompat(R.color.error))

        layout.setErrorIconDrawable(null)
        layout.setError(message)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            layout.setCursorErrorColor(ColorStateList.valueOf(context.getColorCompat(R.color.error)))
        }

        layout.boxBackgroundColor = context.getColorCompat(R.color.red_100)
        layout.defaultHintTextColor = ColorStateList.valueOf(context.getColorCompat(R.color.error))
        binding.input.setTextColor(context.getColorCompat(R.color.error))
    }

    // true makes the field unclickable, unfocusable and cursorless, and shows emptyView; false
    // reverses all of this.
    fun setInputDisabled(isDisabled: Boolean) {
        val input = binding.inputLayout
        val vale =
            if (!isDisabled) {
                true
            } else {
                false
            }
        input.setClickable(vale)

        val input2 = binding.input
        input2.setClickable(vale)

        input.setFocusable(vale)
        val input3 = binding.input
        input3.setFocusable(vale)
        input3.setFocusableInTouchMode(vale)

        val vale2 = binding.input
        vale2.setCursorVisible(vale)

        val vale3 = binding.emptyView

        // Set the empty view visibility based on whether the input is disabled
        vale3.setVisibility(
            if (isDisabled) {
                VISIBLE
            } else {
                GONE
            }
        )
    }

    // The arrow takes 30dp of end padding so the text does not run under it; hiding the arrow
    // restores defaultPaddingEnd.
    fun setShowArrow(isShowArrow: Boolean) {
        val vale = binding.imgArrow
        vale.setVisibility(
            if (isShowArrow) {
                VISIBLE
            } else {
                GONE
            }
        )

        val edit = binding.input
        if (isShowArrow) {
            val value = resources.getDimensionPixelSize(R.dimen.default_size_30dp)
            edit.setPadding(
                edit.paddingStart,
                edit.paddingTop,
                value,
                edit.paddingBottom
            )
        } else {
            edit.setPadding(
                edit.paddingStart,
                edit.paddingTop,
                defaultPaddingEnd,
                edit.paddingBottom
            )
        }
    }

    /** The edit text, for callers that read it as a property. */
    @get:JvmName("inputView")
    val input: TextInputEditText
        get() = binding.input

    /** Sets the hint, for callers that call the setter by name. */
    @JvmName("applyInputHint")
    fun setInputHint(hint: String?) { inputHint = hint ?: "" }

    /** Runs [afterTextChanged] after each change of the text. */
    fun addTextChangedListener(afterTextChanged: (android.text.Editable?) -> Unit) {
        // Unlike addOnTextChangedListener, this passes the Editable itself, which may be null,
        // rather than a String.
        binding.input.doAfterTextChanged(afterTextChanged)
    }

    /** "error" gives the field the error look (without a message); any other state clears it. */
    fun setState(state: String) {
        if (state == "error") forceShowError("") else hideError()
    }
}

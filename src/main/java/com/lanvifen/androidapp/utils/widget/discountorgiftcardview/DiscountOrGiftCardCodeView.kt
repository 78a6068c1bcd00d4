/*
 * Builds a collapsible checkout panel that takes a discount or gift-card code, lists applied codes
 * through two adapters and can style its input as an error. The constructor inflates the layout,
 * reads hint, text and title from XML attributes, makes a tap on the root toggle expansion, and
 * watches the input so that emptying it restores the colours captured at inflation. Callers wire
 * removal and submit callbacks through the set…Listener methods and call showError after a code is
 * rejected; the error look stays until the field is emptied. Expansion state lives in expanded and
 * changes together with the views only through setExpanded.
 */
package com.lanvifen.androidapp.utils.widget.discountorgiftcardview

import app.checkout.options.CheckoutOptionAdapter
import app.checkout.options.DiscountOrGiftCardSelectListener
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.DiscountItem
import com.lanvifen.androidapp.data.model.GiftCardItem
import com.lanvifen.androidapp.data.model.diff.DiscountItemDiffCallback
import com.lanvifen.androidapp.data.model.diff.GiftCardItemDiffCallback
import app.databinding.ListScreenBinding
import extensions.layoutInflater
import extensions.resolveColor
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener as setOnSafeClickListener

class DiscountOrGiftCardCodeView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    @JvmField var expanded = false

    val isExpanded: Boolean
        get() = expanded
    /**
     * Read only inside setExpanded, so a change shows at the next expand or collapse.
     */
    var detailsHidden = false

    // The shared adapter is told which item kind it shows: 1 for gift cards
    val giftCardAdapter: CheckoutOptionAdapter =
        CheckoutOptionAdapter(GiftCardItemDiffCallback(), 1).apply {
            codeText = ""
            descriptionText = ""
            labelText = ""
            // No-op until setGiftCardRemoveListener replaces it.
            onItemSelected = { }
        }

    // 0 for discount codes
    val discountAdapter: CheckoutOptionAdapter =
        CheckoutOptionAdapter(DiscountItemDiffCallback(), 0).apply {
            codeText = ""
            descriptionText = ""
            labelText = ""
            // No-op until setDiscountCodeRemoveListener replaces it.
            onItemSelected = { }
        }

    /**
     * Attached to this view on inflation; it must be initialised before the colour fields below,
     * which read it.
     */
    val binding: ListScreenBinding =
        DataBindingUtil.inflate(context.layoutInflater, R.layout.widget_discount_code_or_gift_card, this, true)

    /**
     * Snapshots of the layout's original styling, taken once so the text watcher can undo
     * showError.
     */
    private val defaultTextColors: ColorStateList = binding.textInput.textColors
    private val defaultBoxBackgroundColor: Int = binding.inputLayout.boxBackgroundColor
    private val defaultHintTextColor: ColorStateList? = binding.inputLayout.defaultHintTextColor

    var discountStartedCode = ""
    var discountStartedDescription = ""
    var giftCardStartedCode = ""
    var giftCardStartedDescription =""

    /**
     * Replaces all four started texts in one call; no view is updated here.
     */
    fun setStartedTexts(
        discountStartedCodeText: String,
        discountStartedDescriptionText: String,
        giftCardStartedCodeText: String,
        giftCardStartedDescriptionText: String
    ) {
        this.discountStartedCode = discountStartedCodeText
        this.discountStartedDescription = discountStartedDescriptionText
        this.giftCardStartedCode = giftCardStartedCodeText
        this.giftCardStartedDescription = giftCardStartedDescriptionText
    }

    /**
     * Turns on the error look for stroke, cursor, background, hint and text colour; only emptying
     * the field, in the watcher in init, turns it off again.
     */
    fun showError() {
        binding.inputLayout.isEndIconVisible = true
        binding.inputLayout.isErrorEnabled = true

        binding.inputLayout.boxStrokeErrorColor =
            ColorStateList.valueOf(context.resolveColor(R.color.error_color))
        // setCursorErrorColor is called only on Android 10 (API 29) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.inputLayout.setCursorErrorColor(ColorStateList.valueOf(context.resolveColor(R.color.error_color)))
        }
        // No error icon is drawn; the end icon is made visible instead.
        binding.inputLayout.setErrorIconDrawable(null)
        binding.inputLayout.error = "error"
        binding.inputLayout.boxBackgroundColor = context.resolveColor(R.color.error_background_color)
        binding.inputLayout.defaultHintTextColor =
            ColorStateList.valueOf(context.resolveColor(R.color.error_color))
        binding.textInput.setTextColor(context.resolveColor(R.color.error_color))

    }

    /**
     * Each of these setters pushes the value to its view before storing it. The "" initialisers
     * assign the backing field without calling the setter, so the layout's own text stays until
     * init assigns values from XML.
     */
    var inputHint: String = ""
        set(value) {
            binding.inputLayout.hint = value
            field = value
        }

    /**
     * The getter returns the last value set here, not what the user has typed since; the submit
     * listener reads the field directly.
     */
    var inputText: String = ""
        set(value) {
            binding.textInput.setText(value)
            field = value
        }

    var titleText: String = ""
        set(value) {
            binding.emptyText.text = value
            field = value
        }

    var submitButtonText: String = ""
        set(value) {
            binding.buttonSubmit.text = value
            field = value
        }

    /**
     * Keeps one listener, and a later call replaces it. The item is cast with as, so anything that
     * isn't a DiscountItem throws ClassCastException.
     */
    fun setDiscountCodeRemoveListener(listener: (DiscountItem) -> Unit) {
        discountAdapter.onItemSelected = DiscountOrGiftCardSelectListener(this, { item -> listener(item as DiscountItem) }, 1)
    }

    /**
     * Same as for discounts, casting to GiftCardItem.
     */
    fun setGiftCardRemoveListener(listener: (GiftCardItem) -> Unit) {
        giftCardAdapter.onItemSelected = DiscountOrGiftCardSelectListener(this, { item -> listener(item as GiftCardItem) }, 0)
    }

    fun setSubmitClickListener(listener: (String) -> Unit) {
        // The text is read from the field at tap time.
        binding.buttonSubmit.setOnSafeClickListener {
            listener.invoke(binding.textInput.text.toString())

        }
    }

    /**
     * Example: expanded true with detailsHidden false shows the details and the codes list and
     * turns the icon to 270°; with detailsHidden true the details stay hidden but the list still
     * shows. Collapsing hides both and sets 90°.
     */
    fun setExpanded(expanded: Boolean) {
        if (!detailsHidden) {
            binding.groupDetails.isVisible = expanded
        } else {
            binding.groupDetails.isVisible = false
        }
        binding.rvCodes.isVisible = expanded
        val rotation = if (expanded) 270f else 90f
        binding.leadingIcon.rotation = rotation
        this.expanded = expanded
    }


    /**
     * Runs after all the property initialisers above, so the "" defaults can't overwrite the
     * values set from XML through the setters.
     */
    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DiscountOrGiftCardView)
        // A missing attribute gives null, which orEmpty turns into an empty string.
        inputHint = attributes.getString(R.styleable.DiscountOrGiftCardView_hint).orEmpty()
        inputText = attributes.getString(R.styleable.DiscountOrGiftCardView_text).orEmpty()
        titleText = attributes.getString(R.styleable.DiscountOrGiftCardView_title).orEmpty()

        // The typed array must be recycled once it has been read.
        attributes.recycle()

        // A tap anywhere on the root flips the current state.
        binding.root.setOnSafeClickListener {
            setExpanded(!this.expanded)
        }

        binding.textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Only an emptied field resets the styling: error off, stroke and cursor error
                // colours set to process_detail_text, and box, hint and text colours back to the
                // snapshots. Editing non-empty text keeps the error look.
                if (binding.textInput.text.isNullOrEmpty()) {
                    binding.inputLayout.isErrorEnabled = false
                    binding.inputLayout.boxStrokeErrorColor =
                        ColorStateList.valueOf(context.resolveColor(R.color.process_detail_text))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        binding.inputLayout.setCursorErrorColor(
                            ColorStateList.valueOf(
                                context.resolveColor(
                                    R.color.process_detail_text
                                )
                            )
                        )
                    }
                    binding.inputLayout.setErrorIconDrawable(null)
                    binding.inputLayout.error = null
                    binding.inputLayout.boxBackgroundColor = defaultBoxBackgroundColor
                    binding.inputLayout.defaultHintTextColor = defaultHintTextColor
                    binding.textInput.setTextColor(defaultTextColors)
                }
            }
        })


    }
}


// The adapter's three texts under the names this panel sets them by.
private var CheckoutOptionAdapter.codeText: String?
    get() = prefix
    set(value) {
        // File-private, so the same-named extensions in IngridView.kt are separate declarations
        // and don't clash.
        prefix = value
    }
private var CheckoutOptionAdapter.descriptionText: String?
    get() = currencySymbol
    set(value) {
        currencySymbol = value
    }
private var CheckoutOptionAdapter.labelText: String?
    get() = currencyCode
    set(value) {
        currencyCode = value
    }

/*
 * Compound settings row: a flat card that inflates its layout, finds its child views and
 * configures them once from XML attributes in init. After that, the titleText, descriptionText,
 * startIconUrl and switchEnabled properties update the same views from code. showSwitch picks
 * exactly one of the end arrow and the switch. Clicks are taken on the inner card and forwarded
 * with this row as the view.
 */
package com.lanvifen.androidapp.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.lanvifen.androidapp.R
import coil.load
import app.support2.PaymentViewUtils.Companion.inflateLayout
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener

class AccountMenuItem(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs, R.attr.materialCardViewStyle) {

    /**
     * Children are nullable because findViewById returns null for an id the layout lacks; every
     * access uses ?., so a missing view is skipped.
     */
    val card: MaterialCardView?
    private val startIconView: ImageView?
    private val endIconView: ImageView?
    private val titleView: MaterialTextView?
    private val descriptionView: MaterialTextView?
    private val badgeView: MaterialTextView?
    val switchView: SwitchCompat?

    var titleText: String? = null

        set(value) {
            field = value
            value?.let {
                titleView?.text = it
                // A title that wraps past one line is shrunk to 12sp. A null value leaves the
                // previous text in place.
                if ((titleView?.lineCount ?: 0) > 1) {
                    titleView?.textSize = 12f
                }
            }
        }

    var descriptionText: String? = null

        set(value) {
            field = value
            descriptionView?.text = value
            // Unlike the XML attribute, which also hides an empty string, this setter hides the
            // view only for null.
            if (field == null) {
                descriptionView?.visibility = GONE
            } else {
                descriptionView?.visibility = VISIBLE
            }
        }

    var startIconUrl: String? = null
        set(value) {
            field = value
            // Coil loads the URL into the view; a null URL keeps the current icon, such as the one
            // from XML.
            value?.let {
                startIconView?.let { view ->
                    view.load(it)
                }
            }
        }

    var switchEnabled: Boolean = false
        set(value) {
            field = value
            // Setting isChecked also fires any checked-change listener on the switch.
            switchView?.isChecked = value
        }

    /** The setters under the method names the settings screen calls. */
    @JvmName("applyTitleText")
    fun setTitleText(text: String?) { titleText = text }

    /**
     * A Kotlin property already compiles its setter to setStartIconUrl(String), so this function
     * needs another JVM name to avoid a signature clash; the same holds for the title and switch
     * functions.
     */
    @JvmName("applyStartIconUrl")
    fun setStartIconUrl(url: String?) { startIconUrl = url }

    @JvmName("applySwitchEnabled")
    fun setSwitchEnabled(enabled: Boolean) { switchEnabled = enabled }

    init {
        // Must run before the lookups below, because the val fields are read from the inflated
        // layout.
        inflateLayout(R.layout.view_account_menu_item)
        cardElevation = 0f
        radius = 0f
        maxCardElevation = 0f

        card = findViewById(R.id.card)
        startIconView = findViewById(R.id.iv_icon)
        endIconView = findViewById(R.id.iv_next)
        titleView = findViewById(R.id.tv_title)
        descriptionView = findViewById(R.id.tv_description)
        badgeView = findViewById(R.id.tv_badge)
        switchView = findViewById(R.id.switch_compat)

        // With null attrs, as when built in code, every read below falls back to its default.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AccountMenuItem)

        val textViewTitle = typedArray.getString(R.styleable.AccountMenuItem_title)
        // The XML title is written to the view directly, so titleText stays null.
        textViewTitle?.let { text ->
            titleView?.text = text
        }

        val iconImageView = typedArray.getDrawable(R.styleable.AccountMenuItem_icon)
        iconImageView?.let { drawable ->
            startIconView?.setImageDrawable(drawable)
        }
        val descriptionText = typedArray.getString(R.styleable.AccountMenuItem_description)
        descriptionView?.apply {
            if (descriptionText.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
            text = descriptionText
        }

        val nextButtonIconDrawable = typedArray.getDrawable(R.styleable.AccountMenuItem_nextButtonIcon)
        // Without a nextButtonIcon attribute, the arrow uses ic_right.
        nextButtonIconDrawable?.let { drawable ->
            endIconView?.setImageDrawable(drawable)
        } ?: run {
            endIconView?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_right
                )
            )
        }

        val switchVisible = typedArray.getBoolean(
            R.styleable.AccountMenuItem_showSwitch,
            false
        )

        // For example, showSwitch="true" hides the arrow and shows the switch; the default false
        // does the reverse.
        endIconView?.visibility = if (switchVisible) View.GONE else View.VISIBLE
        switchView?.visibility = if (switchVisible) View.VISIBLE else View.GONE

        // The badge shows only for positive counts, e.g. 3 shows "3", while 0 or a missing
        // attribute hides it.
        val badgeValue = typedArray.getInteger(R.styleable.AccountMenuItem_badgeValue, 0)
        badgeView?.text = badgeValue.toString()
        badgeView?.apply {
            if (badgeValue > 0) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }


        // Missing textColor falls back to black.
        val titleTextColor =
            typedArray.getColor(R.styleable.AccountMenuItem_textColor, ContextCompat.getColor(context, R.color.black))
        titleView?.setTextColor(titleTextColor)

        if ((titleView?.lineCount ?: 0) > 1) {
            titleView?.textSize = 12f
        }

        // Recycling returns the TypedArray to the system, so it must come after the last read.
        typedArray.recycle()
    }

    /**
     * The listener receives this row, not the inner card, and 500 ms is the interval given to the
     * debounce helper. Without a card, no listener is attached.
     */
    fun setDebouncedClickListener(listener: (View) -> Unit) {
        card?.let { view ->
            view.setOnDebouncedClickListener(500L) { listener(this) }
        }
    }
}

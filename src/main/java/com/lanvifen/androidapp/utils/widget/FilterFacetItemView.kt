/*
 * A flat card row with a title, an optional description and an optional count, whose click reports
 * a single text to the caller.
 */
package com.lanvifen.androidapp.utils.widget

import app.support2.PaymentViewUtils
import app.support2.PaymentViewUtils.Companion.inflateLayout

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.lanvifen.androidapp.R

class FilterFacetItemView : MaterialCardView {
    val container: ConstraintLayout?
    val titleView: MaterialTextView?
    val descriptionView: MaterialTextView?
    val countView: MaterialTextView?

    var titleText: String? = null
        set(value) {
            field = value
            if (value == null) return
            titleView?.text = value
        }

    /**
     * The description and count views show only while their text is non-null; null hides them with
     * GONE.
     */
    var descriptionText: String? = null
        set(value) {
            field = value
            descriptionView?.apply {
                text = value
                visibility = if (field != null) View.VISIBLE else View.GONE
            }
        }

    var countText: String? = null
        set(value) {
            field = value
            countView?.apply {
                text = value
                visibility = if (field != null) View.VISIBLE else View.GONE
            }
        }

    /**
     * Inflates the row layout and flattens the card with zero elevation and radius, then looks up
     * the child views, which only exist after the inflate.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs, R.attr.materialCardViewStyle) {

        inflateLayout(R.layout.favourite_list_menu_item)
        cardElevation = 0F
        radius = 0F
        maxCardElevation = 0F

        container = findViewById(R.id.container)
        titleView = findViewById(R.id.title_view)
        descriptionView = findViewById(R.id.description_view)
        countView = findViewById(R.id.count_view)
    }

    /**
     * Clicks go through setOnDelayedClickListener with 500 ms. The callback gets the title when
     * only the title is non-empty, the description when only the description is non-empty, and
     * null when both or neither are. For example, title "A" with a null description passes "A".
     */
    fun setOnItemClickListener(selection: (Any?) -> Any?) {
        container?.let {
            PaymentViewUtils.setOnDelayedClickListener(it, 500L) {
                selection(
                    if(titleText.isNullOrEmpty().not() &&  descriptionText.isNullOrEmpty()) titleText
                    else if(titleText.isNullOrEmpty() && descriptionText.isNullOrEmpty().not()) descriptionText
                    else null
                )
            }
        }
    }
}

/*
 * Shows a rating row with stars, review text, reviewer details and a five-position dot indicator.
 * A styled attribute read at construction can hide the main group; the setters each update their
 * own part of the binding.
 */
package com.lanvifen.androidapp.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import com.lanvifen.androidapp.R
import app.databinding.RatingRowBinding as WidgetRatingAndReviewsBinding
import extensions.layoutInflater
import compat.util.linkifyText

class WidgetRatingAndReviews(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    val binding = DataBindingUtil.inflate<WidgetRatingAndReviewsBinding>(
        context.layoutInflater(),
        R.layout.widget_rating_and_reviews,
        this,
        true
    )

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.WidgetRatingAndReviews)) {
            // Index 0 is the first attribute of the WidgetRatingAndReviews styleable; when it is
            // true, the main group is hidden.
            val isLoading = getBoolean(0, false)
            binding.groupBigView.isGone = isLoading
            // The TypedArray must be recycled once it has been read.
            recycle()
        }
    }

    fun setRating(rating: Double) {
        // RatingBar takes a Float, so 4.5 becomes 4.5f.
        binding.ratingStars.rating = rating.toFloat()
    }

    fun setReviewText(text: String, linkText: String?) {
        binding.ratingText.text = text
        // The link is added only when linkText is non-null, and its click listener does nothing.
        linkText?.let {
            binding.ratingText.linkifyText(
                Pair(it, View.OnClickListener { })
            )
        }
    }

    fun setReviewDetails(reviewer: String?, date: String?, title: String?, subtitle: String?) {
        binding.priceText.text = reviewer
        binding.dateText.text = date
        // A null title or subtitle keeps the previous text, while reviewer and date are written
        // even when null.
        title?.let { binding.title.text = it }
        subtitle?.let { binding.subtitle.text = it }
    }

    fun setDot(pos: Int?) {
        // A null position leaves the dots as they are. Otherwise exactly one view is selected: 2
        // selects only the badge, while 5 or -1 leaves all five unselected.
        if (pos ==null) return
        binding.avatar.isSelected = pos == 0
        binding.icon.isSelected = pos == 1
        binding.badge.isSelected = pos == 2
        binding.thumbnail.isSelected = pos == 3
        binding.closeButton.isSelected = pos == 4
    }

    companion object {
        /** The review text's link (ClickKindAction kind 0): a tap does nothing. */
        @JvmStatic
        fun onReviewClick(view: View) {
        }
    }
}

// The rating row's views in its binding (widget_rating_and_reviews builds RatingRowBindingImpl).
private val WidgetRatingAndReviewsBinding.groupBigView get() = ratingGroup
private val WidgetRatingAndReviewsBinding.ratingText get() = ratingCount

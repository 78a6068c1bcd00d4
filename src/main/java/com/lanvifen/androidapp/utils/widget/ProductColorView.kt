/*
 * Draws a row of small round colour swatches for a product, followed by a faded "more" count once
 * the colours exceed a cap taken from the maxColors layout attribute. setColors filters the
 * incoming list through FilterMappers and returns early when the filtered result equals that of
 * the last list shown. Otherwise it empties the container and rebuilds it, with addColorView
 * giving each swatch a fixed size and an oval GradientDrawable background. The companion's
 * setColorsWithDefaultSize, which the instance method of that name forwards to, uses the 16dp
 * dimension for both sides.
 */
package com.lanvifen.androidapp.utils.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.ColorModel
import app.ui.FilterMappers
import flavor.Environment
import app.databinding.EmptyLayoutBinding as ViewProductColorBinding
import androidx.databinding.DataBindingUtil

class ProductColorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * The cap starts at 3 and is replaced in init by the maxColors attribute whenever attrs is
     * non-null, with 3 again as the fallback.
     */
    private var maxColors = 3
    private val binding: ViewProductColorBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_product_color, this, true)
    /**
     * Holds the last unfiltered list given to setColors, so that a call whose filtered content
     * matches it does nothing.
     */
    private var currentColors: List<ColorModel> = emptyList()

    /** Shows the colours at the default swatch size (the companion's call on this view). */
    fun setColorsWithDefaultSize(colors: ArrayList<ColorModel>) = setColorsWithDefaultSize(this, colors)

    companion object {
        const val DEFAULT_OFFSET = 0
        @JvmStatic
        fun setColorsWithDefaultSize(view: ProductColorView, colors: ArrayList<ColorModel>) {
            // These are dimension resource ids, not pixel sizes; addColorView resolves them with
            // getDimensionPixelSize.
            view.setColors(colors, R.dimen.default_size_16dp, R.dimen.default_size_16dp)
        }
    }

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ProductColorView)
            maxColors = typedArray.getInt(R.styleable.ProductColorView_maxColors, 3)
            typedArray.recycle()
        }
    }

    /**
     * circleWidthDp and circleHeightDp are used as dimension resource ids, not as numbers of dp.
     */
    fun setColors(colors: ArrayList<ColorModel>, circleWidthDp: Int, circleHeightDp: Int) {
        val sizeWidthDp = circleWidthDp
        val sizeHeightDp = circleHeightDp
        val count = maxColors
        val container = binding.colorContainer
        val filtered = FilterMappers.filterValidColors(colors)
        val currentFiltered = FilterMappers.filterValidColors(currentColors)
        // On the first call currentColors is empty, so an input that filters to nothing returns
        // here and leaves the container untouched.
        if (filtered == currentFiltered) {
            return
        }
        container.removeAllViews()

        // The raw list is stored, not the filtered one; the next call filters it again for the
        // comparison.
        currentColors = colors

        // With the cap at 3, three valid colours take the else branch and draw three swatches with
        // no text, while four draw three swatches plus the text "1".
        if (filtered.size > count) {
            filtered.subList(0, count).forEach { color ->
                val hexCodes = color.hexCodes?.let { hexCodes -> FilterMappers.filterValidHexCodes(hexCodes) } ?: emptyList()
                val percentages = color.gradientPercentages
                addColorView(context, hexCodes, sizeWidthDp, sizeHeightDp)
            }

            // Counted from the valid colors; for example, 5 valid colors with maxColors 3 gives "2".
            val remaining = filtered.size - count
            // The text view is added after the swatches, so the count sits at the end of the row.
            container.addView(TextView(context, null, 0, R.style.PoppinsRegular).apply {
                text = context.getString(R.string.color_more, remaining)
                gravity = Gravity.CENTER_VERTICAL
                alpha = 0.5f
            })
        } else {
            filtered.forEach { color ->
                val hexCodes = color.hexCodes?.let { hexCodes -> FilterMappers.filterValidHexCodes(hexCodes) } ?: emptyList()
                val percentages = color.gradientPercentages
                addColorView(context, hexCodes, sizeWidthDp, sizeHeightDp)
            }
        }
    }

    /**
     * width and height are dimension resource ids; the right margin puts 8dp between neighbouring
     * views.
     */
    private fun addColorView(context: Context, hexCodes: List<String>, width: Int, height: Int) {
        val view = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(width),
                resources.getDimensionPixelSize(height)
            ).apply {
                rightMargin = resources.getDimensionPixelSize(R.dimen.default_size_8dp) // adjust spacing
            }
        }
        // This sets the gravity of the row itself, not of the swatch, because it runs outside the
        // apply block; each call sets it again.
        gravity = Gravity.CENTER_VERTICAL

        // Integration builds leave the swatch without a drawable
        if (Environment.PROD.value != "integration") {
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.OVAL

                // With no hex codes the oval gets neither a fill nor a gradient.
                if (hexCodes.isNotEmpty()) {
                    // Two or more codes are drawn as a left-to-right gradient in list order, while
                    // a single code gives a solid fill.
                    if (hexCodes.size >= 2) {
                        colors = FilterMappers.filterValidHexCodes(hexCodes).map { hex ->
                            Color.parseColor(hex)
                        }.toIntArray()
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    } else {
                        val color = Color.parseColor(hexCodes[0])
                        setColor(color)
                    }
                }

                // Draw border if color is too light
                hexCodes.forEach { hex ->
                    if (Color.luminance(Color.parseColor(hex)) > 0.6) {
                        setStroke(1, resources.getColor(R.color.white_300, null))
                    }
                }
            }
            view.background = drawable
        }
        // The swatch goes into the same container that setColors cleared before rebuilding.
        binding.colorContainer.addView(view)
    }

}

// The swatch row in its binding (widget_product_color builds EmptyLayoutBinding).
private val ViewProductColorBinding.colorContainer get() = container

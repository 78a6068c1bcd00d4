/*
 * Row of care-label icons: a LinearLayout whose icon width, height and end margin come from XML
 * attributes. setWashSymbols rebuilds the child ImageViews from WashSymbol ids. The sizes are read
 * once in init and applied to each icon as it is added.
 */
package com.lanvifen.androidapp.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.WashSymbol

class CareInstructionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * The initializer writes the backing field directly; the init block then goes through the
     * private setter, which also calls invalidate.
     */
    var viewWidth: Int = context.resources.getDimensionPixelSize(R.dimen.unit24)
        private set(value) {
            field = value
            invalidate()
        }

    var viewHeight: Int = context.resources.getDimensionPixelSize(R.dimen.unit24)
        private set(value) {
            field = value
            invalidate()
        }

    var viewMarginEnd: Int = context.resources.getDimensionPixelSize(R.dimen.unit16)
        private set(value) {
            field = value
            invalidate()
        }

    init {
        // With null attrs, each read falls back to its dimension resource.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CareInstructionView)
        viewWidth = typedArray.getDimensionPixelSize(
            R.styleable.CareInstructionView_view_width,
            context.resources.getDimensionPixelSize(R.dimen.unit24)
        )
        viewHeight = typedArray.getDimensionPixelSize(
            R.styleable.CareInstructionView_view_height,
            context.resources.getDimensionPixelSize(R.dimen.unit24)
        )
        viewMarginEnd = typedArray.getDimensionPixelSize(
            R.styleable.CareInstructionView_view_margin_end,
            context.resources.getDimensionPixelSize(R.dimen.unit20)
        )
        typedArray.recycle()
    }


    fun setWashSymbols(washSymbols: List<WashSymbol>) {

        // Ids are matched as strings, and unknown ids are skipped. Each call replaces the icons
        // of the call before.
        removeAllViews()
        // Icons are added in list order, one ImageView per recognised id.
        washSymbols.forEach { washSymbol ->
            val svgRes = when (washSymbol.id) {
                "109" -> R.drawable.wash_symbol_machine_wash
                "111" -> R.drawable.wash_symbol_handwash
                "85" -> R.drawable.wash_symbol_hand_and_machine_washable
                "110" -> R.drawable.wash_symbol_hand_wash_cycle
                "122" -> R.drawable.wash_symbol_wash_with_similar
                "53" -> R.drawable.wash_symbol_clean_like_laundry
                "105" -> R.drawable.wash_symbol_machine_wash_six_belows
                "56" -> R.drawable.wash_symbol_gentle_cycle
                "118" -> R.drawable.wash_symbol_machine_wash_bleaching
                "87" -> R.drawable.wash_symbol_do_not_tumble_dry
                "113" -> R.drawable.wash_symbol_bleaching
                "114" -> R.drawable.wash_symbol_non_bleaching
                "115" -> R.drawable.wash_symbol_non_chlorine_bleaching
                "116" -> R.drawable.wash_symbol_oxygen_bleaching
                "98" -> R.drawable.wash_symbol_line_dry
                "57" -> R.drawable.wash_symbol_permanent_press
                "52" -> R.drawable.wash_symbol_fullwash
                "119" -> R.drawable.wash_symbol_presoak
                "100" -> R.drawable.wash_symbol_hot
                "101" -> R.drawable.wash_symbol_warm
                "97" -> R.drawable.wash_symbol_only_line_dry
                else -> null
            }

            // A null resource means the id had no match, so nothing is added.
            svgRes?.let {
                val imageView = ImageView(context).apply {
                    // FIT_XY stretches the drawable to fill the fixed box, ignoring its aspect
                    // ratio.
                    scaleType = ImageView.ScaleType.FIT_XY
                    // LayoutParams here is LinearLayout.LayoutParams. Every icon, including the
                    // last, gets the end margin.
                    layoutParams = LayoutParams(viewWidth, viewHeight).apply {
                        marginEnd = viewMarginEnd
                    }
                    setImageResource(it)
                }
                addView(imageView)
            }
        }
    }
}

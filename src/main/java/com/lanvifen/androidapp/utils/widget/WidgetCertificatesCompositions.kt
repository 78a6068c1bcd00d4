/*
 * Inflates the certificates layout and builds chip-styled TextViews for individual certificates.
 * Callers place the returned views themselves; createItemView is another name for
 * createCertificateView.
 */
package com.lanvifen.androidapp.utils.widget

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanvifen.androidapp.R
import app.databinding.LinearBindingImpl as WidgetCertificatesCompositionsBinding
import extensions.layoutInflater
import layouts.ConstraintLayoutParams

class WidgetCertificatesCompositions(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    val binding = DataBindingUtil.inflate<WidgetCertificatesCompositionsBinding>(
        context.layoutInflater(),
        R.layout.widget_certificates_compositions,
        this,
        true
    )

    /**
     * The four-argument constructor applies R.style.Chip as the default style, and the given id
     * lets constraints refer to the view.
     */
    fun createCertificateView(id: Int, name: String?): TextView = TextView(context,null, 0, R.style.Chip).apply {
        this.id = id
        text = name
        gravity = Gravity.CENTER_VERTICAL
        background = ContextCompat.getDrawable(context, R.drawable.certificate_badge_background)
        layoutParams = ConstraintLayoutParams().apply {
            // The right margin spaces each chip from the next one.
            rightMargin = resources.getDimensionPixelSize(R.dimen.margin_3)
        }
        // measure(0, 0) passes UNSPECIFIED for both sides, so measuredWidth and measuredHeight
        // give the text's natural size before any layout pass.
        measure(0, 0)
    }

    /** The certificates adapter's name for [createCertificateView]. */
    fun createItemView(id: Int, name: String?): TextView = createCertificateView(id, name)
}

package app.ui

import app.support2.PaymentViewUtils
import com.google.android.material.button.MaterialButton

/** Gives the button its enabled or disabled look (the backing colour resource for enabled). */
fun MaterialButton.setEnabledStyle(enabled: Boolean, backColor: Int) =
    PaymentViewUtils.setButtonEnabledStyle(this, enabled, backColor)

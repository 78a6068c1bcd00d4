package extensions

import com.google.android.material.button.MaterialButton
import app.support2.PaymentViewUtils.Companion.setButtonState

/** The button takes taps only when [enabled], and looks it (setButtonState's colours). */
fun MaterialButton.enable(enabled: Boolean, backColor: Int) {
    isEnabled = enabled
    setButtonState(enabled, backColor)
}

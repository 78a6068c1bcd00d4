package compound

import android.widget.CompoundButton
import androidx.databinding.InverseBindingListener

/** Calls a two-way binding's listener when a compound button is checked or unchecked. */
class CheckedChangeListener(private val listener: InverseBindingListener) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        listener.onChange()
    }
}

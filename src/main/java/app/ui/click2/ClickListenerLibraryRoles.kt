// Copies library internals merged into ClickListener (Material's clear-text and password-toggle end-icon delegates, Facebook's device-auth dialog cancel, a web view key listener, on their hidden members): no public API reaches them and nothing in the app creates these cases; left out of the build.
package app.ui.click2

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.facebook.login.DeviceAuthDialog

internal fun libraryRoleClick(data: Any, which: Int) {
    when (which) {
            1 -> ({ (data as CustomWebViewKeyListener).handleClick() })()
            2 -> {
                val holder = data as PasswordToggleHolder
                val editText = holder.editText
                if (editText != null) {
                    // The cursor position is read before the transformation method changes so it
                    // can be put back afterwards.
                    val selectionEnd = editText.selectionEnd
                    val current = holder.editText
                    // Toggle between hidden and visible password text
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        holder.editText.transformationMethod = null
                    } else {
                        holder.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when the field has no selection; setting that would be
                    // out of range, so the cursor is left alone.
                    if (selectionEnd >= 0) {
                        holder.editText.setSelection(selectionEnd)
                    }
                    holder.refreshState()
                }
            }
            3 -> ({ (data as DeviceAuthDialog).o() })()
            // Empties the field's text but keeps the EditText, then lets the holder refresh its
            // state.
            0 -> {
                val holder = data as DatabaseHolder
                val editText = holder.editText
                if (editText != null) {
                    editText.text?.clear()
                    holder.refreshState()
                }
            }
    }
}

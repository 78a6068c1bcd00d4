package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts [text] on the clipboard, then runs [onCopied]. */
fun copyToClipboard(context: Context, text: String, onCopied: () -> Any?) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    onCopied()
}

/** The same, called on the context (the product page's promotion code copy). */
@JvmName("copyToClipboardOn")
fun Context.copyToClipboard(text: String, onCopied: () -> Any?) = copyToClipboard(this, text, onCopied)

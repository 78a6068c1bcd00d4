/*
 * Shows a non-cancelable alert dialog telling the user their identifier is blocked, filling its
 * title, description and button from translations looked up through the fragment's view model. The
 * description is shown with its {link} and {/link} markers stripped. The same raw translation is
 * then split on those markers to recover the link texts, which become clickable spans on the
 * description view. BlockedIdentifierDialogBlock wraps the same routine as a suspend block taking
 * a CoroutineScope, so it can be handed to a coroutine launcher.
 */
package app.checkout

import android.widget.TextView
import app.checkout.options.DispatchAction as BlockedDialogAction
import androidx.appcompat.app.AlertDialog
import clicks.onDebouncedClick
import com.google.android.material.button.MaterialButton
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.checkout.CheckoutFragment
import links.makeLinks
import weblinks.WebViewClickAction

suspend fun blockedIdentifierDialogCoroutine(
    fragment: CheckoutFragment
) {
    val builder = AlertDialog.Builder(fragment.requireContext())
    builder.setView(R.layout.layout_blocked_identifier_dialog)
    builder.setCancelable(false)
    val dialog = builder.create()
    // Views are looked up only after show(), because the layout given to setView is not installed
    // until then; before that each ?. lookup would yield null and be skipped.
    dialog.show()
    dialog.findViewById<TextView>(R.id.titleTextView)?.text = fragment.viewModel.localization.getTranslation("/Account/BlockedIdentifier/ModalHeading")
    dialog.findViewById<TextView>(R.id.descriptionTextView)?.text =
        fragment.viewModel.localization.getTranslation("/Account/BlockedIdentifier/Description")
            .replace("{link}", "").replace("{/link}", "")

    dialog.findViewById<MaterialButton>(R.id.okBtn)?.text = fragment.viewModel.localization.getTranslation("/Account/BlockedIdentifier/ModalConfirmButton")

    // Taps within 500 ms of the last one are ignored, and the click goes to an action built with
    // code 21, the dialog and the fragment.
    dialog.findViewById<MaterialButton>(R.id.okBtn)?.onDebouncedClick(
        500L,
        BlockedDialogAction(21, dialog, fragment)
    )

    // Collect the texts wrapped in {link}...{/link}
    val texts =
        fragment.viewModel.localization.getTranslation("/Account/BlockedIdentifier/Description")
            .split("{link}")
    // Every piece after the first began with {link}, so its text up to {/link} is a link label;
    // for "See {link}terms{/link} and {link}privacy{/link}." headers becomes [terms, privacy].
    var index = 0
    val headers = ArrayList<String>()
    if (texts.size > 1)
        for (text in texts) {
            if (index > 0) {
                text.substringBefore("{/link}").let { headers.add(it) }
            }
            index++
        }

    // One label gets a WebViewClickAction with code 1, and two labels get listeners for the
    // primary and secondary URLs; zero or more than two labels leave the description without
    // links.
    when (headers.size) {
        1 -> {
            dialog.findViewById<TextView>(R.id.descriptionTextView)?.apply {
                this.makeLinks(
                    Pair(headers[0], WebViewClickAction(1))
                )
            }
        }

        2 -> {
            dialog.findViewById<TextView>(R.id.descriptionTextView)?.apply {
                this.makeLinks(
                    Pair(
                        headers[0], WebViewLinkClickListener(
                            fragment,
                            0
                        )
                    ),
                    Pair(
                        headers[1], WebViewLinkClickListener(
                            fragment,
                            1
                        )
                    )
                )
            }
        }
    }
}

/** The blocked-identifier dialog as a launch block (CheckoutFragmentAction's blocked case). */
class BlockedIdentifierDialogBlock(private val fragment: CheckoutFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = blockedIdentifierDialogCoroutine(fragment)
}

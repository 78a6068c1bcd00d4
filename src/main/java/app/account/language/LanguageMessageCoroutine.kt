/*
 * Fills the fragment's error view with the translated text for the language page, which it looks
 * up through the view model's localizationUtil; nothing happens when the binding or its error view
 * is null.
 */
package app.account.language

import app.databinding.ProductListBinding
import com.lanvifen.androidapp.ui.account.language.LanguageFragment

/**
 * Sets the binding's error view message to the translated language page text.
 */
class LanguageMessageCoroutine(private val fragment: LanguageFragment) {

    operator fun invoke() {
        val binding = fragment.binding as ProductListBinding?
        binding?.errorView?.let { errorView ->
            val viewModel: LanguageViewModel? = fragment.viewModel
            val localizationUtil = viewModel?.localizationUtil
            // If the view model or its localizationUtil is null, the message falls back to an
            // empty string instead of being skipped.
            val message = if (viewModel != null && localizationUtil != null) {
                localizationUtil.getTranslation("/Account/MyPages/Language")
            } else {
                ""
            }
            errorView.setMessage(message)
        }
    }
}

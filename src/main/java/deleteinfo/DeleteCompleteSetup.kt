/*
 * Extension on the deletion screen fragment that, when its binding is present, fills the title,
 * subtitle and primary button with translated completion text and attaches the button's click
 * handler.
 */
package deleteinfo

import app.databinding.ActionButtonsBinding2
import app.ui.click.ClickDispatcher
import com.lanvifen.androidapp.ui.account.deleteaccount.deleteinfoscreen.DeleteInfoScreenFragment

fun DeleteInfoScreenFragment.deleteCompleteSetup() {
    (binding as ActionButtonsBinding2?)?.let { binding ->

        binding.actionState?.localizationUtil?.let { localizationUtil ->
            binding.titleText.text = localizationUtil.getTranslation("/Account/Deletion/CompleteHeader")

            binding.subtitleText.text = localizationUtil.getTranslation("/Account/Deletion/CompleteMessage")

            binding.primaryButton.text = localizationUtil.getTranslation("/Account/CloseLabel")
        }

        // The handler is attached outside the translation block, so the button stays clickable
        // even when no localization utility is available.
        binding.primaryButton.setOnClickListener(ClickDispatcher(this, 22))
    }
}

package ui.account.deletion

import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.account.deleteaccount.DeleteAccountFragment
import snackbar.showErrorSnack

class DeleteAccountBindingCoroutine(
    private val fragment: DeleteAccountFragment,
    private val viewModel: DeleteAccountViewModel,
) {
    /**
     * A null binding skips all view setup, but uiState is still observed while the view lives.
     */
    suspend fun run() {
        val binding = fragment.binding

        binding?.let {
            val model = it.model
            val t = it.secondaryButton
            val s = it.primaryButton

            val localizationUtil = model?.localizationUtil

            // Texts are set only when a model with a localization util is bound; click listeners
            // are attached either way.
            localizationUtil?.let { localizationUtil ->
                it.labelOne.text =
                    localizationUtil.getTranslation("/Account/Deletion/SubmitHeader")
                it.labelTwo.text =
                    localizationUtil.getTranslation("/Account/Deletion/SubmitFirstItem")
                it.labelThree.text =
                    localizationUtil.getTranslation("/Account/Deletion/SubmitSecondItem")
                it.labelFour.text =
                    localizationUtil.getTranslation("/Account/Deletion/SubmitThirdItem")
                it.labelFive.text =
                    localizationUtil.getTranslation("/Account/Deletion/SubmitFourthItem")

                // The primary button gets the cancel label and the secondary one the request
                // label, matching click-listener modes 0 and 1.
                s.text =
                    localizationUtil.getTranslation("/Account/Deletion/SubmitCancelCTA")
                t.text =
                    localizationUtil.getTranslation("/Account/Deletion/SubmitRequestCTA")
            }

            s.setOnClickListener(DeleteAccountClickListener(fragment, 0))

            t.setOnClickListener(DeleteAccountClickListener(fragment, 1))
        }

        // Observed as the single event it is, so a view made again (the info screen's Close comes
        // back here) is not handed the deletion once more; a new VideoStateListener for each state.
        viewModel.uiState.observe(fragment.viewLifecycleOwner) { state: Any? -> VideoStateListener(fragment).invoke(state) }
        // A failed deletion leaves the screen as it is and shows the server's message.
        viewModel.errorMessage.observe(fragment.viewLifecycleOwner) { message ->
            fragment.view?.showErrorSnack(message.ifEmpty { fragment.getString(R.string.splash_error_title) })
        }
    }
}

package com.lanvifen.androidapp.ui.account.deleteaccount.deleteAccountDialog

import androidx.fragment.app.FragmentManager
import app.databinding.ActionButtonsBinding
import app.ui.base.BaseBottomSheet
import buttons.ButtonsViewModel
import com.lanvifen.androidapp.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sheet that asks before the account is deleted: its primary button confirms (the delete-account
 * screen's [resultListener] runs), the other one only closes the sheet.
 */
@AndroidEntryPoint
class DeleteAccountDialogFragment : BaseBottomSheet<ActionButtonsBinding, ButtonsViewModel>(ButtonsViewModel::class.java) {

    /** Run when the deletion is confirmed. */
    var resultListener: (() -> Unit)? = null

    override val layoutId: Int get() = R.layout.popup_delete_account

    override fun setupViews() {
        val translations = viewModel.localizationUtil
        binding?.apply {
            titleView.text = translations.getTranslation("/Account/Deletion/SubmitHeader")
            secondButton.text = translations.getTranslation("/Account/Deletion/SubmitRequestCTA")
            firstButton.text = translations.getTranslation("/Account/Deletion/SubmitCancelCTA")
            secondButton.setOnClickListener {
                resultListener?.invoke()
                dismiss()
            }
            firstButton.setOnClickListener { dismiss() }
        }
    }

    fun show(manager: FragmentManager) = showFragment(manager)
}

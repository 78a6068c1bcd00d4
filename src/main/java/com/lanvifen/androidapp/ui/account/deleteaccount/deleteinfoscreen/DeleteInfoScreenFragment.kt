/*
 * Shows the screen that follows account deletion, using the shared base fragment with its own view
 * model, and runs the completion setup in a coroutine.
 */
package com.lanvifen.androidapp.ui.account.deleteaccount.deleteinfoscreen

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseFragment2
import com.lanvifen.androidapp.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActionButtonsBinding2
import deleteinfo.DeleteInfoViewModel
import kotlinx.coroutines.launch
import deleteinfo.deleteCompleteSetup

@AndroidEntryPoint
class DeleteInfoScreenFragment : BaseFragment2<ActionButtonsBinding2, DeleteInfoViewModel>(DeleteInfoViewModel::class.java) {

    override fun getLayoutResId() = R.layout.fragment_delete_info_screen

    override fun initViews(savedInstanceState: Bundle?) {
        // If the binding or its action state is null, the completion setup is skipped; otherwise
        // it runs in that view model's scope.
        binding?.actionState?.let {
            it.viewModelScope.launch {
                this@DeleteInfoScreenFragment.deleteCompleteSetup()
            }
        }
    }
}

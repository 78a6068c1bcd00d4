/*
 * Hosts the account-deletion screen on the shared base fragment with the deletion view model.
 * Setup runs in a coroutine, and a confirmed deletion is sent as a DeleteAccountClicked event.
 */
package com.lanvifen.androidapp.ui.account.deleteaccount

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseFragment2
import com.lanvifen.androidapp.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActionButtonsBindingBase
import ui.account.deletion.DeleteAccountViewModel
import kotlinx.coroutines.launch
import app.account.DeleteAccountClicked
import app.bridge.EventDispatchAdapter
import ui.account.deletion.DeleteAccountBindingCoroutine

@AndroidEntryPoint
class DeleteAccountFragment : BaseFragment2<ActionButtonsBindingBase, DeleteAccountViewModel>(DeleteAccountViewModel::class.java) {

    override fun getLayoutResId() = R.layout.fragment_delete_account

    override fun initViews(savedInstanceState: Bundle?) {
        // Setup starts only when both the binding and its model are set; if either is null,
        // nothing runs. The coroutine uses the view model's scope, so its life follows the view
        // model, not the fragment's view.
        binding?.model?.let { model ->
            model.viewModelScope.launch {
                DeleteAccountBindingCoroutine(this@DeleteAccountFragment, model).run()
            }
        }
    }

    /** The confirmation sheet's answer: the deletion goes through EventDispatchAdapter.DELETE_ACCOUNT. */
    fun onDeleteAccountConfirmed() {
        EventDispatchAdapter(this, EventDispatchAdapter.DELETE_ACCOUNT).invoke(DeleteAccountClicked)
    }
}

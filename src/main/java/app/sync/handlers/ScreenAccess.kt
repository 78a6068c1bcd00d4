package app.sync.handlers

import app.ui.base.BaseActivity
import app.ui.base.BaseFragment2
import app.ui.base.BaseViewModel

// The screens' view models in the getter form the handlers of this package call them by.

internal fun <VM : BaseViewModel> BaseFragment2<*, VM>.viewModel(): VM = viewModel

internal fun <VM : BaseViewModel> BaseActivity<*, VM>.viewModel(): VM = viewModel

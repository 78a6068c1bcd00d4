package com.lanvifen.androidapp.ui.alsavia

import app.alsavia.SignUpViewModel
import app.alsavia.checkEmailAvailability
import kotlinx.coroutines.launch

/** Loads the collab page [contentId]; its content reaches the view model (ResultObserver kind 27). */
fun SignUpViewModel.loadCollab(contentId: String) {
    launch { checkEmailAvailability(this@loadCollab, contentId) }
}

package com.lanvifen.androidapp.ui.main

import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent

/** MainActivity's product events shared by its screens: a product changed (the home feed redraws). */
class FeatureProductViewModel : ViewModel() {
    val productUpdateEvent = SingleLiveEvent<Any?>()
}

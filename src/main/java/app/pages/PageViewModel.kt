package app.pages

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel

/** A screen's view model that holds one loaded page; ResultObserver's default kind posts it. */
open class PageViewModel : BaseViewModel() {
    val data = MutableLiveData<Any?>()
}

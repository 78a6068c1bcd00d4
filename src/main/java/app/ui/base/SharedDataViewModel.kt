package app.ui.base

import androidx.lifecycle.MutableLiveData
import com.lanvifen.androidapp.ui.pdp.pribefen.SharedDataState

/**
 * Activity-wide state of the materials and care sheet: [loading] carries the product the product
 * detail page opens it with, [result] the pager positions to restore after a detail sheet.
 */
class SharedDataViewModel : BaseViewModel() {
    val loading = MutableLiveData<SharedDataState>()
    val result = MutableLiveData<SharedDataState>()
}

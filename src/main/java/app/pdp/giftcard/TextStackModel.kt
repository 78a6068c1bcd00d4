package app.pdp.giftcard

import androidx.databinding.ObservableField
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.SiblingModel

/** A sibling-colour row's holder (TextStackBinding): the sibling shown. */
class TextStackModel : BaseViewModel() {
    val item = ObservableField<SiblingModel>()
}

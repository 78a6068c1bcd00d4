package contentfeed

import androidx.lifecycle.MutableLiveData
import app.analytics.BaseUrlHelper
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.OutfitItemVariants
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * View model of the similar items sheet (SwitchingProvider case 75): the items the sheet lists,
 * and the item events and dismiss requests it collects.
 */
class FeedViewModel(
    val localizationUtil: TranslationRepository,
    val baseUrlHelper: BaseUrlHelper
) : BaseViewModel() {
    val items = MutableLiveData<List<OutfitItemVariants>>()
    val events = MutableSharedFlow<BaseEvent>()
    val dismissEvent = MutableSharedFlow<Unit>()
}

package selberix

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
public class ProductGroupBottomSheetViewModel @Inject public constructor(
  public val localizationUtil: TranslationRepository,
  public val analyticsHelper: AnalyticsTracker,
) : BaseViewModel() {
  /**
   * Both LiveData hold null until first set, so observers receive nothing before a value is
   * posted.
   */
  public val productGroups: MutableLiveData<List<CategoryTreeItem>> =
      MutableLiveData<List<CategoryTreeItem>>()

  public val selectedGroups: MutableLiveData<List<CategoryTreeItem>> =
      MutableLiveData<List<CategoryTreeItem>>()
}

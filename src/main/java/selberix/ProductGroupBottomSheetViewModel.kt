package selberix

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.livedata.TranslationUtil
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.ui.filter.productGroupBottomSheet.ProductGroupBottomSheetState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
public class ProductGroupBottomSheetViewModel @Inject public constructor(
  public val localizationUtil: TranslationUtil,
  public val analyticsHelper: AnalyticsTracker,
) : BaseViewModel() {
  /**
   * Both LiveData hold null until first set, so observers receive nothing before a value is
   * posted.
   */
  public val productGroups: MutableLiveData<List<ProductGroupBottomSheetState.UiState.ProductType>> =
      MutableLiveData<List<ProductGroupBottomSheetState.UiState.ProductType>>()

  public val selectedGroups: MutableLiveData<List<ProductGroupBottomSheetState.UiState.ProductType>> =
      MutableLiveData<List<ProductGroupBottomSheetState.UiState.ProductType>>()
}

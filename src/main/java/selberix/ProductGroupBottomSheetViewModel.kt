/*
 * Holds state for the product group bottom sheet: two LiveData lists of CategoryTreeItem and a
 * shared flow of one-off events with room for four buffered emissions; collectEvent at the end
 * passes each value of any flow to a suspending action, in order.
 */
package selberix

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.lanvifen.androidapp.core.BaseEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@HiltViewModel
public class ProductGroupBottomSheetViewModel @Inject public constructor(
  public val localizationUtil: TranslationRepository,
  public val analyticsHelper: AnalyticsTracker,
) : BaseViewModel() {
  /**
   * Holds no value until something sets it, so observers receive nothing before the first set or
   * post.
   */
  public val productGroups: MutableLiveData<List<CategoryTreeItem>> =
      MutableLiveData<List<CategoryTreeItem>>()

  /**
   * Separate from productGroups, so the selected items can change without replacing the full list.
   */
  public val selectedGroups: MutableLiveData<List<CategoryTreeItem>> =
      MutableLiveData<List<CategoryTreeItem>>()

  /** One-off events for the sheet (CloseEvent closes it). */
  public val event: MutableSharedFlow<BaseEvent> = MutableSharedFlow(extraBufferCapacity = 4)
}

/** Collects the sheet's events one by one. */
public suspend fun <T> Flow<T>.collectEvent(action: suspend (T) -> Unit): Unit = collect { action(it) }

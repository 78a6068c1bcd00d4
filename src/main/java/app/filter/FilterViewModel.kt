package app.filter

import androidx.lifecycle.MutableLiveData as W_2
import app.analytics.AnalyticsTracker
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

class FilterViewModel(
  val localizationUtil: TranslationRepository,
  val analyticsHelper: AnalyticsTracker
) : BaseViewModel() {

  /**
   * Three separate success signals with untyped payloads.
   */
  val primarySuccessLiveData = W_2<Any?>()

  val secondarySuccessLiveData = W_2<Any?>()

  val tertiarySuccessLiveData = W_2<Any?>()

}

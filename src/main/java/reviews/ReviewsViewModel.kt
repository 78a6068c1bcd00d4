/*
 * Holds what the reviews sheet reads and writes: the locale, product id and page size used for
 * repository requests, and the reviews list the fragment observes.
 */
package reviews

import androidx.lifecycle.MutableLiveData
import app.analytics.SessionPrefs
import app.backend.AppHelper
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.PowerReviewsResultReview

class ReviewsViewModel(
    val productRepository: AppHelper,
    sharedHelper: SessionPrefs,
    val localizationUtil: TranslationRepository
) : BaseViewModel() {
    var locale: String = "de_DE"

    var productId = ""
    var pageSize = 1
    val reviews = MutableLiveData<List<PowerReviewsResultReview>?>()
}

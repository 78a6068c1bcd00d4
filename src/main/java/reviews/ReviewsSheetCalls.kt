package reviews

import app.backend.AppHelper
import app.data.flow.reviewsFlow
import com.lanvifen.androidapp.data.model.PowerReviewsResponse
import com.lanvifen.androidapp.data.model.PowerReviewsResultRollupProperty
import com.lanvifen.androidapp.utils.widget.WidgetRatingAndReviews
import kotlinx.coroutines.flow.Flow

/**
 * The next page of reviews for the sheet's load-more scroll: [page] pages of 20 are already shown,
 * so the request starts after them.
 */
fun AppHelper.getProductReviews(locale: String, pageId: String, page: Int): Flow<PowerReviewsResponse> =
    reviewsFlow(locale, pageId, page * 20)

/** The sheet's name for the widget's rating line ([WidgetRatingAndReviews.setReviewText]). */
fun WidgetRatingAndReviews.setRatingText(text: String, linkText: String?) = setReviewText(text, linkText)

/** The fit dot position of a "size" rollup property (getDot()). */
val PowerReviewsResultRollupProperty.dot: Int? get() = getDot()

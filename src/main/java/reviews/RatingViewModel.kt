package reviews

import androidx.databinding.ObservableField
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.PowerReviewsResultReview

/** One review row's holder (item_review's RatingReviewsBindingImpl): the review and its position. */
class RatingViewModel : BaseViewModel() {
    val item = ObservableField<PowerReviewsResultReview>()
    val position = ObservableField<Int>()
}

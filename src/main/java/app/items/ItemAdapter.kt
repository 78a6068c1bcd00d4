package app.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.options.DispatchAction
import app.databinding.RatingsBindingBase
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.PowerReviewsResultReview
import reviews.RatingViewModel

/**
 * The reviews sheet's list (item_review rows). Each row shows the review's rating, headline,
 * author and text; its toggle (DispatchAction 28) expands the text to every line or collapses it
 * to 5, labelled largeLabel when expanded and smallLabel when collapsed. dispatch receives the
 * rows' other events.
 */
class ItemAdapter(val dispatch: (Any?) -> Unit) : RecyclerView.Adapter<ItemAdapter.Holder>() {

    class Holder(val binding: RatingsBindingBase) : RecyclerView.ViewHolder(binding.root)

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<PowerReviewsResultReview>() {
        override fun areItemsTheSame(oldItem: PowerReviewsResultReview, newItem: PowerReviewsResultReview) =
            oldItem.reviewId == newItem.reviewId
        override fun areContentsTheSame(oldItem: PowerReviewsResultReview, newItem: PowerReviewsResultReview) =
            oldItem == newItem
    })

    var smallLabel: String = ""
    var largeLabel: String = ""

    fun submitList(list: List<PowerReviewsResultReview>?) = differ.submitList(list)

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_review, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val review = differ.currentList[position]
        val binding = holder.binding
        binding.viewModel = RatingViewModel().apply {
            item.set(review)
            this.position.set(position)
        }
        binding.ratingView.setRating((review.metrics?.rating ?: 0).toDouble())
        binding.titleText.text = review.details?.headline.orEmpty()
        binding.reviewCountText.text = review.details?.nickname.orEmpty()
        binding.subTitle.text = review.details?.comments.orEmpty()
        binding.subTitle.maxLines = if (review.isExpanded) Integer.MAX_VALUE else 5
        binding.viewText.text = if (review.isExpanded) largeLabel else smallLabel
        binding.viewText.setOnClickListener { DispatchAction(28, this, binding).invoke() }
    }
}

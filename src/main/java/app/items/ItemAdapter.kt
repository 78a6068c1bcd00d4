package app.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.options.DispatchAction
import app.databinding.ImageTextItemBinding
import app.databinding.RatingsBindingBase
import app.ui.base.BindingViewHolder
import app.util2.PriceFormatter
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.GiftCardItem
import com.lanvifen.androidapp.data.model.PowerReviewsResultReview
import reviews.RatingViewModel

/**
 * A list adapter with one row layout fixed by the constructor used: the reviews sheet's review
 * rows (item_review) or the checkout's applied gift cards. The review rows' list is [differ]
 * (typed, as the expand toggle flips its items' flag); the gift cards have their own list.
 */
class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Fixed by the constructor: 0 review rows, 1 gift-card rows. */
    val viewType: Int

    /** Row events of the review rows; null for the gift cards. */
    val listener: ((BaseEvent) -> Unit)?

    /** Reviews: the toggle label of an expanded review (as DispatchAction 28 sets it). Gift cards: the currency code. */
    var smallLabel: String = ""

    /** Reviews: the toggle label of a collapsed review. Gift cards: the label before the code. */
    var largeLabel: String = ""

    /** The review rows. */
    val differ: AsyncListDiffer<PowerReviewsResultReview>

    /** The gift-card rows. */
    private val items: AsyncListDiffer<Any?>

    constructor(listener: (BaseEvent) -> Unit) : this(0, listener, ReviewDiffCallback())

    constructor(diffCallback: DiffUtil.ItemCallback<Any?>) : this(1, null, diffCallback)

    private constructor(viewType: Int, listener: ((BaseEvent) -> Unit)?, diff: DiffUtil.ItemCallback<Any?>) : super() {
        this.viewType = viewType
        this.listener = listener
        val update = AdapterListUpdateCallback(this)
        items = AsyncListDiffer(update, AsyncDifferConfig.Builder<Any?>(diff).build())
        @Suppress("UNCHECKED_CAST")
        differ = AsyncListDiffer(update, AsyncDifferConfig.Builder(diff as DiffUtil.ItemCallback<PowerReviewsResultReview>).build())
    }

    /** Replaces the review rows; a null list leaves none. */
    fun submitList(list: List<PowerReviewsResultReview>?) = differ.submitList(list)

    /** Replaces the gift-card rows. */
    fun submitItems(list: List<*>?) = items.submitList(list)

    private fun getItem(position: Int): Any? =
        if (viewType == 0) differ.currentList[position] else items.currentList[position]

    override fun getItemCount(): Int =
        if (viewType == 0) differ.currentList.size else items.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingViewHolder(createItemBinding(parent))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindItem((holder as BindingViewHolder).binding, position)

    private fun createItemBinding(parent: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(parent.context)
        return if (this.viewType == 0) {
            DataBindingUtil.inflate<RatingsBindingBase>(inflater, R.layout.item_review, parent, false)
        } else {
            DataBindingUtil.inflate<ImageTextItemBinding>(inflater, R.layout.item_added_discount_or_gift_card_code, parent, false)
        }
    }

    private fun bindItem(binding: ViewDataBinding, position: Int) {
        if (viewType == 0) {
            val row = binding as RatingsBindingBase
            val review = getItem(position) as PowerReviewsResultReview
            row.viewModel = RatingViewModel().apply {
                item.set(review)
                this.position.set(position)
            }
            row.titleText.text = review.details?.headline.orEmpty()
            row.reviewCountText.text = review.details?.nickname.orEmpty()
            row.subTitle.text = review.details?.comments.orEmpty()
            row.ratingView.setRating((review.metrics?.rating ?: 0).toDouble())
            // A collapsed review shows at most 5 lines; the toggle flips the stored flag.
            row.subTitle.maxLines = if (review.isExpanded) Integer.MAX_VALUE else 5
            row.viewText.text = if (review.isExpanded) smallLabel else largeLabel
            row.viewText.setOnClickListener { DispatchAction(28, this, row).invoke() }
        } else {
            val row = binding as ImageTextItemBinding
            val item = getItem(position) as GiftCardItem
            row.thumbView.setImageDrawable(ContextCompat.getDrawable(row.thumbView.context, R.drawable.ic_gift_card))
            row.countView.text = "$largeLabel: ${item.code.orEmpty()}"
            row.nameView.text = "${PriceFormatter.formatAmount(item.amount ?: 0.0)} $smallLabel"
        }
    }

    /** Reviews are the same row when their ids are equal. */
    private class ReviewDiffCallback : DiffUtil.ItemCallback<Any?>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as? PowerReviewsResultReview)?.reviewId == (newItem as? PowerReviewsResultReview)?.reviewId

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}

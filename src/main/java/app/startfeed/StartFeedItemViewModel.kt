package app.startfeed

import androidx.databinding.ObservableField
import com.lanvifen.androidapp.data.model.startFeed.ItemsItem

/**
 * The start-feed item a title row shows; its binding redraws when [state] changes.
 */
class StartFeedItemViewModel {
    @JvmField
    val state = ObservableField<ItemsItem>()

    /** The row's item under the name CategoryAdapter and its click listener use (the same field as [state]). */
    val item: ObservableField<ItemsItem> get() = state

    /** The row's adapter position, set on every bind. */
    val index = ObservableField<Int>()

    /** The position under the name the click listener reads. */
    val position: ObservableField<Int> get() = index
}

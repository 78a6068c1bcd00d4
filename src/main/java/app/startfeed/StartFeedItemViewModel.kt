package app.startfeed

import androidx.databinding.ObservableField
import com.lanvifen.androidapp.data.model.startFeed.ItemsItem

/**
 * The start-feed item a title row shows; its binding redraws when [state] changes.
 */
class StartFeedItemViewModel {
    @JvmField
    val state = ObservableField<ItemsItem>()
}

package carousel

import androidx.databinding.ObservableField
import com.lanvifen.androidapp.data.model.startFeed.ItemsItem

/**
 * The start-feed item a colour banner shows; its binding redraws when [item] changes.
 */
class RecyclerItemState {
    @JvmField
    val item = ObservableField<ItemsItem>()

    /** The row's adapter position, set on every bind and read by the row's click listener. */
    @JvmField
    val position = ObservableField<Int>()
}

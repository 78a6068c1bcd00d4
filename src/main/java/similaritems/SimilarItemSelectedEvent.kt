package similaritems

import com.lanvifen.androidapp.core.BaseEvent

/**
 * A similar item was chosen in the similar-items sheet; [selectedItem] is the flag the product
 * screen reads under "similar_item_selected_changed" (true: restore its current state).
 */
class SimilarItemSelectedEvent(val selectedItem: Boolean = true) : BaseEvent()

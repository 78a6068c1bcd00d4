package similaritems

import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.OutfitItemVariants

/**
 * A similar item was chosen in the similar-items sheet; [selectedItem] is the outfit item the
 * product screen reads under "similar_item_selected_changed" and selects among the outfit's items.
 */
class SimilarItemSelectedEvent(val selectedItem: OutfitItemVariants?) : BaseEvent()

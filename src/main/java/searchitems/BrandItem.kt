package searchitems

import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.Brand

/** A tap on a brand of the brand list. */
class BrandItem(val brand: Brand) : BaseEvent()

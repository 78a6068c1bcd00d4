package sizelist

import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.data.model.state.ProductInfoState

/** The product size sheet's own events (ProductDetailSizeBottomSheetFragment.dispatch). */

/** The sizes to list. */
class ObserveVariations(val variations: List<VariationModel>) : BaseEvent()

/** The product to show in the sheet's header. */
class ObserveProductInfo(val productInfo: ProductInfoState) : BaseEvent()

package usps

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.usps.GardaLioState

/** From the delivery-and-returns sheet to the page of one of its USPs, with that page's state. */
class ProductDetailUspsStateAction(val state: GardaLioState) : NavDirections {
    override val actionId: Int get() = R.id.action_ProductDetailDeliveryAndReturnsBottomSheetFragment_to_GardaLioFragment

    override val arguments: Bundle get() = Bundle().apply { putParcelable("state", state) }
}

package app.ui.notification

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.ProductDetailState
import com.lanvifen.androidapp.ui.search.CategoriesState

// Where a notification's link leads (SwitchTask kind 4): the product detail or a category list,
// each with its state under "state".

data class ActionNotificationToProductDetail(val state: ProductDetailState) : NavDirections {
    override val actionId: Int get() = R.id.action_navigate_to_pdp
    override val arguments: Bundle get() = bundleOf("state" to state)
}

data class ActionNotificationToCategories(val state: CategoriesState) : NavDirections {
    override val actionId: Int get() = R.id.categoriesFragment
    override val arguments: Bundle get() = bundleOf("state" to state)
}

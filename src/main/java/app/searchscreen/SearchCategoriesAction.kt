package app.searchscreen

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.search.CategoriesState

/** From the search screen to a category list; the list reads its "state" argument. */
data class SearchCategoriesAction(val state: CategoriesState) : NavDirections {
    override val actionId: Int = R.id.search_categories_fragment

    override val arguments: Bundle
        get() = bundleOf("state" to state)
}

package app.parcelable

import android.view.View
import androidx.lifecycle.viewModelScope
import categoryfilter.SelectedCategoryLabelCoroutine
import com.lanvifen.androidapp.ui.filter.bottomSheet.FilterCategoriesBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The category sheet's delayed switch to the sub-category gallery (role 9 of the merged
 * ActionDispatcher, left out): swaps the category list for the gallery and footer, then starts the
 * label coroutine in the sheet's view-model scope.
 */
class ShowCategoryGallery(val sheet: FilterCategoriesBottomSheet) : () -> Any? {

    override fun invoke(): Any? {
        sheet.binding?.list?.visibility = View.GONE
        sheet.binding?.gallery?.visibility = View.VISIBLE
        sheet.binding?.footer?.visibility = View.VISIBLE
        sheet.viewModel.viewModelScope.launch(block = SelectedCategoryLabelCoroutine(sheet, null) as suspend CoroutineScope.() -> Unit)
        return Unit
    }
}

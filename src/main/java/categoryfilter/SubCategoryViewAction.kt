package categoryfilter

import android.view.View
import androidx.lifecycle.viewModelScope
import com.lanvifen.androidapp.ui.filter.bottomSheet.FilterCategoriesBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The category sheet opened on a single parent (kind 9): the parent list gives way to the
 * sub-category gallery and its footer, and the "type of" labels are set.
 */
class SubCategoryViewAction(private val sheet: FilterCategoriesBottomSheet, private val kind: Int) : () -> Unit {
    override fun invoke() {
        sheet.binding?.list?.visibility = View.GONE
        sheet.binding?.gallery?.visibility = View.VISIBLE
        sheet.binding?.footer?.visibility = View.VISIBLE
        sheet.viewModel.viewModelScope.launch(block = SelectedCategoryLabelCoroutine(sheet, null) as suspend CoroutineScope.() -> Unit)
    }
}

/*
 * Adapts a list of CategoryTreeItem passed as Any? into an action on the given sheet, with the
 * type chosen at construction deciding which action runs.
 */
package selberix

import com.lanvifen.androidapp.ui.filter.productGroupBottomSheet.ProductGroupBottomSheet
import com.lanvifen.androidapp.ui.filter.productGroupBottomSheet.ProductGroupBottomSheetState
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

public class ProductGroupCallback(
  public val sheet: ProductGroupBottomSheet,
    public val type: Int
) : (Any?) -> Unit {
    // type 0 refreshes the adapter's items, any other type syncs them in the view's lifecycle scope
    override operator fun invoke(p1: Any?): Unit {
      when (type) {
        0 ->  {
          // Only the cast to List is checked at runtime, so a non-list throws ClassCastException
          // here, while wrong element types fail later.
          val data = p1 as List<CategoryTreeItem>
          // toList hands the adapter a fresh list instance, and notifyDataSetChanged then redraws
          // every row, whatever the diff finds.
          sheet.productGroupBottomSheetAdapter.submitList(data.toList())
          sheet.productGroupBottomSheetAdapter.notifyDataSetChanged()
        }
        else ->  {
          val data = p1 as List<CategoryTreeItem>
          // The coroutine is cancelled once the view's lifecycle is destroyed, so
          // syncProductGroupsAction can be cut short.
          sheet.viewLifecycleOwner.lifecycleScope.launch {
            sheet.syncProductGroupsAction(data)
          }
        }
      }
    }
}

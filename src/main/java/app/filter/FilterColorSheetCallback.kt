package app.filter

import androidx.lifecycle.lifecycleScope
import com.lanvifen.androidapp.ui.filter.colorBottomSheet.FilterColorBottomSheet
import kotlinx.coroutines.launch

/** Handles a new color list: kind 0 refreshes the color adapter, any other kind updates the sheet in a coroutine. */
class FilterColorSheetCallback(val sheet: FilterColorBottomSheet, val kind: Int) : (List<*>?) -> Unit {

  override fun invoke(colors: List<*>?) {
    if (kind == 0) {
      // toList() hands the adapter a new list instance, and null stays null.
      sheet.colorAdapter.submitList(colors?.toList())
      sheet.colorAdapter.notifyDataSetChanged()
    } else {
      // Any kind but 0 updates the sheet from a coroutine.
      sheet.viewLifecycleOwner.lifecycleScope.launch {
          sheet.showColors(colors)
      }
    }
  }
}

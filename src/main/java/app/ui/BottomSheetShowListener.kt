/*
 * Sizes a BottomSheetDialog's sheet when the dialog is shown: the sheet takes the full width and
 * the given fixed height, and it opens collapsed.
 */
package app.ui

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvifen.androidapp.R

/**
 * Shared implementation of [DialogInterface.OnShowListener] for all components that use
 * [BottomSheetDialog] as main structure view.
 *
 * @see BottomSheetDialog
 */
class BottomSheetShowListener(private val height: Int) : DialogInterface.OnShowListener {
  override fun onShow(di: DialogInterface?) {
    val d = di as BottomSheetDialog

    d.findViewById<View>(R.id.design_bottom_sheet)?.let {
      val behavior = BottomSheetBehavior.from(it)

      it.layoutParams.apply {
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = this@BottomSheetShowListener.height
      }.let { lp ->
        it.layoutParams = lp
      }

      behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
      // The peek height matches the sheet height, so the collapsed state shows the whole sheet;
      // with 600, the sheet is 600 px tall and collapsed at 600 px.
      behavior.setPeekHeight(height)
    }
  }
}

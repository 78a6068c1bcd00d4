package app.ui.click2

import androidx.navigation.fragment.NavHostFragment
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.facebook.login.DeviceAuthDialog
import com.lanvifen.androidapp.ui.filter.FilterFragment
import com.lanvifen.androidapp.ui.pdp.similarItemsBottomSheet.SimilarItemsBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeBottomSheet.ProductDetailSizeBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeguide.SizeGuideBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.SizeListBottomSheetFragment

/**
 * One listener serves several screens and picks its action from which; any value other than 0 to 7
 * falls to the last branch, so data must then be a SizeListBottomSheetFragment.
 */
class ClickListener(val data: Any, val which: Int) : View.OnClickListener {
    override fun onClick(target: View?) {
        when (which) {
            1 -> ({ (data as CustomWebViewKeyListener).handleClick() })()
            2 -> {
                val holder = data as PasswordToggleHolder
                val editText = holder.editText
                if (editText != null) {
                    // The cursor position is read before the transformation method changes so it
                    // can be put back afterwards.
                    val selectionEnd = editText.selectionEnd
                    val current = holder.editText
                    // Toggle between hidden and visible password text
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        holder.editText.transformationMethod = null
                    } else {
                        holder.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when the field has no selection; setting that would be
                    // out of range, so the cursor is left alone.
                    if (selectionEnd >= 0) {
                        holder.editText.setSelection(selectionEnd)
                    }
                    holder.refreshState()
                }
            }
            3 -> ({ (data as DeviceAuthDialog).o() })()
            4 -> ({ (data as SimilarItemsBottomSheetFragment).dismiss() })()
            5 -> ({ NavHostFragment.findNavController(data as ProductDetailSizeBottomSheetFragment).popBackStack() })()
            6 -> ({ NavHostFragment.findNavController(data as SizeGuideBottomSheetFragment).popBackStack() })()
            7 -> ({ (data as FilterFragment).applyFilters() })()
            // Empties the field's text but keeps the EditText, then lets the holder refresh its
            // state.
            0 -> {
                val holder = data as DatabaseHolder
                val editText = holder.editText
                if (editText != null) {
                    editText.text?.clear()
                    holder.refreshState()
                }
            }
            else -> ({ (data as SizeListBottomSheetFragment).dismiss() })()
        }
    }
}

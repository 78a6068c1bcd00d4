/*
 * Routes a click to one of several fragment actions: which picks the action, and data is cast to
 * that action's fragment type only when the click arrives.
 */
package app.ui.click2

import androidx.navigation.fragment.NavHostFragment
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.lanvifen.androidapp.ui.filter.FilterFragment
import com.lanvifen.androidapp.ui.pdp.similarItemsBottomSheet.SimilarItemsBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeBottomSheet.ProductDetailSizeBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeguide.SizeGuideBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.SizeListBottomSheetFragment

class ClickListener(val data: Any, val which: Int) : View.OnClickListener {
    override fun onClick(target: View?) {
        // The clicked view is ignored. Codes 5 and 6 pop the back stack, and any code outside 4 to
        // 7 dismisses a size-list sheet. A data object of the wrong type for its code throws
        // ClassCastException only here, at click time.
        when (which) {
            4 -> ({ (data as SimilarItemsBottomSheetFragment).dismiss() })()
            5 -> ({ NavHostFragment.findNavController(data as ProductDetailSizeBottomSheetFragment).popBackStack() })()
            6 -> ({ NavHostFragment.findNavController(data as SizeGuideBottomSheetFragment).popBackStack() })()
            7 -> ({ (data as FilterFragment).applyFilters() })()
            else -> ({ (data as SizeListBottomSheetFragment).dismiss() })()
        }
    }
}

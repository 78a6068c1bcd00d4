package app.support2

import app.dispatch.ViewHelpers
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Sets the show listener that opens the sheet expanded (ViewHelpers.applyOnShowListener). */
fun BottomSheetDialog.clearOnShowListener() = ViewHelpers.clearOnShowListener(this)

package helpers

import com.google.android.material.bottomsheet.BottomSheetDialog
import dialog.configureBottomSheet

/** Opens this sheet fully expanded, as dialog.configureBottomSheet does. */
fun BottomSheetDialog.setupBottomSheet() = configureBottomSheet(this)

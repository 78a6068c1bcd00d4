/*
 * Rebuilds the sheet's navigation arguments from a Bundle: fromBundle reads the parcelable under
 * "state" and throws IllegalArgumentException when it is absent, so the sheet never opens without
 * a state.
 */
package materialsdetail

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lanvifen.androidapp.ui.pdp.pribefen.fragments.materials.detailbottomsheet.MaterialsDetailBottomSheetState

/** Arguments of the sheet: the required "state". */
data class MaterialsDetailBottomSheetFragmentArgs(
    val state: MaterialsDetailBottomSheetState,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MaterialsDetailBottomSheetFragmentArgs {
            // The class loader is set first so the bundle can resolve the parcelable state class
            // when it unparcels it.
            bundle.classLoader = MaterialsDetailBottomSheetFragmentArgs::class.java.classLoader
            val state = bundle.getParcelable<MaterialsDetailBottomSheetState>("state")
                ?: throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            return MaterialsDetailBottomSheetFragmentArgs(state)
        }
    }
}

/*
 * Supplies a value chosen by kind: 0 returns the sheet itself, 1 calls a nested provider and casts
 * its result to ViewModelStoreOwner, and any other kind returns a PictureFragment's arguments.
 */
package sizefilter

import androidx.lifecycle.ViewModelStoreOwner
import com.lanvifen.androidapp.ui.filter.sizeBottomSheet.FilterSizeBottomSheet
import com.lanvifen.androidapp.ui.picture.PictureFragment

class SizeSheetProvider(
    private val source: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val bottomSheet = source as FilterSizeBottomSheet
                return bottomSheet
            }
            1 -> {
                val producer = source as SizeSheetProvider
                return producer() as ViewModelStoreOwner
            }
            else -> {
                val fragment = source as PictureFragment
                // Null arguments throw IllegalStateException naming the fragment instead of
                // returning null.
                return (
                    fragment.arguments
                        ?: throw IllegalStateException(
                            "Fragment " +
                                fragment +
                                " has null arguments",
                        )
                )
            }
        }
    }
}

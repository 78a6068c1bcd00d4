package app.ui.adapter2

import androidx.databinding.ObservableField
import com.lanvifen.androidapp.data.model.CategoryTreeItem

/**
 * The category a filter category row shows; its binding redraws when [treeItem] changes.
 */
class CategoryViewModel {
    @JvmField
    val treeItem = ObservableField<CategoryTreeItem>()
}

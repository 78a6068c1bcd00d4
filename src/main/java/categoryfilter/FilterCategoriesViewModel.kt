/*
 * Holds the category filter's state as LiveData lists: the top-level tree, the sub-categories of
 * the picked category, and the current selection. It also keeps the last picked category and a
 * clearOnEmpty flag that the sheet reads. Every update uses postValue, so observers receive it
 * later on the main thread, and several pending posts collapse to the last one. The companion
 * helpers work on any of these lists: they copy the current list, change selection flags or
 * membership matched by identifier, and post the copy.
 */
package categoryfilter

import androidx.lifecycle.MutableLiveData

import app.analytics.AnalyticsTracker

import app.ui.base.BaseViewModel

import com.lanvifen.androidapp.data.model.CategoryTreeItem


import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository

class FilterCategoriesViewModel(
    @JvmField val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker
) : BaseViewModel() {

    val categoryTree = MutableLiveData<List<CategoryTreeItem>?>()
    @JvmField val subCategoryTree = MutableLiveData<List<CategoryTreeItem>?>()
    @JvmField val selectedCategory = MutableLiveData<List<CategoryTreeItem>?>()

    val errorEvent = SingleLiveEvent<Pair<CategoryTreeItem, List<CategoryTreeItem>?>>()
    val navigationEvent = SingleLiveEvent<Unit>()

    @JvmField var clearOnEmpty: Boolean = false
    @JvmField var lastCategory: CategoryTreeItem? = null

    /** The sheet's name for selectCategory. */
    fun setSelected(tree: CategoryTreeItem) = selectCategory(tree)

    fun selectCategory(tree: CategoryTreeItem) {
        lastCategory = tree
        // The category is looked up in the tree by identifier, so its subCategories come from the
        // tree's item and not from the argument.
        val current = categoryTree.value?.toMutableList()
        val selectedItem = current?.find {
            it.identifier == tree.identifier
        }
        val subCategory = mutableListOf<CategoryTreeItem>()
        // Only sub-categories with productCount > 0 are kept; a null count is treated as 0.
        selectedItem?.subCategories?.forEach{ subTree ->
            if ((subTree.productCount?: 0) > 0)  subCategory.add(subTree)
        }

        subCategoryTree.postValue(null)
        // The stable sort puts titled entries first. For example, [null, A, "", B] becomes [A, B,
        // null, ""].
        subCategory.toList().sortedByDescending { !it.title.isNullOrEmpty() }
            .also {
                subCategoryTree.postValue(it)
            }
        // The selection marks are cleared, and the pick is recorded only in lastCategory and
        // selectedCategory.
        deselectAll(categoryTree)
        selectedCategory.postValue(listOf(tree))
    }

    fun reset(function: (Boolean) -> Unit) {
        lastCategory = null
        deselectAll(categoryTree)
        deselectAll(subCategoryTree)
        selectedCategory.postValue(null)
        // The callback runs synchronously, before observers receive the posted nulls.
        function(true)
    }

    companion object {
        /**
         * Deselects all items in the list held by [liveData].
         */
        @JvmStatic
        fun deselectAll(liveData: MutableLiveData<List<CategoryTreeItem>?>) {
            // Only the list is copied; the items are shared, so clearing isSelected also changes
            // the items of the old value.
            val list = liveData.value?.toMutableList()
            list?.map { item ->
                item.isSelected = false
            }
            liveData.postValue(list?.toList())
        }

        /**
         * Toggles the selection of the category with the same identifier,
         * optionally deselecting all others first.
         */
        @JvmStatic
        fun setCategorySelected(
            liveData: MutableLiveData<List<CategoryTreeItem>?>,
            tree: CategoryTreeItem,
            clearOthers: Boolean
        ) {
            val list = liveData.value?.toMutableList()
            if (clearOthers) {
                list?.also {
                    it.forEach { tree ->
                        tree.isSelected = false
                    }
                }
            }

            val item = list?.find { item ->
                item.identifier == tree.identifier
            }
            // The new flag inverts the argument's isSelected, not the stored item's. For example,
            // tree.isSelected = false stores true.
            val newItem = item?.copy(isSelected = !tree.isSelected)

            // When nothing matches, the list is still posted, with any clearing already applied.
            if (item != null && newItem != null) {
                list?.set(list.indexOf(item), newItem)
            } else {
                null
            }.also {
                liveData.postValue(list?.toList())
            }
        }

        /**
         * Adds the category to the list, or removes it if already present.
         * Clears the list first when [refreshTree] is set.
         */
        @JvmStatic
        fun toggleCategory(
            liveData: MutableLiveData<List<CategoryTreeItem>?>,
            category: CategoryTreeItem,
            refreshTree: Boolean
        ) {
            val current = liveData.value?.toMutableList()

            if (current == null) {
                // With no current list, a one-element list holding the category is posted.
                liveData.postValue(listOf(category).distinctBy { it.identifier })
            } else {
                // After clearing, the lookup misses, so the result is just [category].
                if (refreshTree) current.clear()

                val item = current.find {
                    it.identifier == category.identifier
                }
                // For example, toggling c into [a, b] gives [a, b, c], and toggling b gives [a].
                // Removal drops the first entry equal to the found item.
                if (item == null) {
                    current + category
                } else {
                    current - item
                }.also {
                    // distinctBy keeps the first entry for each identifier.
                    liveData.postValue(it.distinctBy { tree ->
                        tree.identifier
                    })
                }
            }
        }
    }
}

/*
 * Shows a bottom sheet where the user narrows a product filter by category, with a top-level list
 * and a second list for one category's sub categories. setupViews sends both adapters' item events
 * into dispatch and registers observers on the view model's LiveData. It then seeds the view model
 * from the navigation arguments and decides whether the sheet opens straight into one category's
 * sub categories. dispatch changes the view model's tree and selection, then enables the apply
 * button through updateState. The view model's selectedCategory is the result, handed back to the
 * previous destination by dismiss and onCancel.
 */
package com.lanvifen.androidapp.ui.filter.bottomSheet

import app.productlisting.FilterType
import app.bridge.FunctionObserver
import app.ui.adapters.MultiTypeAdapter
import app.databinding.ProductDetailBinding5 as FilterCategoryBottomSheetBinding
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.dialog.DialogUtils as BottomSheetUtils
import lists.ItemListAdapter
import app.filter.callbacks.CategoryItemEvent
import app.filter.callbacks.CategoryTreeItemEvent
import categoryfilter.SubCategoryViewAction as ActionDispatcher
import app.ui.base.BaseBottomSheet
import ui.support.SwitchComparator
import categoryfilter.CategoryBottomSheetArgs
import categoryfilter.CategoryClickListener
import categoryfilter.CategoryBottomSheetCallback
import categoryfilter.CategoryAndAllProductsLabelsCoroutine
import categoryfilter.ShowAllCategoryLabelsCoroutine
import categoryfilter.ShowAllProductsLabelCoroutine
import categoryfilter.SelectButtonCoroutine
import categoryfilter.FilterCategoriesViewModel
import categoryfilter.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class FilterCategoriesBottomSheet :
    BaseBottomSheet<FilterCategoryBottomSheetBinding, FilterCategoriesViewModel>(FilterCategoriesViewModel::class.java){

    /**
     * Read lazily from the fragment's arguments; setupViews takes its state field to seed the view
     * model.
     */
    val args by navArgs<CategoryBottomSheetArgs>()

    var categoryAdapter: MultiTypeAdapter?=null
    private var subCategoryAdapter: ItemListAdapter?=null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built with the fragment's theme and passed to the shared setup helper before it is
        // returned.
        val dialog = BottomSheetDialog(requireContext(), theme)
        BottomSheetUtils.setup(dialog)
        return dialog
    }

    override fun setupViews() {

        binding?.viewModel?.analyticsHelper?.trackScreenView("CategoryFilterController","CategoryFilterController")

        // Both adapters report item events through dispatch.
        categoryAdapter=MultiTypeAdapter(::dispatch)

        binding?.list?.adapter=categoryAdapter

        subCategoryAdapter=ItemListAdapter(2, ::dispatch)

        binding?.gallery?.adapter=subCategoryAdapter

       binding?.viewModel?.categoryTree?.observe(viewLifecycleOwner, FunctionObserver(14, CategoryBottomSheetCallback(this,6)))

        binding?.viewModel?.selectedCategory?.observe(viewLifecycleOwner, FunctionObserver(14, CategoryBottomSheetCallback(this,7)))

        binding?.viewModel?.subCategoryTree?.observe(viewLifecycleOwner, FunctionObserver(14, CategoryBottomSheetCallback(this,8)))

        binding?.viewModel?.errorEvent?.observe(viewLifecycleOwner, FunctionObserver(14, CategoryBottomSheetCallback(this,0)))

       binding?.viewModel?.navigationEvent?.observe(viewLifecycleOwner, FunctionObserver(14, CategoryBottomSheetCallback(this,1)))

        binding?.price?.visibility=View.GONE

        val state=args.state

        // True when the tree has at most one entry (a null tree counts as zero) and the page type
        // is PRODUCT_FOR_CATEGORY, e.g. one category on that page gives true and three give false.
        val isSingleSelected=(state.categoryTree?.size?:0) <=1 && state.pageType== FilterType.PRODUCT_FOR_CATEGORY

        binding?.viewModel?.apply {
            this.categoryTree.value=state.categoryTree
            // refreshViews reads this flag to choose between restoring the top-level list and
            // keeping the sub category view.
            this.clearOnEmpty=isSingleSelected
            if(isSingleSelected){
                state.categoryTree?.firstOrNull()?.let { item ->

                    subCategoryTree.value=item.subCategories?.
                                                sortedWith(SwitchComparator(28))

                    // Starts the selection from the sub categories already flagged as selected.
                    selectedCategory.value= arrayListOf<CategoryTreeItem>()
                        .apply {
                            item.subCategories?.forEach { subCategory ->
                                if(subCategory.isSelected) add(subCategory)
                            }
                        }.toList()
                }
            }
            else {
                val selectedParent=state.categoryTree?.firstOrNull { it.isSelected }
                if(selectedParent!=null){
                    // A selected parent that still has sub categories has to be resolved first
                    if(!selectedParent.subCategories.isNullOrEmpty())
                        // The pair holds the parent and a one-item list containing that parent.
                        errorEvent.value=selectedParent to listOf(selectedParent)
                    else selectedCategory.value=listOf(selectedParent)
                }
                else {
                    var selectedSubCount=0
                    var lastParent: CategoryTreeItem?=null
                    val selectedSubCat=arrayListOf<CategoryTreeItem>()
                    // Counts selected sub categories across all parents; lastParent ends up as the
                    // parent of the last one found.
                    state.categoryTree?.forEach { parent->
                        parent.subCategories?.forEach { subCategory->
                            if(subCategory.isSelected) {
                                selectedSubCount++
                                selectedSubCat.add(subCategory)
                                lastParent = parent
                            }
                        }
                    }
                    if(selectedSubCount>1 && lastParent!=null)
                        // Example: two parents with one selected sub category each give a count of
                        // 2, so the event carries the second parent and both sub categories.
                        this.errorEvent.value= lastParent!! to selectedSubCat
                    if(selectedSubCount==1){
                        // With exactly one selected sub category, every sub category's flag is
                        // cleared before the navigation event fires.
                        state.categoryTree?.forEach { parent ->
                            parent.subCategories?.forEach { subCategory ->
                                subCategory.isSelected=false
                            }
                        }
                        this.navigationEvent.value =Unit
                        // Assigning the same list again makes its observers run with the cleared
                        // flags.
                        this.categoryTree.value=state.categoryTree
                    }
                    // All three counts (zero, one or more) leave the selection empty here.
                    selectedCategory.value=null
                }
            }

        }


        binding?.confirmButton?.setOnClickListener(CategoryClickListener(this,0))

        viewModel.viewModelScope.launch(block = CategoryAndAllProductsLabelsCoroutine(this@FilterCategoriesBottomSheet, null) as suspend CoroutineScope.() -> Unit)

        // Initial layout shows only the top-level list.
        binding?.list?.visibility= View.VISIBLE
        binding?.footer?.visibility= View.GONE
        binding?.gallery?.visibility=View.GONE

        binding?.price?.setOnClickListener(CategoryClickListener(this,1))

        binding?.image?.setOnClickListener(CategoryClickListener(this,2))

        binding?.clearButton?.setOnClickListener(CategoryClickListener(this,3))

        binding?.backdrop?.setOnClickListener(CategoryClickListener(this,4))

        binding?.footer?.setOnClickListener(CategoryClickListener(this,5))

        if(isSingleSelected){
            // Runs only when the sheet opened straight into one category's sub categories.
            delay(200L, ActionDispatcher(this,9))
        }
    }

    fun refreshViews(){
        // When clearOnEmpty is false, the top-level list view is restored; otherwise the sheet
        // stays on the sub category view with the cancel title.
        if(!viewModel.clearOnEmpty){
            viewModel.viewModelScope.launch(block = ShowAllProductsLabelCoroutine(this@FilterCategoriesBottomSheet, null) as suspend CoroutineScope.() -> Unit)
            binding?.closeIcon?.visibility=View.VISIBLE
            binding?.image?.visibility=View.GONE
            binding?.list?.visibility= View.VISIBLE
            binding?.footer?.visibility= View.GONE
            binding?.gallery?.visibility=View.GONE
        }else {
            binding?.thumbnail?.visibility=View.VISIBLE
            binding?.title?.setText(R.string.btn_cancel)
        }
        // The apply button is always disabled after a refresh.
        updateState(false)
    }

    fun dispatch(event: BaseEvent){
            when(event){
                is CategoryItemEvent->{
                    val selected=event.item
                    // A category with sub categories is opened. A category without them is
                    // selected directly.
                    if( (selected.subCategories?.size?:0)>0) {
                        viewModel.viewModelScope.launch(block = ShowAllCategoryLabelsCoroutine(this, selected, null) as suspend CoroutineScope.() -> Unit)
                        binding?.title?.setText(R.string.btn_cancel)
                        binding?.thumbnail?.visibility=View.VISIBLE
                        binding?.viewModel?.setSelected(selected)
                        updateState(true)
                    }else {
                        binding?.viewModel?.apply {
                            // Marks the leaf in the top-level tree and adds it to the selection,
                            // both with a true flag.
                            FilterCategoriesViewModel.setCategorySelected(categoryTree,selected,true)
                            FilterCategoriesViewModel.toggleCategory(selectedCategory,selected, true)
                        }
                        updateState(true)
                    }
                }
                is CategoryTreeItemEvent->{
                    binding?.viewModel?.also {  categoriesViewModel->
                        val item=event.item
                        val selectedCategory=categoriesViewModel.selectedCategory
                        val lastCategory=categoriesViewModel.lastCategory
                        // The special cases apply only when a parent was opened and exactly one
                        // item is selected.
                        if(lastCategory!=null && (selectedCategory.value?.size?:0)==1){
                            // Picking the only selected item again falls back to the parent category
                            if(selectedCategory.value?.get(0)?.identifier==item.identifier)
                                FilterCategoriesViewModel.toggleCategory(selectedCategory,lastCategory,true)
                            else if(selectedCategory.value?.contains(lastCategory)==true)
                                FilterCategoriesViewModel.toggleCategory(selectedCategory,item,true)
                            else
                                FilterCategoriesViewModel.toggleCategory(selectedCategory,item,false)
                        }
                        else FilterCategoriesViewModel.toggleCategory(selectedCategory,item,false)

                        // The tapped item is also updated in the sub category tree, with a false
                        // flag.
                        FilterCategoriesViewModel.setCategorySelected(categoriesViewModel.subCategoryTree,item,false)
                    }
                    updateState(true)
                }
                else -> {}
        }
    }

    override val layoutId: Int get() {
        return R.layout.fragment_filter_categories_bottom_sheet
    }


    /**
     * Each dispatch branch passes true and refreshViews passes false; the work runs as a coroutine
     * in the view model's scope.
     */
    fun updateState(enable:Boolean){
        viewModel.viewModelScope.launch(block = SelectButtonCoroutine(enable,this@FilterCategoriesBottomSheet, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun dismiss() {
        // Writes the selection under "filter_category" on the previous back stack entry before
        // closing; a null selection is sent as an empty list.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("filter_category",binding?.viewModel?.selectedCategory?.value.orEmpty())
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Same hand-back as dismiss, so a cancelled sheet also returns the current selection.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("filter_category",binding?.viewModel?.selectedCategory?.value.orEmpty())
        super.onCancel(dialog)
    }

    // The names the sheet's observers (CategoryBottomSheetCallback) use.
    val categoryTreeAdapter get() = categoryAdapter!!
    /**
     * Throws if read before setupViews assigns the adapters.
     */
    val categoryTreeSubAdapter get() = subCategoryAdapter!!

    /** A category with sub categories was opened: the "type of" and "show all in" labels. */
    fun onCategorySelected(category: CategoryTreeItem) {
        viewModel.viewModelScope.launch(block = SelectedCategoryLabelCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The picked categories changed: the reset button shows their count. */
    fun onSelectionChanged(categories: List<CategoryTreeItem>) {
        // The list is passed to the coroutine as given.
        viewModel.viewModelScope.launch(block = ResetCountCoroutine(this, categories, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Forwards to updateState.
     */
    fun setApplyEnabled(enabled: Boolean) = updateState(enabled)

    /** Runs [action] after [delayMillis] ms in the sheet's lifetime. */
    fun delay(delayMillis: Long, action: () -> Unit) = runDelayed(delayMillis, action)

    companion object {
        /** The sheet's dispatch as EventDispatchFunction (kinds 15 and 16) calls it. */
        fun handleEvent(sheet: FilterCategoriesBottomSheet, event: BaseEvent) = sheet.dispatch(event)
    }
}

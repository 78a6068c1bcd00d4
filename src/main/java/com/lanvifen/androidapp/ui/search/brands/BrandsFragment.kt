/*
 * Shows the brand list, grouped by letter under sticky headers, with a search box above it.
 * initViews records a screen view, hands each brandsByLetter emission to BrandsListUpdater and
 * fills the search hints. It also starts loadBrands in the view model's scope and watches pending,
 * so a BrandSelectedItem triggers the host activity's pending navigation. Row events go through an
 * EventDispatchAdapter tagged BRANDS.
 */
package com.lanvifen.androidapp.ui.search.brands

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.core.BaseEvent
import app.ui.base.BaseFragment2 as BaseFragment
import app.databinding.SearchBinding2 as SearchBinding
import com.lanvifen.androidapp.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.livedata.StickyHeaderDecoration
import kotlinx.coroutines.launch
import listener.SearchQueryTextListener
import android.view.LayoutInflater
import app.support2.PaymentViewUtils
import app.search.brands.ViewModelScope as BrandsViewModel
import app.search.brands.CharacterSectionAdapter
import app.search.brands.BrandsListUpdater
import app.search.brands.SearchHintsUpdater
import app.bridge.EventDispatchAdapter
import app.search.brands.HideKeyboardOnTouchListener

@AndroidEntryPoint
class BrandsFragment : BaseFragment<SearchBinding, BrandsViewModel>(BrandsViewModel::class.java) {

    /**
     * Created with the fragment rather than with its view, so the list and the sticky header
     * decoration share this one adapter instance.
     */
    val brandsAdapter = CharacterSectionAdapter(EventDispatchAdapter(this, EventDispatchAdapter.BRANDS))

    override fun getLayoutResId(): Int = R.layout.fragment_brands

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.viewModel?.analyticsHelper?.trackScreenView("BrandList_Page","BrandList_Page")
        // The loaded brands, grouped by letter, fill the list; the hints come from the translations.
        viewModel.brandsByLetter.observe(viewLifecycleOwner) { BrandsListUpdater(it, this, viewModel).update() }
        SearchHintsUpdater(this).update()
        // Runs in viewModelScope, so loading is tied to the view model's life rather than the
        // view's; results come back through the brandsByLetter observer above.
        viewModel.viewModelScope.launch {
            viewModel.loadBrands()
        }
        viewModel.pending.observe(viewLifecycleOwner){
            // Only a BrandSelectedItem acts; any other pending value is ignored. The cast assumes
            // the host is MainActivity and throws otherwise.
            when(it) {
                is BrandSelectedItem -> (activity as MainActivity).navigatePendingCommand()
            }
        }

        binding?.list?.addOnItemTouchListener(HideKeyboardOnTouchListener(this, 0))
        binding?.let {
            val search = it.search
            search.setOnQueryTextListener(SearchQueryTextListener(it))
            // Tapping the magnifier passes the query exactly as typed, possibly empty, to
            // onSearchIconClicked.
            val onSearchIconClick: (SearchView) -> Unit = { searchView ->
                viewModel.onSearchIconClicked(searchView.query.toString())
            }
            val searchIcon =
                search.findViewById<ImageView>(R.id.search_mag_icon)
            searchIcon.setOnClickListener { onSearchIconClick(search) }
        }
        binding?.search?.let { PaymentViewUtils.setSearchIcon(it) }
        binding?.search?.let { PaymentViewUtils.setSearchHintColor(it) }

        binding?.apply {
            val layoutManager = LayoutInflater.from(root.context)
            // The header decoration reads the same adapter the list shows, so headers and rows
            // stay in step.
            list.addItemDecoration(StickyHeaderDecoration(brandsAdapter, layoutManager))
            list.adapter = brandsAdapter
        }
    }

    private fun dispatch(event: BaseEvent) {
        EventDispatchAdapter(this, EventDispatchAdapter.BRANDS).invoke(event)
    }
}

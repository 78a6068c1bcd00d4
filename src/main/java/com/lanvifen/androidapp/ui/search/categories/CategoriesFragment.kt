/*
 * Shows the category list for the state passed in the navigation arguments. initViews sets the
 * activity title from that state, records a screen view and adds divider lines. It then builds a
 * MultiTypeAdapter whose events go through an EventDispatchAdapter tagged CATEGORIES, starts
 * loadCategories on it in the view model's scope and attaches it to the list.
 */
package com.lanvifen.androidapp.ui.search.categories

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.ui.adapters.MultiTypeAdapter
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.core.BaseEvent
import app.ui.base.BaseFragment2 as BaseFragment
import app.databinding.ListBinding
import com.lanvifen.androidapp.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import androidx.recyclerview.widget.DividerItemDecoration
import ui.support.CategoriesFragmentArgs
import ui.support.LocalizedViewModel as CategoriesViewModel
import ui.support.loadCategories
import app.bridge.EventDispatchAdapter
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat

@AndroidEntryPoint
class CategoriesFragment : BaseFragment<ListBinding, CategoriesViewModel>(CategoriesViewModel::class.java) {

    val args: CategoriesFragmentArgs by navArgs()

    override fun getLayoutResId(): Int = R.layout.fragment_categories

    override fun initViews(savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).binding.title.text = args.state.title
        binding?.viewModel?.analyticsHelper?.trackScreenView("Category_Page","Category_Page")
        // The !! makes a missing note_divider drawable fail at once with an exception instead of
        // producing a divider with no drawable.
        binding?.recyclerView?.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply { setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.note_divider)!!) })
        binding?.recyclerView?.apply {
            val multiTypeAdapter = MultiTypeAdapter(EventDispatchAdapter(this@CategoriesFragment, EventDispatchAdapter.CATEGORIES), 0.toByte())
            viewModel.viewModelScope.launch {
                // loadCategories is handed the adapter itself, so loaded rows reach it however
                // this launch and the adapter assignment below are ordered.
                loadCategories(multiTypeAdapter)
            }
            adapter = multiTypeAdapter
        }
    }

    private fun dispatch(event: BaseEvent) {
        EventDispatchAdapter(this, EventDispatchAdapter.CATEGORIES).invoke(event)
    }
}

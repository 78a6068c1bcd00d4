/*
 * Shows the selectable languages in a list. Adapter callbacks and view-model events both go
 * through dispatch to the LANGUAGE handler of EventDispatchAdapter. initViews must run first,
 * because it creates the adapter, attaches it to the list and starts observing the view model's
 * languages, messages and events, each tied to the fragment's lifecycle.
 */
package com.lanvifen.androidapp.ui.account.language

import android.os.Bundle
import app.ui.base.BaseFragment2
import com.lanvifen.androidapp.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProductListBinding
import app.account.language.LanguageViewModel
import app.localization.LocalizationAdapter as LanguageAdapter
import app.account.language.LanguageMessageCoroutine
import app.bridge.EventDispatchAdapter
import com.lanvifen.androidapp.core.BaseEvent

@AndroidEntryPoint
class LanguageFragment : BaseFragment2<ProductListBinding, LanguageViewModel>(LanguageViewModel::class.java) {

    lateinit var languageAdapter: LanguageAdapter

    override fun getLayoutResId(): Int {
        return R.layout.fragment_language
    }

    override fun initViews(savedInstanceState: Bundle?) {
        viewModel.apply {
            analyticsHelper?.trackScreenView("Language_Page","Language_Page")
        }
        // The adapter gets dispatch as its callback, so a tap on a row takes the same path as a
        // view-model event. The lateinit field is set here before any observer can reach it.
        languageAdapter =
            LanguageAdapter(1, this::dispatch)

        binding?.recyclerView?.run {
            adapter = languageAdapter
            setHasFixedSize(true)
        }

        // Each new list is copied into a fresh ArrayList before the adapter gets it.
        viewModel.languages?.observe(this) { languageAdapter?.setItems(ArrayList(it)) }
        viewModel.messageLiveData?.observe(this, ::showMessage)

        viewModel.events.observe(this) { screen ->
            dispatch(screen)
        }
    }

    /** Shows the language screen's message (its translated text) in the error view. */
    fun showMessage(message: String?) = LanguageMessageCoroutine(this)()

    /** The screen's events go to its handler in EventDispatchAdapter. */
    fun dispatch(event: BaseEvent) {
        EventDispatchAdapter(this, EventDispatchAdapter.LANGUAGE).invoke(event)
    }

    /** Scrolls the list to the selected language (ResultObserver kind 13, after a new list is shown). */
    fun scrollToSelectedLanguage() {
        // indexOfFirst gives -1 when no language is selected, and a null list also maps to -1, so
        // no scroll happens. For example, a selection at index 3 scrolls to row 3.
        val position = viewModel.languages.value?.indexOfFirst { it.isSelected } ?: -1
        if (position >= 0) binding?.recyclerView?.scrollToPosition(position)
    }
}

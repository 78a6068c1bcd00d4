package com.lanvifen.androidapp.ui.search

import androidx.fragment.app.findFragment
import app.bridge.ActionCallback
import app.databinding.SearchListBindingBase
import com.lanvifen.androidapp.core.BaseEvent
import searchitems.MainMenuItem
import searchitems.SearchViewModel

/** Handles a search-screen event: a menu entry opens its destination (ActionCallback kind 3). */
fun SearchViewModel.getSearchContentStateHandler(binding: SearchListBindingBase, event: BaseEvent) {
    if (event !is MainMenuItem) return
    val fragment = runCatching { binding.root.findFragment<SearchFragment>() }.getOrNull() ?: return
    ActionCallback(3, event.menu, fragment).invoke()
}

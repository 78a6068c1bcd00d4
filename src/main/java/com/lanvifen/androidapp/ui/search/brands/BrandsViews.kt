package com.lanvifen.androidapp.ui.search.brands

import app.databinding.SearchBinding2

/** The brand list's search field (fragment_brands) under the name the screen uses. */
val SearchBinding2.search get() = searchView

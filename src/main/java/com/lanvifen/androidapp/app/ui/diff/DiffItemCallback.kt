package com.lanvifen.androidapp.app.ui.diff

import androidx.recyclerview.widget.DiffUtil

/** The list adapters' diff callback over untyped rows: androidx's DiffUtil.ItemCallback. */
typealias DiffItemCallback = DiffUtil.ItemCallback<Any>

package com.lanvifen.androidapp.ui.filter.productGroupBottomSheet

import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.CategoryTreeItem

/** The product group sheet's events: close it (its buttons), or pick/unpick one group. */
sealed class ProductGroupEvent : BaseEvent() {
    object Reset : ProductGroupEvent()
    class Toggle(val group: CategoryTreeItem) : ProductGroupEvent()
}

/** Asks the sheet to close. */
object CloseEvent : BaseEvent()

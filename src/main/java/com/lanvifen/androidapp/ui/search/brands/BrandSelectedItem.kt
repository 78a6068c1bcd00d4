package com.lanvifen.androidapp.ui.search.brands

import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.Brand

/** A brand picked in the brand list, waiting for the host to run its navigation. */
class BrandSelectedItem(val brand: Brand) : BaseEvent()

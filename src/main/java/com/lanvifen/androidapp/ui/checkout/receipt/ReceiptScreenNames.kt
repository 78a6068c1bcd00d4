package com.lanvifen.androidapp.ui.checkout.receipt

import com.lanvifen.androidapp.ui.main.MainActivity

// The activity's in-app review manager under the name the receipt asks it by.
internal val MainActivity.manager get() = reviewManager

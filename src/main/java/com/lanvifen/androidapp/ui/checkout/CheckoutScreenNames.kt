package com.lanvifen.androidapp.ui.checkout

import app.databinding.CheckoutBinding

// The checkout layout's edit-cart label under the name the screen wires it by.
internal val CheckoutBinding.editButton get() = labelSubtotal

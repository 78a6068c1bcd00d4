package com.lanvifen.androidapp.ui.checkout.editbottomsheet

import app.databinding.CartCheckoutBinding
import com.google.android.material.button.MaterialButton

// The edit sheet's name for its Done button (both of CartCheckoutBinding's buttons are labelled
// Done by CheckoutCartViewBindCoroutine; the first closes the sheet).
val CartCheckoutBinding.buttonDone: MaterialButton get() = addButton

package com.lanvifen.androidapp.ui.pdp.pribefen.dialog

import android.view.View
import app.databinding.FragmentHostBinding
import com.lanvifen.androidapp.ui.pdp.pribefen.fragments.ProductDetailPribeFenBottomSheetFragment

/**
 * Puts the materials-and-care pages into the dialog's container, once. The pages reach the app's
 * navigation through this dialog, so their detail sheets open over it.
 */
fun ProductDetailPribeFenBottomSheetDialogFragment.loadSheet(binding: FragmentHostBinding?) {
    val container = binding?.fragmentContainer ?: return
    if (container.id == View.NO_ID) container.id = View.generateViewId()
    if (childFragmentManager.findFragmentById(container.id) == null) {
        childFragmentManager.beginTransaction()
            .replace(container.id, ProductDetailPribeFenBottomSheetFragment())
            .commit()
    }
}

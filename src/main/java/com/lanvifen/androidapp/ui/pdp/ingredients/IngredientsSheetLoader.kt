package com.lanvifen.androidapp.ui.pdp.ingredients

import app.databinding.ItemBannerBinding
import app.pdp.text.ProductTextViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Puts the translated heading of the ingredients sheet above the product's ingredients. */
suspend fun ProductDetailIngredientsBottomSheetFragment.loadIngredients(binding: ItemBannerBinding?) {
    val viewModel = viewModel as ProductTextViewModel
    val heading = withContext(Dispatchers.IO) {
        viewModel.localizationUtil.getTranslation("/SingleProduct/Ingredients")
    }
    binding?.subtitleText?.text = heading
}

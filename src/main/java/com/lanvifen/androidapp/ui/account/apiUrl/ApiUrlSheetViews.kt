package com.lanvifen.androidapp.ui.account.apiUrl

import app.databinding.ButtonsBinding

// The views of fragment_api_url_change_bottom_sheet under the names ApiUrlChangeBottomSheet reads.
// Its preset buttons come in the order of ApiUrlSheetCallback's modes (feature, integration,
// preprod, prod); each button's label is the Environment key it picks.
val ButtonsBinding.apiUrlButton get() = secondButton
val ButtonsBinding.devButton get() = thirdButton
val ButtonsBinding.stageButton get() = fourthButton
val ButtonsBinding.prodButton get() = fifthButton
val ButtonsBinding.continueButton get() = firstButton
val ButtonsBinding.apiUrlInput get() = firstInput
val ButtonsBinding.envIdInput get() = secondInput
val ButtonsBinding.a01ProdEnvId get() = prodButton
val ButtonsBinding.a02StageEnvId get() = stageButton
val ButtonsBinding.a03DevEnvId get() = devButton
val ButtonsBinding.a04ApiUrl get() = apiUrlButton
val ButtonsBinding.updateEnvironmentRequest get() = mModel?.updateEnvironmentRequest

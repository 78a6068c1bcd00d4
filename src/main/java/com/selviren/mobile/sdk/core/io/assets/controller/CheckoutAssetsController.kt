package com.selviren.mobile.sdk.core.io.assets.controller

import com.selviren.mobile.sdk.core.checkout.CheckoutSDKController
import com.selviren.mobile.sdk.core.io.assets.manager.initscript.InitScriptManager
import com.selviren.mobile.sdk.core.io.assets.manager.messagebridge.KpMessageBridgeManager

internal class CheckoutAssetsController(parentComponent: CheckoutSDKController) : AssetsController(parentComponent) {

    // A new manager is created for this controller; it also becomes the shared instance if none is set yet
    override val initScriptManager: InitScriptManager =
        synchronized(InitScriptManager.lock) {
            InitScriptManager(this).also {
                // Checking and setting instance under the lock stops two controllers built at once
                // from both seeing null; the first stays shared, and later ones keep their own
                // managers.
                if (InitScriptManager.instance == null) {
                    InitScriptManager.instance = it
                }
            }
        }

    override val kpMessageBridgeManager =
        KpMessageBridgeManager.getInstance(this)
}

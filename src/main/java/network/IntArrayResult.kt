package network

import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi

/** A stored network request (WorkManager's constraint): null when none was stored. */
class IntArrayResult(val networkRequest: NetworkRequest?) {
    companion object {
        /** Rebuilds the request from its capability and transport codes (API 28+). */
        @JvmStatic
        @RequiresApi(28)
        fun fromArrays(capabilities: IntArray, transports: IntArray): IntArrayResult {
            val builder = NetworkRequest.Builder()
            capabilities.forEach { builder.addCapability(it) }
            transports.forEach { builder.addTransportType(it) }
            return IntArrayResult(if (Build.VERSION.SDK_INT >= 28) builder.build() else null)
        }
    }
}

// Names the Optimizely library members the decompiled code of this package calls.
package app.bridge

import com.optimizely.ab.optimizelydecision.OptimizelyDecision
import com.optimizely.ab.optimizelyjson.OptimizelyJSON

internal val OptimizelyDecision.config: OptimizelyJSON? get() = variables

internal fun OptimizelyJSON.asMap(): Map<String, Any?>? = toMap()

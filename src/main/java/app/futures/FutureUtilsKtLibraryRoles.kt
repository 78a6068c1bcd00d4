// Copies library internals merged into FutureUtilsKt (kotlin-reflect's callable arity check and a
// library configuration global): no public API builds them and nothing calls them; left out of
// the build.
package app.futures

import app.util.AppHelpers
import callable.CallableDescriptor
import config.AppConfig

@JvmField
var appConfig: AppConfig? = null

fun checkArity(caller: CallableDescriptor, args: Array<out Any?>) {
    // The argument count must match exactly; extra arguments are rejected just like missing ones.
    if (AppHelpers.sizeOf(caller) != args.size) {
        throw IllegalArgumentException("Callable expects ${AppHelpers.sizeOf(caller)} arguments, but ${args.size} " + "were provided.")
    }
}


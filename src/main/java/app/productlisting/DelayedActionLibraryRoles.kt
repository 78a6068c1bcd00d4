// Copies kotlin-reflect internals (type-parameter scope, member-name scope) and a merged library callback merged into DelayedAction (kinds 5, 6 and the default): no public API builds them; left out of the build.
package app.productlisting

import app.descriptors.ClassMemberName
import app.scopes.defineTypeParameterSubstitutor
import app.types.TypeParameterSource
import app.core.CallbackBridge

internal fun DelayedAction.libraryRoles(): Any? {
    return when (invoke) {
            5 -> {
                val source = owner as TypeParameterSource<*>
                defineTypeParameterSubstitutor(
                        "Scope for type parameter " + source.target.asString(),
                        source.source.upperBounds
                )
            }
            6 -> {
                val scope = owner as ClassMemberName
                // The HashSet drops a member that is returned for more than one name. Iteration
                // order is not kept.
                val result = HashSet<Any?>()
                for (name in scope.declarations.names.invoke()) {
                    result.addAll(scope.functionsByName.invoke(name))
                    result.addAll(scope.propertiesByName.invoke(name))
                }
                result
            }
            else -> {
                (owner as CallbackBridge).getTarget().handle()
                Unit
            }
    }
}

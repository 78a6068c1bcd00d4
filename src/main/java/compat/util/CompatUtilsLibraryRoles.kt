// Copies kotlin-reflect internals merged into CompatUtils (its chained member scope's non-empty scope list and its lazy Java annotations wrapper): no public API builds them and nothing in the app calls them; left out of the build.
package compat.util
import annotations.AnnotationsOwner
import app.data.mapping.OrderStatusMaps
import resolve.AnnotationContext
import scopes.CartQuantityCallback
import scopes.DeclarationScope
import util.CustomWebViewClient


internal fun ArrayList<DeclarationScope?>.filterScopes(): CustomWebViewClient<DeclarationScope> =
        CustomWebViewClient<DeclarationScope>().apply {
            this@filterScopes.forEach {
                // The EMPTY sentinel is excluded by identity, not by equality.
                if (it != null && it !== CartQuantityCallback.EMPTY) {
                    add(it)
                }
            }
        }

internal fun AnnotationContext.wrapWithAnnotations(annotationsOwner: AnnotationsOwner): OrderStatusMaps =
    OrderStatusMaps(
        this,
        annotationsOwner,
        false,
    )



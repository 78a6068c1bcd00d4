// Copies kotlin-reflect internals merged into AppUtils (its Java resolver context, function-invoke descriptor and reflected-annotation wrappers on the shrunk descriptor classes): no public API builds them and nothing in the app calls them; left out of the build.
package app.util3

import app.bridge.DispatchLambda2
import java.util.Locale


/**
 * Keeps this instance's b. With a typeParameter it builds a fresh C5.h at index 0, otherwise it
 * reuses c. The third part is computed on first read, without locking (LazyThreadSafetyMode.NONE).
 */
fun gc.h.withContainingDeclaration(
        containingDeclaration: nd.h,
        typeParameter: td.r_2? = null
): gc.h {
    return gc.h(b, typeParameter?.let { C5.h(this, containingDeclaration, it, 0) } ?: c, lazy(LazyThreadSafetyMode.NONE, DispatchLambda2(26, this, containingDeclaration)))
}

/**
 * An empty additionalAnnotations returns this same instance; otherwise b and c are kept and only
 * the lazy part changes.
 */
fun gc.h.withAdditionalAnnotations(additionalAnnotations: od.h): gc.h {

    return if (additionalAnnotations.isEmpty())
        this
    else gc.h(b, c, lazy(LazyThreadSafetyMode.NONE, DispatchLambda2(27, this, additionalAnnotations)))
}

fun createFunctionDescriptor(functionClass: ld.c_2, isSuspend: Boolean): ld.g_2 {

    val typeParameters = functionClass.k

    val function = ld.g_2(functionClass, null, nd.c_2.DECLARATION, isSuspend)

    val dispatchReceiver = functionClass.n0()
    val contextReceivers = emptyList<Nothing>()

    // Only the leading IN_VARIANCE type parameters become value parameters, stopping at the first
    // that is not, and the last type parameter gives the return type: for (in A, in B, out R) that
    // is two parameters returning R.
    val valueParameterTypeParameters = typeParameters.asSequence().takeWhile { it.variance == ce.i0_2.IN_VARIANCE }.toList()
    // Locale.ROOT keeps the lower-cased names the same whatever the device locale.
    val valueParameters = valueParameterTypeParameters.mapIndexed { i, typeParameter ->
        val name = when (val name = typeParameter.name.b()) {
            "" -> "instance"
            "" -> "receiver"
            else -> name.lowercase(Locale.ROOT)
        }
        qd.S_2(
                function, null, i, od.g_2.a,
                Ld.e_2.e(name), typeParameter.h(), false,
                false, false, null, nd.S_2.a
        )
    }

    val returnType = typeParameters.last().h()

    function.U0(null, dispatchReceiver, contextReceivers, contextReceivers, valueParameters, returnType, nd.z_2.ABSTRACT, nd.q.e)
    function.w = true

    return function
}

/**
 * Returns the first match in array order, wrapped, or null when nothing matches or the array is
 * empty.
 */
fun Array<Annotation>.findAnnotation(fqName: Ld.c_2): td.e_2? {

    for (annotation in this) {
        if (td.d_2.a(annotation.annotationClass.java).b() == fqName) {
            return td.e_2(annotation)
        }
    }

    return null
}

fun Array<Annotation>.wrapAnnotations(): ArrayList<td.e_2> {

    val result = ArrayList<td.e_2>(this.size)
    for (annotation in this) {
        result.add(td.e_2(annotation))
    }

    return result
}



// Copies library internals merged into DispatchLambda2 (kotlin-reflect's descriptors and scopes, WorkManager's constraint trackers and work cleanup, DataStore's file naming, navigation's back-stack entry): no public API builds them; left out of the build.
package app.bridge

import android.content.Context
import java.io.File
import java.util.UUID
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Picks one body by kind and casts receiver and argument to whatever that kind expects, so a kind
 * paired with inputs of another type fails with ClassCastException. Kinds not listed, such as 0,
 * 1, 20 to 22 and 25, fall through to the last branch rather than returning null.
 */
internal fun DispatchLambda2.libraryRoles(): Any? {
    return when (kind) {
            2 -> {
                // Only the inputs are read; no class names are returned for the package.
                val finder = ((receiver as gc.h).b as zd.a_2).b
                val packageFqName = (argument as Ad.y_2).o.e
                return null
            }
            3 -> {
                // The receiver's a holds both halves of the call: its a supplies the components
                // whose e.o is called, and its b is passed beside the argument; the result comes
                // back unchanged.
                val lookup = (receiver as Yd.C_2).a
                val components = lookup.a as Yd.j_2
                return components.e.o(argument as Gd.Q, lookup.b as Id.f_2)
            }
            4 -> {
                val holder = receiver as ae.j_2
                val loader = (holder.l.a as Yd.j_2).e
                // toList copies whatever i returns into a fresh List, so the caller never holds
                // the loader's own collection.
                return loader.i(holder.w, argument as Gd.t_2).toList()
            }
            5 -> {
                // The argument carries a deferred computation in its c; it is invoked on every
                // call here, not cached, and its result is what the receiver's a receives.
                val computation = (argument as ce.D_2).c as Function0<*>
                val type = computation.invoke() as ge.d_2
                return (receiver as de.f_2).a(type)
            }
            6 -> {
                val holder = receiver as de.i_2
                // A lazy value that resolves to null is treated as no elements, so the result is
                // then an empty list, never null; every element is mapped with the same argument.
                val items = (holder.e as Lazy<*>).value as List<*>?
                val elements = items ?: emptyList<Any?>()
                return elements.map { (it as ce.h0_2).v0(argument as de.f_2) }
            }
            7 -> {
                val context = receiver as Context
                val name = (argument as h0.b_2).a
                // The path follows a fixed naming rule: a name of settings gives
                // filesDir/datastore/settings.preferences_pb. The application context's files
                // directory is used, so the result is the same whichever context is passed in.
                val fileName = "$name.preferences_pb"
                val filesDir = context.applicationContext.filesDir
                return File(filesDir, "datastore/$fileName")
            }
            8 -> {
                val holder = receiver as hd.G_2
                val container = holder.f
                val name = argument as String
                val signature = holder.g
                // Constructors are looked up under the name <init> through d(); any other name is
                // first converted by Ld.e_2.e and then looked up through e.
                val candidates: Collection<*> = if (name == "<init>") {
                    container.d().toList()
                } else {
                    val memberName = Ld.e_2.e(name)
                    container.e(memberName)
                }
                val matched = mutableListOf<Any?>()
                for (element in candidates) {
                    if (hd.y0_2.c(element as nd.v_2).c() == signature) {
                        matched.add(element)
                    }
                }
                // Exactly one candidate must match the JVM signature: both zero matches and
                // several matches end in the exception below.
                if (matched.size != 1) {
                    val joined = candidates.joinToString("\n", transform = hd.b_2.k as (Any?) -> CharSequence)
                    val message = StringBuilder().apply {
                        append("Function '").append(name)
                        append("' (JVM signature: ").append(signature)
                        append(") not resolved in ").append(container).append(':')
                        // With no candidates at all the message ends in "no members found", for
                        // example "Function 'foo' (JVM signature: sig) not resolved in C: no
                        // members found"; otherwise each candidate follows on its own line.
                        val suffix = if (joined.isEmpty()) " no members found" else "\n$joined"
                        append(suffix)
                    }.toString()
                    throw hd.r0_2(message)
                }
                // single() cannot throw here, because the size check above has already ensured
                // exactly one element.
                return matched.single() as nd.v_2
            }
            9 -> {
                val holder = receiver as hd.o0_2
                val typeArguments = holder.a.o0()
                // An empty type argument list returns early, before the lazy value below is
                // created.
                if (typeArguments.isEmpty()) {
                    return emptyList<KTypeProjection>()
                }
                // PUBLICATION mode lets several threads run the initializer at once, but every
                // caller sees the first value stored.
                val parameterizedTypes = lazy(LazyThreadSafetyMode.PUBLICATION, hd.n0_2(holder, 0))
                return typeArguments.mapIndexed { position, item ->
                    val typeProjection = item as ce.W_2
                    // A star projection becomes KTypeProjection.STAR, and neither its type nor a
                    // Java type is looked at.
                    if (typeProjection.c()) {
                        KTypeProjection.STAR
                    } else {
                        val baseType = typeProjection.b()
                        // A Java type is supplied only when the argument function is non-null;
                        // with a null argument every projection is built with a null Java type.
                        val javaType = if ((argument as Function0<*>?) != null)
                            hd.m0_2(holder, position, parameterizedTypes)
                        else
                            null
                        val kt = hd.o0_2(baseType, javaType)
                        // The variance ordinal is mapped in order, 0 to INVARIANT, 1 to IN and 2
                        // to OUT; any other ordinal throws NoWhenBranchMatchedException.
                        when (typeProjection.a().ordinal) {
                            0 -> KTypeProjection(KVariance.INVARIANT, kt)
                            1 -> KTypeProjection(KVariance.IN, kt)
                            2 -> KTypeProjection(KVariance.OUT, kt)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            10 -> {
                // The message is written through d1.x_2.d().a before the callback held in the
                // argument is unregistered from the receiver's manager.
                d1.x_2.d().a(i1.l_2.a, "NetworkRequestConstraintController unregister callback")
                val holder = receiver as i1.g_2
                val manager = holder.a
                manager.unregisterNetworkCallback(argument as i1.e_2)
                return Unit
            }
            11 -> {
                // Builds text such as "@com.x.Ann(a=1, b=2)": an at sign, the class's canonical
                // name and the entries joined by ", " inside parentheses, each entry formatted by
                // the transform. No entries gives "@com.x.Ann()", and a class without a canonical
                // name prints "null".
                val stringBuilder = StringBuilder().apply {
                    append('@')
                    append((receiver as Class<*>).canonicalName)
                    (argument as Map<*, *>).entries.joinTo(
                        this, ", ", "(", ")",
                        transform = id.e_2.c as (Map.Entry<*, *>) -> CharSequence
                    )
                }
                return stringBuilder.toString()
            }
            12 -> {
                val holder = receiver as j1.c_2
                val tracker = holder.a
                val listener = argument as j1.a_2
                // Removing the listener and checking for emptiness both happen under the tracker's
                // lock c, so nothing can be added in between. tracker.d() runs only when this
                // removal actually emptied the set, and not when the listener was absent.
                synchronized(tracker.c) {
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d()
                    }
                    return Unit
                }
            }
            13 -> {
                val holder = receiver as md.g_2
                val containingFactory = holder.b
                val module = holder.a
                val containing = containingFactory.invoke(module) as nd.l_2
                val className = md.g_2.g
                val supertypes = listOf(module.d.e())
                val storage = argument as be.k_2
                // The descriptor is created as an abstract interface whose only supertype is
                // module.d.e(); it must exist before the next step because md.a_2 takes the
                // descriptor itself.
                val classDescriptor = qd.j_2(
                    containing,
                    className,
                    nd.z_2.ABSTRACT,
                    nd.g_2.INTERFACE,
                    supertypes,
                    storage
                )
                classDescriptor.o0(md.a_2(storage, classDescriptor), emptySet(), null)
                return classDescriptor
            }
            14 -> {
                val builtIns = receiver as md.j_2
                val builtInsModule = builtIns.k()
                val settingsComputation = i0.e_2(builtIns, 9)
                val storage = argument as be.k_2
                // The built-ins' module from k() and the storage argument go into a new md.o_2 on
                // each call; the i0.e_2 wrapper around builtIns is passed along uninvoked.
                return md.o_2(builtInsModule, storage, settingsComputation)
            }
            15 -> {
                val settings = receiver as md.o_2
                val module = settings.g().a
                val classIdentifier = md.g_2.h
                // module and notFoundModule are read the same way, so g() is called twice here.
                val notFoundModule = settings.g().a
                val storage = argument as be.k_2
                val notFoundClasses = gc.c_2(storage, notFoundModule)
                val built = h9.b_2.k(module, classIdentifier, notFoundClasses)
                return built.h()
            }
            16 -> {
                val holder = receiver as Ad.k_2
                val context = holder.j
                val components = context.b as zd.a_2
                // Every component is copied field by field into a new zd.a_2, so the child context
                // holds a fresh components object, not the parent's.
                val copiedComponents = zd.a_2(
                    components.a,
                    components.b,
                    components.c,
                    components.d,
                    components.e,
                    components.f,
                    components.h_2,
                    components.i,
                    components.j,
                    components.k,
                    components.l,
                    components.m,
                    components.n,
                    components.o,
                    components.p,
                    components.q,
                    components.r,
                    components.s,
                    components.t,
                    components.u,
                    components.v,
                    components.w
                )
                // The child context takes the copied components and keeps the parent context's c
                // and d unchanged.
                val childContext = gc.h(copiedComponents, context.c as zd.e_2, context.d)
                val containingDeclaration = holder.e_3()
                val child = argument as nd.f_2
                val origin = holder.h
                return Ad.k_2(childContext, containingDeclaration, origin, child)
            }
            17 -> {
                val manager = receiver as e1.r_2
                val workDatabase = manager.c
                val workId = argument as UUID
                val workerCleanup = com.google.firebase.perf.metrics.b_2(7, manager, workId)
                // Kinds 17 and 18 differ only in the cleanup they queue, by work UUID here and by
                // work name below; both then call e1.i_2.b with the manager's b, c and e once the
                // database call n has returned.
                workDatabase.n(workerCleanup)
                e1.i_2.b(manager.b, manager.c, manager.e)
                return Unit
            }
            18 -> {
                val manager = receiver as e1.r_2
                val workDatabase = manager.c
                val workName = argument as String
                val workerCleanup = J4.k0_2(workDatabase, workName, manager, 24)
                workDatabase.n(workerCleanup)
                e1.i_2.b(manager.b, manager.c, manager.e)
                return Unit
            }
            19 -> {
                val descriptor = receiver as qd.O_2
                val container = descriptor.D
                val fresh = argument as qd.h
                val annotations = (fresh as J.D_2).annotations
                val underlying = fresh as qd.s_2
                val constructorKind = underlying.g()
                val typeAlias = descriptor.E
                val sourceElement = typeAlias.source
                val constructed: qd.s_2 = qd.O_2(
                    container,
                    descriptor.E,
                    fresh,
                    descriptor,
                    annotations,
                    constructorKind,
                    sourceElement
                )
                // The constructed object is discarded and null is returned when H0() is null or
                // when ce.c0_2.d yields no substitutor; the substitutor is built only when H0() is
                // non-null.
                val special = typeAlias.H0()
                val substitutor = if (special == null) null else ce.c0_2.d(typeAlias.I0())
                if (substitutor == null) return null
                val dispatchReceiver = underlying.j
                // A null dispatch receiver stays null through the safe call, so the substituted
                // receiver is then null as well.
                val substituted = dispatchReceiver?.b(substitutor)
                val params = underlying.U()
                val contextReceivers = params.map { (it as qd.t_2).b(substitutor) }
                val typeParameters = typeAlias.i()
                val valueParameters = descriptor.H()
                // descriptor.g!! throws NullPointerException when g is null; the new descriptor is
                // always given FINAL and the type alias's e.
                constructed.M0(
                    null,
                    substituted,
                    contextReceivers,
                    typeParameters,
                    valueParameters,
                    descriptor.g!!,
                    nd.z_2.FINAL,
                    typeAlias.e
                )
                return constructed
            }
            23 -> {
                val context = receiver as gc.h
                val components = context.b as zd.a_2
                val builtIns = components.o.d
                val fqName = (argument as xd.b_2).a
                // The fully qualified name in the argument's a is resolved against the built-ins
                // reached through components.o.d.
                return builtIns.i(fqName).h()
            }
            24 -> {
                val entry = argument as z0.m_2
                (receiver as z0.n_2).e(entry)
                return Unit
            }
            26 -> {
                val annotations = (argument as nd.h).annotations
                val context = receiver as gc.h
                val components = context.b as zd.a_2
                // Kinds 26 and 27 differ only in their input: 26 takes the annotations of the
                // argument's declaration, and 27 uses the argument itself as the annotations. Both
                // force the context's lazy e on each call.
                val qualifiers = (context.e as Lazy<*>).value as wd.z_2?
                return components.q.b(qualifiers, annotations)
            }
            27 -> {
                val context = receiver as gc.h
                val additionalAnnotations = argument as od.h
                val components = context.b as zd.a_2
                val qualifiers = (context.e as Lazy<*>).value as wd.z_2?
                return components.q.b(qualifiers, additionalAnnotations)
            }
            else -> {
                val context = (receiver as zd.d_2).a
                val javaClass = argument as td.B_2
                // Every kind not matched above ends here and builds a new Ad.t_2 from the
                // receiver's a and the argument.
                return Ad.t_2(context, javaClass)
            }
    }
}

// DispatchLambda2's secondary constructor: navigation's internal back-stack callback (kind 24).
class DispatchLambda2NavigationRole(val kind: Int, val receiver: Any?, val argument: Any?) {
    /**
     * The Boolean flag is accepted but not kept; the owner becomes the receiver and the target
     * becomes the argument, both under kind 24.
     */
    constructor(owner: z0.n_2, target: z0.m_2, flag: Boolean) : this(24, owner, target)
}

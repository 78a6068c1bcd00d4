/*
 * Bundles several unrelated roles in one class: mKind chooses a role, and each role gives its own
 * meaning to the two untyped fields mStateFlow and mMutableStateFlow. The secondary constructors
 * fill those fields for each role, and every method casts them to the type its role expects. A
 * method called on an object of another kind therefore throws ClassCastException. The roles are:
 * timed-entry lookup over a sorted id list, span collection, annotation loading from protobuf
 * extensions, a cache, a chain-task runner, a counted state flow, map-entry writing, and closing a
 * database.
 */
package app.metadata.loader

import C0.F_2
import C5.I_2
import Gd.G_2
import Gd.Q
import Gd.W_2
import Gd.Z_2
import Gd.g_2
import Gd.t_2
import L0.x_2
import L3.o_2
import Md.H_2
import Md.P_2
import Md.i_2
import Md.l_2
import Md.m_2
import R3.j_2
import Ub.f_2
import Yd.u_2
import android.text.Spannable
import android.text.SpannableString
import ce.z_2
import java.util.Collections
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import l0.n_2
import l0.v_2
import l0.w_2
import l0.y_2
import nd.A_2
import org.slf4j.Logger

class ProtoAnnotationLoader(
    @JvmField val mKind: Int,
    @JvmField var mStateFlow: Any?,
    @JvmField var mMutableStateFlow: Any?
) : Yd.b_2, n_2, p5.f_2 {

    constructor(kind: Int) : this(kind, null, null) {
        // Kind 5 leaves both fields null. Every kind other than 2 and 5 gets a flow seeded with
        // Int.MIN_VALUE and a null value, plus an F_2 that wraps that flow.
        when (kind) {
            2 -> {
                mStateFlow = AtomicReference<Any?>()
                mMutableStateFlow = u.e_2<Any?, Any?>(0)
            }

            5 -> {}

            else -> {
                val flow = MutableStateFlow<Pair<Int, Boolean?>>(Pair(Int.MIN_VALUE, null))
                mStateFlow = flow
                mMutableStateFlow = F_2(flow, 0)
            }
        }
    }

    /**
     * Kind 4 keeps the protocol in mStateFlow and a Vb.c_2 built from the module in
     * mMutableStateFlow. The annotation methods read extension ids from the former and decode each
     * annotation with the latter.
     */
    constructor(module: A_2, notFoundClasses: gc.c_2, protocol: Zd.a_2) : this(
        4,
        protocol,
        Vb.c_2(module, notFoundClasses)
    )

    constructor(variableRow: z.d_2) : this(8, null, variableRow)

    /**
     * Kind 0 keeps the logger in mStateFlow and the database in mMutableStateFlow, which is the
     * layout closeDb expects.
     */
    constructor(db: f_2, logger: Logger) : this(0, logger, db)

    constructor(message: l_2) : this(3, null, null) {
        // Loads the first entry ahead of time so writeMapEntries can compare its field number
        // before advancing; an empty field set leaves the pending entry null.
        val fieldSet: i_2 = message.a
        val iterator: Iterator<*> = (fieldSet.a.entries as H_2).iterator()
        mStateFlow = iterator
        if (iterator.hasNext()) {
            mMutableStateFlow = iterator.next() as Map.Entry<*, *>
        }
    }

    // Index of the first entry equal to the given time, or of the last entry before it.
    override fun C(id: Long): List<Any?> {
        @Suppress("UNCHECKED_CAST")
        val ids = mMutableStateFlow as ArrayList<Long>
        // Reads mMutableStateFlow as a sorted list of ids and mStateFlow as a parallel list whose
        // element at the same index is returned.
        val searchResult = Collections.binarySearch(ids, id)

        var index: Int
        if (searchResult < 0) {
            // A miss gives -(insertion point) - 1, so this yields insertion point - 1. For
            // example, ids [10, 20, 30] and id 25 give -3, so index becomes 1 and points at 20.
            // For id 5 the search gives -1, index becomes -1, and the result is the empty list.
            index = -(searchResult + 2)
        } else {
            index = searchResult - 1
            // Duplicates make binarySearch land on any equal element, so this walks back. With ids
            // [10, 20, 20] and a hit at 2, index stops at 0, and the increment gives 1.
            while (index >= 0 && ids[index] == id) {
                index--
            }
            ++index
        }

        if (index == -1) {
            return emptyList()
        }

        @Suppress("UNCHECKED_CAST")
        return (mStateFlow as ArrayList<*>)[index] as List<Any?>
    }

    override fun K(): Int {
        return (mMutableStateFlow as ArrayList<*>).size
    }

    // Index of the first entry after the given time, or -1 if there is none.
    override fun a(n: Long): Int {
        @Suppress("UNCHECKED_CAST")
        val ids = mMutableStateFlow as ArrayList<Long>
        var index = Collections.binarySearch(ids, n)
        if (index < 0) {
            // inv turns -(insertion point) - 1 back into the insertion point, which is the first
            // larger id. For ids [10, 20, 30] and n = 25, the search gives -3 and inv gives 2.
            index = index.inv()
        } else {
            val size = ids.size
            do {
                // Skips every id equal to n. For example, n = 30 in [10, 20, 30] moves past the
                // end, so the method returns -1.
                ++index
            } while (index < size && ids[index] == n)
        }
        return if (index >= ids.size) -1 else index
    }

    override fun b(proto: W_2, nameResolver: Id.f_2): ArrayList<Any?> {
        // A null extension list counts as no annotations, and each annotation is decoded with the
        // caller's name resolver.
        val list = proto.i((mStateFlow as Zd.a_2).l) as List<*>?
        val annotations = list ?: emptyList<Any?>()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add((mMutableStateFlow as Vb.c_2).b(annotation as g_2, nameResolver))
        }
        return result
    }

    override fun c(container: x_2, proto: G_2): List<Any?> {
        val annotations = emptyList<g_2>()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add((mMutableStateFlow as Vb.c_2).b(annotation, container.b as Id.f_2))
        }
        return result
    }

    override fun d(container: x_2, proto: G_2, expectedType: z_2): Any? {
        // Reads the constant from extension i and converts it for expectedType; the method returns
        // null when the proto carries no value.
        val value = m9.c_2.b(proto, (mStateFlow as Zd.a_2).i) as Gd.d_2?
        val constant: Qd.g_2?
        if (value == null) {
            constant = null
        } else {
            val nameResolver = container.b as Id.f_2
            constant = (mMutableStateFlow as Vb.c_2).g(expectedType, value, nameResolver)
        }
        return constant
    }

    override fun e(container: u_2): ArrayList<Any?> {
        val list = container.e.i((mStateFlow as Zd.a_2).c) as List<*>?
        val annotations = list ?: emptyList<Any?>()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add((mMutableStateFlow as Vb.c_2).b(annotation as g_2, container.b as Id.f_2))
        }
        return result
    }

    override fun f(sequence: CharSequence, start: Int, end: Int, metadata: v_2): Boolean {
        // When bit 4 of metadata.c is set, no span is added, but the method still reports true.
        if ((metadata.c and 4) > 0) {
            return true
        }
        if ((mStateFlow as y_2?) == null) {
            // The span holder is created on first use; a Spannable input is wrapped directly, and
            // any other sequence is copied into a SpannableString.
            mStateFlow = y_2(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = w_2(metadata)
        (mStateFlow as y_2).setSpan(span, start, end, 33)
        return true
    }

    override fun g(): Any? {
        return mStateFlow as y_2?
    }

    override fun h(container: x_2, callableProto: l_2, kind: Yd.a_2, parameterIndex: Int, proto: Z_2): List<Any?> {
        // Parameter annotations come from extension j; callableProto, kind and parameterIndex are
        // not read here.
        val list = proto.i((mStateFlow as Zd.a_2).j) as List<*>?
        val annotations = list ?: emptyList<Any?>()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add((mMutableStateFlow as Vb.c_2).b(annotation as g_2, container.b as Id.f_2))
        }
        return result
    }

    override fun i(container: u_2, proto: t_2): List<Any?> {
        // Uses extension h and the container's name resolver for every element.
        val list = proto.i((mStateFlow as Zd.a_2).h) as List<*>?
        val annotations = list ?: emptyList<Any?>()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            val nameResolver = container.b as Id.f_2
            result.add((mMutableStateFlow as Vb.c_2).b(annotation as g_2, nameResolver))
        }
        return result
    }

    override fun j(container: x_2, proto: l_2, kind: Yd.a_2): List<Any?> {
        if (proto !is Gd.y_2) {
            if (proto !is G_2) {
                throw IllegalStateException("Unknown message: $proto")
            }
            val ordinal = kind.ordinal
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw IllegalStateException("Unsupported callable kind with property proto for receiver annotations: $kind")
            }
        }
        val annotations = emptyList<g_2>()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add((mMutableStateFlow as Vb.c_2).b(annotation, container.b as Id.f_2))
        }
        return result
    }

    override fun k(container: x_2, proto: G_2, expectedType: z_2): Any? {
        return null
    }

    override fun l(container: x_2, proto: G_2): List<Any?> {
        val annotations = emptyList<g_2>()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add((mMutableStateFlow as Vb.c_2).b(annotation, container.b as Id.f_2))
        }
        return result
    }

    override fun m(index: Int): Long {
        C5.a_2.e(index >= 0)
        @Suppress("UNCHECKED_CAST")
        val ids = mMutableStateFlow as ArrayList<Long>
        C5.a_2.e(index < ids.size)
        return ids[index]
    }

    override fun n(container: x_2, proto: l_2, kind: Yd.a_2): List<Any?> {
        val protocol: Xd.a_2 = mStateFlow as Zd.a_2
        val list: List<*>?
        if (proto is Gd.l_2) {
            // Chooses the extension by proto type: Gd.l_2 uses b, Gd.y_2 uses d, and G_2 uses e, f
            // or g for kind ordinals 1, 2 and 3. Any other proto type or ordinal throws
            // IllegalStateException.
            list = proto.i(protocol.b) as List<*>?
        } else if (proto is Gd.y_2) {
            list = proto.i(protocol.d) as List<*>?
        } else {
            if (proto !is G_2) {
                throw IllegalStateException("Unknown message: $proto")
            }
            list = when (kind.ordinal) {
                1 -> proto.i(protocol.e) as List<*>?
                2 -> proto.i(protocol.f) as List<*>?
                3 -> proto.i(protocol.g) as List<*>?
                else -> throw IllegalStateException("Unsupported callable kind with property proto")
            }
        }
        val annotations = list ?: emptyList<Any?>()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add((mMutableStateFlow as Vb.c_2).b(annotation as g_2, container.b as Id.f_2))
        }
        return result
    }

    override fun o(proto: Q, nameResolver: Id.f_2): ArrayList<Any?> {
        // Same pattern as the other loaders, using extension k and an explicitly passed name
        // resolver.
        val list = proto.i((mStateFlow as Zd.a_2).k) as List<*>?
        val annotations = list ?: emptyList<Any?>()
        val result = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            result.add((mMutableStateFlow as Vb.c_2).b(annotation as g_2, nameResolver))
        }
        return result
    }

    fun closeDb() {
        // A failing close is logged as a warning instead of being thrown to the caller.
        try {
            (mMutableStateFlow as f_2).close()
        } catch (e: Exception) {
            (mStateFlow as Logger).warn("Error closing db.", e)
        }
    }

    fun putInCache(delegate: Class<*>?, ownerClass: Class<*>?, from: Class<*>?, eyeListener: List<*>?) {
        // Locks on the cache object itself, so concurrent puts from different threads are
        // serialized. The key combines the three classes.
        @Suppress("UNCHECKED_CAST")
        synchronized(mMutableStateFlow as u.e_2<Any?, Any?>) {
            (mMutableStateFlow as u.e_2<Any?, Any?>).put(o_2(delegate, ownerClass, from), eyeListener)
        }
    }

    @Throws(com.huawei.location.lite.common.chain.e_2::class)
    fun runChainTask() {
        // An empty step list returns at once, without starting a task.
        if ((mStateFlow as List<*>).isEmpty()) {
            return
        }
        val task = mMutableStateFlow as B5.n_2
        val futureTask = FutureTask<Any?>(j_2(this, 1))
        // The task runs elsewhere through o8.e_2.a.d, and this thread waits at most task.b
        // milliseconds for it.
        o8.e_2.a.d(futureTask)
        var failureMsg: String? = null
        try {
            val result = futureTask.get(task.b, TimeUnit.MILLISECONDS) as com.huawei.location.lite.common.chain.d_2?
            if (result is com.huawei.location.lite.common.chain.b_2) {
                val listener = task.e as Tb.e_2?
                if (listener != null) {
                    listener.e(result.a)
                    return
                }
            }
            if (result is com.huawei.location.lite.common.chain.c_2) {
                val listener = task.e as Tb.e_2?
                if (listener != null) {
                    listener.f(result.a)
                    return
                }
            }
            return
        } catch (e: ExecutionException) {
            failureMsg = "Task ExecutionException" + e.message
        } catch (e: InterruptedException) {
            failureMsg = "Task InterruptedException" + e.message
        } catch (e: TimeoutException) {
            if (!futureTask.isDone) {
                // On timeout with the task still running, the method sets task.a, cancels the task
                // with interruption and throws e_2. Only a timeout on a finished task falls
                // through to logging.
                task.a = true
                futureTask.cancel(true)
                throw com.huawei.location.lite.common.chain.e_2("task timeout")
            }
            failureMsg = "Task TimeoutException" + e.message
        }
        // Execution failures, interrupts and late timeouts end here; they are logged under
        // TaskChain rather than thrown.
        l8.b_2.a("TaskChain", failureMsg)
    }

    fun publishWithCount(data: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val mutableStateFlow = mStateFlow as MutableStateFlow<Pair<Int, Boolean?>>
        // Each publish raises the counter, so the pair always differs from the last one and the
        // flow emits even when data repeats. Counting starts at Int.MIN_VALUE, so the first
        // publish stores Int.MIN_VALUE + 1.
        val count = mutableStateFlow.value.first + 1
        mutableStateFlow.value = Pair(count, data)
    }

    // Writes every pending entry whose field number is below the given one.
    fun writeMapEntries(fieldNumber: Int, output: I_2) {
        while (true) {
            val entry = mMutableStateFlow as Map.Entry<*, *>?

            if (entry == null || (entry.key as m_2).a >= fieldNumber) {
                // An entry at or above the bound stays pending in mMutableStateFlow, so a later
                // call with a higher bound resumes from it.
                return
            }

            // Write the entry out.
            val entryKey = entry.key as m_2
            val value = entry.value
            val cacheResult: P_2 = entryKey.b
            val tag = entryKey.a
            if (entryKey.c) {
                // A repeated field writes one tag and value for each list element.
                for (element in value as List<*>) {
                    if (cacheResult == P_2.GROUP) {
                        val msg = element as Md.a_2
                        // Group values are enclosed between tags of wire type 3 and 4, and the
                        // message writes its own body in between. Other types use cacheResult.b as
                        // the wire type and let i_2.k write the value.
                        output.F(tag, 3)
                        msg.d(output)
                        output.F(tag, 4)
                        continue
                    }
                    output.F(tag, cacheResult.b)
                    i_2.k(output, cacheResult, element)
                }
            } else if (cacheResult == P_2.GROUP) {
                val msg = value as Md.a_2
                output.F(tag, 3)
                msg.d(output)
                output.F(tag, 4)
            } else {
                output.F(tag, cacheResult.b)
                i_2.k(output, cacheResult, value)
            }

            val iterator = mStateFlow as Iterator<*>
            // Advances to the next entry; when the iterator is used up, the pending entry becomes
            // null and the next check returns.
            mMutableStateFlow = if (iterator.hasNext()) iterator.next() as Map.Entry<*, *> else null
        }
    }

    override fun toString(): String {
        return when (mKind) {
            // For kind 8 with a non-null mStateFlow, the text lists the first nine values of its h
            // array and then the object's own string. Other kinds use the default Object text.
            8 -> {
                val variable = mStateFlow as z.f_2?
                var text = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        text += (mStateFlow as z.f_2).h[i].toString() + " "
                    }
                }
                text += "] " + (mStateFlow as z.f_2?)
                text
            }

            else -> super.toString()
        }
    }

}

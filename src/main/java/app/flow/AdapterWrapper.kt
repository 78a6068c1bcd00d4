/*
 * Holds a single target object chosen by whichever constructor ran, and implements many unrelated
 * callbacks that each cast that target to the type they need. Targets include a content provider
 * client for font queries, a recycler view whose holder positions are updated, a stack for
 * building byte-string ropes, a pattern cache, an activity-status record, a data binding and
 * class-metadata fields. Apart from the target there is no shared state, so a method that reads
 * the target only works on an instance built with a matching target, and a mismatch fails with a
 * ClassCastException. Many overrides simply return this or do nothing.
 */
package app.flow

import android.content.ClipDescription
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.GestureDetector
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.EmailFormBinding
import app.databinding.EmailFormBindingImpl
import com.google.gson.internal.bind.TreeTypeAdapter
import com.huawei.hms.location.entity.activity.ActivityRecognitionResult
import com.huawei.hms.location.entity.activity.DetectedActivity
import com.huawei.location.base.activity.callback.ARCallback
import java.io.IOException
import java.lang.reflect.Type
import java.util.Arrays
import java.util.Collections
import java.util.Stack
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern

open class AdapterWrapper : D5.s_2, androidx.databinding.g_2, Ed.m_2, ARCallback, P5.a_2, S.b_2, Yd.f_2,
    W.o_2, com.google.gson.j_2, nd.u_2, n.d0_2, m.k_2 {

    /**
     * Assigned once by every constructor and never reassigned; its runtime type depends entirely
     * on which constructor was called.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?) {
        this.target = target
    }

    constructor(context: Context, authority: Uri) {
        // acquireUnstableContentProviderClient returns null when no provider matches the
        // authority; u and close both accept a null target.
        target = context.contentResolver.acquireUnstableContentProviderClient(authority)
    }

    constructor(pageFetcherSnapshot: C0.Y0_2) {
        target = pageFetcherSnapshot
    }

    constructor(kotlinJvmBinaryClass: sd.b_2) {
        target = kotlinJvmBinaryClass
    }

    constructor(viewGroup: ViewGroup) {
        // Stores the view group's overlay, not the group itself.
        target = viewGroup.overlay
    }

    constructor(packageFragmentProvider: nd.K_2) {
        target = packageFragmentProvider
    }

    constructor(loggerImpl: O3.m_2) {
        target = loggerImpl
    }

    // The kind selects which helper object this instance wraps
    constructor(kind: Int) {
        // Kind 6 builds a C5.p_2, sets its b field to 100 and its c field to an H6.a_2 that refers
        // back to it; M later reads that c field. Any kind not listed, such as 0, falls back to an
        // empty insertion-ordered set, which F removes from.
        when (kind) {
            6 -> {
                val cache = C5.p_2('\u0000', 3)
                cache.b = 100
                cache.c = H6.a_2(134, 0, cache)
                target = cache
            }
            7 -> target = A1.u_2(100)
            8 -> target = Ad.A_2(1)
            11 -> target = h6.e_2(17)
            13 -> target = Stack<Any?>()
            // Both variants receive this instance before target has been assigned.
            20 -> target = if (Build.VERSION.SDK_INT >= 26) {
                W.g_2(this)
            } else {
                W.f_2(this)
            }
            26 -> target = AtomicInteger(0)
            else -> target = LinkedHashSet<Any?>()
        }
    }

    constructor(context: Context, simpleOnGestureListener: GestureDetector.SimpleOnGestureListener) {
        // With a null handler the detector takes the calling thread's looper, so this constructor
        // has to run on a thread that has one.
        target = GestureDetector(
            context,
            simpleOnGestureListener,
            null
        )
    }

    constructor(uri: Uri, clipDescription: ClipDescription, removalThumbnailHintUri: Uri?) {
        // On API 25 and above X.f_2 is built; older devices get Yb.e_2 with the same three
        // arguments.
        target = if (Build.VERSION.SDK_INT>=25) {
            X.f_2(uri, clipDescription, removalThumbnailHintUri)
        } else {
            Yb.e_2(
                uri,
                clipDescription,
                removalThumbnailHintUri
            )
        }
    }

    override fun B(displayProvider: Aa.g_2) {
        // Requires a WindowManager target and hands its default display to the provider.
        displayProvider.j((target as WindowManager).defaultDisplay)
    }

    fun D(viewportHint: C0.V1_2) {
        // The hint is passed as the first argument only when it is a C0.T1_2, otherwise null, and
        // a new C0.Y_2 wrapping the hint is passed as the second.
        val snapshot = target as C0.Y0_2
        val hintHandler = snapshot.f
        val access = if (viewportHint is C0.T1_2) viewportHint else null
        val update = C0.Y_2(viewportHint, 0)
        (hintHandler.b as gc.c_2).e(access, update)
    }

    fun E(value: Int, enabled: Boolean) {
        val holder = target as Ad.A_2
        // A false flag makes the call a no-op.
        if (enabled) {
            holder.a(value)
        }
    }

    override fun unregister() {
        //Do nothing
    }

    fun S(datafile: String?) {
        val holder = target as H9.g_2
        val manager = holder.b as Wb.b_2
        val context = holder.a as Context
        // A non-empty datafile is handed on with the manager's j configuration; null or empty logs
        // an error and passes null in its place.
        if (datafile != null && !datafile.isEmpty()) {
            manager.b(context, manager.j, datafile)
        } else {
            val config = manager.j
            val logger = manager.h_2
            try {
                logger.error("Invalid datafile resource ID.")
            } catch (expup: IOException) {
                logger.error("Error parsing resource", expup)
            }
            manager.b(context, config, null)
        }
    }

    /**
     * Synchronized on this instance; expects the set built by the fallback kind.
     */
    @Synchronized
    fun F(route: ye.S_2) {
        (target as LinkedHashSet<Any?>).remove(route)
    }

    override fun b() {
    }

    /**
     * This setter and the others below that return nd.u_2 ignore their argument and return this,
     * so chained calls record nothing; build returns the target itself.
     */
    override fun A(additionalAnnotations: od.h): nd.u_2 {
        return this
    }

    override fun C(): nd.u_2 {
        return this
    }

    override fun i(): nd.u_2 {
        return this
    }

    override fun p(): nd.u_2 {
        return this
    }

    override fun s(): nd.u_2 {
        return this
    }

    override fun z(): nd.u_2 {
        return this
    }

    fun M(value: String?): Pattern {
        val patternPool = target as C5.p_2
        // The table in the pool's c field is read under the pool's monitor; on a miss the string
        // is compiled and handed to h, so later calls can return the stored Pattern instead of
        // recompiling.
        val patternCacheEntry = synchronized(patternPool) {
            (patternPool.c as H6.a_2).get(value)
        }
        var pattern = patternCacheEntry as Pattern?
        if (pattern==null) {
            pattern = Pattern.compile(value)
            (target as C5.p_2).h(value, pattern)
        }
        return pattern
    }

    override fun a(parameters: kotlin.collections.L): nd.u_2 {
        return this
    }

    fun N(bundle: Bundle?, eventName: String?) {
        val settings = N3.t_2.a
        // The event reaches the logger target only when N3.K_2.c() returns true; otherwise the
        // bundle is dropped.
        if (N3.K_2.c()) {
            (target as O3.m_2).f(bundle, eventName)
        }
    }

    /**
     * Debounces activity changes: a new type replaces the status b only after ten further results
     * agree with candidate d, and ten differing results report the old b with code 2 and clear it
     * to -1. While a change is pending (e nonzero), ten results matching b reset e, f, g and h.
     */
    override fun onActivityRecognition(result: ActivityRecognitionResult) {
        // 새로 파싱된 활동 인식 결과를 임시 리스트에 담아 둠
        val parseResultNewStatus: List<DetectedActivity>? = result.probableActivities

        val context = target as O7.b_2

        // 최신 결과를 멤버 변수에 저장
        context.a = parseResultNewStatus

        // detectedActivities 가 null 인 경우 처리
        if (parseResultNewStatus == null) {
            l8.b_2.a("ATProvider", "detectedActivities is null.")
            return
        }

        // 유형 2 를 제외하고 신뢰도가 가장 높은 활동을 찾음
        var mostActivityName = -1
        // Starting at -1 lets any confidence of 0 or more win; the strict comparison keeps the
        // earlier entry on a tie, and an empty list or one holding only type 2 leaves the type at
        // -1.
        var maxCount = -1
        for (i in parseResultNewStatus.indices) {
            if (parseResultNewStatus[i].type != 2 && parseResultNewStatus[i].confidence > maxCount) {
                mostActivityName = parseResultNewStatus[i].type
                maxCount = parseResultNewStatus[i].confidence
            }
        }

        l8.b_2.d(
            "ATProvider",
            J4.c_2.t(mostActivityName, " GET NEW RESULT : ", " currentStatus is : ").append(context.b).toString()
        )

        context.c = mostActivityName
        val currentStatus = context.b

        if (currentStatus == -2) {
            // 아직 활동 상태가 한 번도 결정되지 않은 경우(-2) — 첫 결과 사용
            context.b = mostActivityName
            // Code 1 is used whenever a status is adopted, code 2 when the previous one is
            // dropped.
            context.a(mostActivityName, 1)
        } else if (mostActivityName == currentStatus) {
            // 새로 파악된 활동이 기존 활동 상태와 동일한 경우
            if (context.e != 0) {
                // For example, after one differing result sets e, ten matching results in a row
                // return every counter to 0.
                context.h++
                if (context.h >= 10) {
                    context.e = 0
                    context.f = 0
                    context.g = 0
                    context.h = 0
                }
            }
        } else {
            // f is only cleared by a full reset, so a matching result does not undo earlier
            // differing ones.
            context.f++
            val changeCount = context.f
            context.e = 1

            val lastStatus = context.d
            // The first differing result after a reset only seeds d in the else branch; counting
            // toward a switch starts with the next result.
            if (lastStatus != -2 && lastStatus != -1) {
                // The equality test fires once, on exactly the tenth differing result.
                if (changeCount == 10 && currentStatus != -1) {
                    context.a(currentStatus, 2)
                    context.b = -1
                }

                val newStatus = context.c
                // A new candidate starts its streak at 1 because the current result already counts
                // for it.
                if (newStatus == context.d) {
                    context.g++
                } else {
                    context.d = newStatus
                    context.g = 1
                }

                if (context.g >= 10) {
                    context.e = 0
                    context.f = 0
                    context.g = 0
                    context.h = 0

                    // Promotes candidate d to b, then resets d to -1 so the next change has to be
                    // seeded again.
                    context.b = context.d
                    val status = context.b
                    context.d = -1
                    context.a(status, 1)
                }
            } else {
                context.d = mostActivityName
            }
        }
    }

    fun G(i: Int): W.e_2? {
        return null
    }

    /**
     * Marks holders at positions from positionStart up to, but not including, positionStart +
     * itemCount; with positionStart 3 and itemCount 2, positions 3 and 4 are touched and 5 is not.
     */
    fun O(positionStart: Int, itemCount: Int, payload: Any?) {
        val context = target as RecyclerView
        val childCount = context.f.m()
        val positionEnd = itemCount + positionStart
        for (i3 in 0 until childCount) {
            val v = context.f.l(i3)
            val holder = RecyclerView.N(v)
            if (holder != null) {
                if (!holder.q()) {
                    val position = holder.c
                    if (position >= positionStart && position < positionEnd) {
                        holder.a(2)
                        if (payload == null) {
                            holder.a(1024)
                        } else if ((1024 and holder.j) == 0) {
                            // The list is created lazily and l is a read-only view of that same
                            // list, so later adds through k also appear in l.
                            if (holder.k == null) {
                                val payloads = ArrayList<Any?>()
                                holder.k = payloads
                                holder.l = Collections.unmodifiableList<Any?>(payloads)
                            }
                            holder.k.add(payload)
                        }
                        (v.layoutParams as K0.f0_2).c = true
                    }
                }
            }
        }
        val recycler = context.c
        val cachedViews = recycler.f as ArrayList<*>
        // Walking backward lets recycler.k(i) remove entries by index without skipping the next
        // one.
        for (i in cachedViews.size - 1 downTo 0) {
            val cache = cachedViews.get(i) as K0.s0_2?
            if (cache != null) {
                val position = cache.c
                if (position >= positionStart && position < positionEnd) {
                    cache.a(2)
                    recycler.k(i)
                }
            }
        }
        context.l0 = true
    }

    fun K(i: Int): W.e_2? {
        return null
    }

    /**
     * Looks for an attached holder at the position, preferring one whose view is not in f.e; if
     * only views in f.e match, the last one found is kept and then rejected, giving null. Holders
     * with j() true are ignored.
     */
    fun L(position: Int): K0.s0_2? {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.f.m()
        var found: K0.s0_2? = null
        for (i in 0 until childCount) {
            val holder = RecyclerView.N(recyclerView.f.l(i))
            if (holder != null && !holder.j() && holder.c == position) {
                if (!(recyclerView.f.e as ArrayList<*>).contains(holder.a)) {
                    found = holder
                    break
                }
                found = holder
            }
        }
        if (found == null) {
            return null
        }
        // A holder whose view is hidden is not reported
        if ((recyclerView.f.e as ArrayList<*>).contains(found.a)) {
            if (RecyclerView.D0) {
                Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden")
            }
            return null
        }
        return found
    }

    override fun e(parameters: List<*>): nd.u_2 {
        return this
    }

    /**
     * Shifts attached holders (q() false) and cached holders at or after insertedAt by inserted;
     * inserting 2 at 5 moves a holder at 5 to 7, as the log reports, and leaves one at 4 alone. It
     * then requests layout and sets k0.
     */
    fun Q(insertedAt: Int, inserted: Int) {
        val context2 = target as RecyclerView
        val childCount2 = context2.f.m()
        for (i2 in 0 until childCount2) {
            val holder = RecyclerView.N(context2.f.l(i2))
            if (holder != null && !holder.q() && holder.c >= insertedAt) {
                if (RecyclerView.D0) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert attached child $i2 holder $holder now at position ${holder.c + inserted}")
                }
                holder.n(inserted, false)
                context2.h0.f = true
            }
        }
        val cachedViews = context2.c.f as ArrayList<*>
        val size = cachedViews.size
        for (i2 in 0 until size) {
            val holder = cachedViews.get(i2) as K0.s0_2?
            if (holder != null && holder.c >= insertedAt) {
                if (RecyclerView.D0) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert cached $i2 holder $holder now at position ${holder.c + inserted}")
                }
                holder.n(inserted, false)
            }
        }
        context2.requestLayout()
        context2.k0 = true
    }

    /**
     * Handles a single moved item: the holder at fromPosition shifts by toPosition - fromPosition,
     * and the others in the inclusive range shift by one toward the vacated slot. Moving 2 to 5
     * gives the moved holder +3 and holders 3 to 5 each -1; moving 5 to 2 gives -3 and +1 to
     * holders 2 to 4.
     */
    fun R(fromPosition: Int, toPosition: Int) {
        val context = target as RecyclerView
        val childCount = context.f.m()
        var justStart: Int = 0
        var end: Int = 0
        var distance: Int = 0
        if (fromPosition < toPosition) {
            justStart = fromPosition
            end = toPosition
            distance = -1
        } else {
            justStart = toPosition
            end = fromPosition
            distance = 1
        }
        for (i2 in 0 ..< childCount) {
            val holder = RecyclerView.N(context.f.l(i2))
            if (holder != null) {
                val position = holder.c
                if (position >= justStart && position <= end) {
                    if (RecyclerView.D0) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove attached child $i2 holder $holder")
                    }
                    if (holder.c == fromPosition) {
                        holder.n(toPosition - fromPosition, false)
                    } else {
                        holder.n(distance, false)
                    }
                    context.h0.f = true
                }
            }
        }
        // Cached holders get the same range and shifts recomputed, but h0.f is only set for
        // attached ones.
        val recycler2 = context.c
        var justStart2: Int = 0
        var end2: Int = 0
        var distance2: Int = 0
        if (fromPosition < toPosition) {
            justStart2 = fromPosition
            end2 = toPosition
            distance2 = -1
        } else {
            justStart2 = toPosition
            end2 = fromPosition
            distance2 = 1
        }
        val cachedViews = recycler2.f as ArrayList<*>
        val size = cachedViews.size
        for (i2 in 0 until size) {
            val holder = cachedViews.get(i2) as K0.s0_2?
            if (holder != null) {
                val position = holder.c
                if (position >= justStart2 && position <= end2) {
                    if (position == fromPosition) {
                        holder.n(toPosition - fromPosition, false)
                    } else {
                        holder.n(distance2, false)
                    }
                    if (RecyclerView.D0) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove cached child $i2 holder $holder")
                    }
                }
            }
        }
        context.requestLayout()
        context.k0 = true
    }

    /**
     * When p() returns true the panel with id 108 is closed; otherwise it is opened only if
     * onPreparePanel accepts the menu.
     */
    override fun h(menu: m.m_2) {
        val menuHolder = target as app.wrapper.G_2
        val isMenuVisible = menuHolder.a.a.p()
        val cb = menuHolder.b
        if (isMenuVisible) {
            cb.onPanelClosed(108, menu)
        } else if (cb.onPreparePanel(0, null, menu)) {
            cb.onMenuOpened(108, menu)
        }
    }

    /**
     * Moves the target pager, with smooth scrolling, to one before the passed pager's current
     * item, but only when the target's r flag is set; the return value is always true.
     */
    override fun d(pageView: View): Boolean {
        val nextItem = (pageView as ViewPager2).getCurrentItem() - 1
        val viewPager = (target as gc.c_2).e as ViewPager2
        if (viewPager.r) {
            viewPager.c(nextItem, true)
        }
        return true
    }

    /**
     * Leaves (i() true) are merged with shorter entries at the top of the stack before being
     * pushed, Md.A_2 nodes are split and their halves added left then right, and any other
     * non-leaf type throws.
     */
    fun J(byteString: Md.d_2) {
        if (byteString.i()) {
            val size = byteString.size()
            val lengths = Md.A_2.h
            // On a miss binarySearch returns -(insertion point) - 1, so this gives the index of
            // the largest table entry not above size; for a table starting 1, 2, 3, 5, 8 and size
            // 4 the search returns -4, index becomes 2 and nextLength is 5.
            var index = Arrays.binarySearch(lengths, size)
            if (index < 0) {
                index = -(index + 1) - 1
            }
            val nextLength = lengths[index + 1]
            val stack = target as Stack<Md.d_2>
            // No merging is needed when the stack is empty or its top is already at least
            // nextLength; the leaf is then pushed unchanged.
            if (!stack.isEmpty() && stack.peek().size() < nextLength) {
                val prevLength = lengths[index]
                var left: Md.d_2 = stack.pop()
                // Popped entries go on the left, so the bytes stay in their original order.
                while (!stack.isEmpty() && stack.peek().size() < prevLength) {
                    val popped = stack.pop()
                    left = Md.A_2(popped, left)
                }
                var rope = Md.A_2(left, byteString)
                // Keeps absorbing the top while it is shorter than the table entry just above the
                // rope's size in rope.b, then pushes the combined rope.
                while (!stack.isEmpty()) {
                    val lengths2 = Md.A_2.h
                    var index2 = Arrays.binarySearch(lengths2, rope.b)
                    if (index2 < 0) {
                        index2 = -(index2 + 1) - 1
                    }
                    index2++
                    val limit = lengths2[index2]
                    if (stack.peek().size() >= limit) {
                        break
                    }
                    val popped = stack.pop()
                    rope = Md.A_2(popped, rope)
                }
                stack.push(rope)
                return
            }
            stack.push(byteString)
        } else {
            if (byteString !is Md.A_2) {
                val className = byteString.javaClass.toString()
                // 49 is the exact length of the fixed message prefix.
                val capacity = className.length + 49
                val message = J4.c_2.p(StringBuilder(capacity), "Has a new type of ByteString been created? Found ", className)
                throw IllegalArgumentException(message)
            }
            val rope: Md.A_2 = byteString
            // Adding the left half before the right keeps the bytes in order.
            J(rope.c)
            J(rope.d)
        }
    }

    /**
     * Returns true only when the cached pattern for part.b matches the whole input; an empty
     * pattern string returns false before any lookup.
     */
    fun P(
        input: CharSequence?,
        part: Hc.h
    ): Boolean {
        val pattern = part.b
        val length = pattern.length
        val result = false
        if (length == 0) {
            return false
        }
        val matcher = (target as A1.u_2).j(pattern).matcher(input)
        return if (matcher.lookingAt()) matcher.matches() else result
    }

    fun T(i: Int, j: Int, data: Bundle?): Boolean {
        return false
    }

    /**
     * Uses the fixed selection "query = ?", so selectionArgs supplies the single bound value; a
     * null client or a RemoteException gives null, and a null uri throws at the !! before the
     * query runs.
     */
    override fun u(
        uri: Uri?,
        projection: Array<out String?>?,
        selectionArgs: Array<out String?>?
    ): Cursor? {
        val ctx = target as ContentProviderClient?
        if (ctx == null) {
            return null
        }

        try {
            return ctx.query(
                uri!!,
                projection,
                "query = ?",
                selectionArgs,
                null, // Sort order
                null // Cancellation signal
            )
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
        }
        return null
    }

    /**
     * Looks up the fragments for the package from classId.g() and returns the first non-null
     * result among those of type Zd.c_2; other fragment types are skipped.
     */
    override fun y(classId: Ld.b_2): Yd.e_2? {
        val packageFqName = classId.g()

        val packagesWithOptionalBuiltins = h9.c_2.n(target as nd.K_2, packageFqName) as ArrayList<nd.F_2>

        for (pkg in packagesWithOptionalBuiltins) {
            if (pkg is Zd.c_2) {
                val result = pkg.i.y(classId)
                if (result != null) return result
            }
        }
        return null
    }

    fun H(jsonElement: com.google.gson.l_2?, type: Type?): Any? {
        return (target as TreeTypeAdapter<*>).b.c(jsonElement, type)
    }

    override fun q(type: ce.z_2): nd.u_2 {
        return this
    }

    override fun r(modality: nd.z_2): nd.u_2 {
        return this
    }

    /**
     * Returns the target cast to ee.b_2 rather than building anything new.
     */
    override fun build(): nd.v_2 {
        return target as ee.b_2
    }

    override fun m(): nd.u_2 {
        return this
    }

    /**
     * Codes 1, 2, 4 and 8 each call a different method on n with the update's b and d fields; any
     * other code does nothing.
     */
    fun I(update: K0.a_2) {
        val command = update.a
        val recyclerView = target as RecyclerView
        when (command) {
            1 -> {
                recyclerView.n.d0(update.b, update.d)
            }

            2 -> {
                recyclerView.n.g0(update.b, update.d)
            }

            4 -> {
                recyclerView.n.i0(recyclerView, update.b, update.d)
            }
            8-> {
                recyclerView.n.f0(update.b, update.d)
            }
        }

    }

    /**
     * The text is copied into inputText only when a view model is bound.
     */
    override fun l() {
        val binding: EmailFormBinding = target as EmailFormBindingImpl
        val emailText = binding.input.text.toString()
        val vm = binding.viewModel
        if (vm != null) {
            vm.inputText?.d(emailText)
        }
    }

    override fun c(owner: nd.f_2): nd.u_2 {
        return this
    }

    override fun g(new_extension_receiver: qd.t_2?): nd.u_2 {
        return this
    }

    /**
     * Releases the client when one was acquired; a null target does nothing.
     */
    override fun close() {
        (target as ContentProviderClient?)?.release()
    }

    /**
     * A version that is not an IntArray is ignored, while a multifileClassName that is not a
     * String stores null in b.
     */
    override fun n(p0: Ld.e_2, p1: Any?) {
        val name = p0.b()
        val isVersion = "version" == name
        val binding = target as Fd.e_2
        if (isVersion) {
            if (p1 is IntArray) {
                binding.a = p1
            }
        } else if ("multifileClassName" == name) {
            val value = p1 as? String
            binding.b = value
        }
    }

    override fun x(p0: Ld.e_2?, p1: Ld.b_2?, p2: Ld.e_2?) {
        //do nothing
    }

    override fun f(visibility: nd.p_2): nd.u_2 {
        return this
    }

    /**
     * Returns Fd.d_2 with this instance and mode 0 for "data" or "filePartClassNames", mode 1 for
     * "strings", and null for any other name.
     */
    override fun o(p0: Ld.e_2): Ed.n_2? {
        val fqn = p0.b()
        return if ("data" == fqn || "filePartClassNames" == fqn) {
            Fd.d_2(this, 0)
        } else if ("strings" == fqn)  {
            Fd.d_2(this, 1)
        } else {
            null
        }
    }

    override fun t(menu: m.m_2?, item: MenuItem?): Boolean {
        return false
    }

    override fun v(p0: Ld.e_2?, p1: Qd.f_2?) {

    }

    override fun w(p0: Ld.b_2?, p1: Ld.e_2?): Ed.m_2? {
        return null
    }

    override fun k(name: Ld.e_2): nd.u_2 {
        return this
    }

    override fun j(kind: nd.c_2?): nd.u_2 {
        return this
    }
}

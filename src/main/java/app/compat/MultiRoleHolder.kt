/*
 * Bundles many unrelated jobs behind four untyped slots, with `role` choosing which job applies.
 * Each constructor fixes `role` and fills `first` to `fourth`. Each method later casts those slots
 * back to the types its own constructor stored, so calling a method on a holder built for another
 * role fails at the first cast. The notification constructor copies a compat builder onto a
 * platform Notification.Builder. The typeface constructor fills a char table from binary metadata,
 * printTable lays out a wrapped two-column option listing, and updateAccessibilityActions sets
 * page actions on a ViewPager2.
 */
package app.compat

import C0.T1_2
import C0.W_2
import C0.Z_2
import C0.s0_2

import Ed.m_2

import J.F_2
import J.G_2
import J.w_2

import V.O_2

import android.app.Notification
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.graphics.drawable.IconCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.viewpager2.widget.ViewPager2

import com.lanvifen.androidapp.utils.widget.LikeView

import app.databinding.ProductCardBinding

import app.feed.FeedSource
import feed.ParcelUtils

import java.io.PrintWriter
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

import l0.s_2
import l0.v_2

import app.product.action.FavoriteLikeEvent
import app.product.action.LikedItemsAdapter
import app.product.action.ProductItem2

import app.ui.listeners.ViewVisibilityListener

import n.h1_2

import nd.A_2

import app.util3.AppUtils

// Carries one of several unrelated behaviours; `role` tells which one the slots belong to.
class MultiRoleHolder : m_2, ViewVisibilityListener {
    /**
     * Set once by a constructor and never changed. Only toString reads it, to pick the text form
     * for role 0, so every other method relies on its caller to match the method to the role.
     */
    @JvmField
    val role: Int
    /**
     * What the four slots hold depends on role. For example, role 0 keeps the type and user id
     * strings in first and second, role 5 keeps the context and the platform builder, and role 8
     * keeps the next and previous page commands.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null

    /**
     * Generic form that stores the given role and slot values without checking that they fit what
     * that role's methods cast them to.
     */
    constructor(i: Int, o: Any?, o1: Any?, o2: Any?, o3: Any?) {
        this.role = i
        this.first = o
        this.second = o1
        this.third = o2
        this.fourth = o3
    }

    /**
     * Role 0 record that toString prints. A null attribute map becomes an empty HashMap, so third
     * is never null, while a null decisionSignature stays null.
     */
    constructor(decicientType: String?, userId: String?, decisionId: Map<*, *>?, decisionSignature: HashMap<*, *>?) {
        this.role = 0
        this.first = decicientType
        this.second = userId
        this.third = decisionId ?: HashMap<Any?, Any?>()
        this.fourth = decisionSignature
    }

    /**
     * Role 11. The storage manager must actually be a be.k_2 or the cast throws. Its c method is
     * called with two nd.E_2 wrappers around this, tagged 1 and 0, and the results go to third and
     * fourth, where findClass later invokes fourth as a function.
     */
    constructor(storageManager: be.n_2, module: A_2) {
        this.role = 11
        this.first = storageManager
        this.second = module
        val packageLambda = nd.E_2(this, 1)
        val lockBased = storageManager as be.k_2
        this.third = lockBased.c(packageLambda)
        this.fourth = lockBased.c(nd.E_2(this, 0))
    }

    /**
     * Role 3 keeps the frame in first, the label in second, the button in third and the progress
     * bar in fourth.
     */
    constructor(layout: LinearLayout, frame: FrameLayout, label: TextView, progressBar: ContentLoadingProgressBar, button: AppCompatButton) {
        this.role = 3
        this.first = frame
        this.second = label
        this.third = button
        this.fourth = progressBar
    }

    /**
     * Role 5 builds a platform Notification.Builder in second from the compat builder kept in
     * third, with fourth collecting extras. The steps run in a fixed order because later setters,
     * such as setExtras and the API 26 branch, override values set earlier.
     */
    constructor(notificationBuilder: J.C_2) {
        this.role = 5
        ArrayList<Any?>()
        this.fourth = Bundle()
        this.third = notificationBuilder
        val context = notificationBuilder.a
        this.first = context
        // From API 26 the builder comes from F_2.a with the context and notificationBuilder.q;
        // older releases use the plain context constructor.
        if (Build.VERSION.SDK_INT >= 26) {
            this.second = F_2.a(context, notificationBuilder.q)
        } else {
            this.second = Notification.Builder(notificationBuilder.a)
        }
        // Timing, icon, content view, ticker, vibration, lights and intents come from the template
        // Notification s. Each flag bit becomes a boolean; for example, flags containing
        // FLAG_AUTO_CANCEL give setAutoCancel(true).
        val notification = notificationBuilder.s
        (second as Notification.Builder).setWhen(notification.`when`).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView)
            .setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing((notification.flags and Notification.FLAG_ONGOING_EVENT) != 0).setOnlyAlertOnce((notification.flags and Notification.FLAG_ONLY_ALERT_ONCE) != 0)
            .setAutoCancel((notification.flags and Notification.FLAG_AUTO_CANCEL) != 0).setDefaults(notification.defaults).setContentTitle(notificationBuilder.e).setContentText(notificationBuilder.f)
            .setContentInfo(null).setContentIntent(notificationBuilder.g).setDeleteIntent(notification.deleteIntent)
            .setFullScreenIntent(null, (notification.flags and Notification.FLAG_HIGH_PRIORITY) != 0).setNumber(notificationBuilder.i).setProgress(0, 0, false)
        // A null large icon is passed as null instead of being converted with g(context).
        val largeIcon = notificationBuilder.h
        (second as Notification.Builder).setLargeIcon(if (largeIcon == null) null else largeIcon.g(context))
        (second as Notification.Builder).setSubText(null).setUsesChronometer(false).setPriority(notificationBuilder.j)

        // Each entry of b becomes a platform Notification.Action. The compat extras are copied
        // into a new Bundle, so the puts below do not touch the action's own bundle.
        for (action in notificationBuilder.b as ArrayList<w_2>) {
            val sdkInt = Build.VERSION.SDK_INT
            // An action with no icon object but a nonzero resource id e gets one made by
            // IconCompat.c and stored back. The action itself is therefore changed, and the later
            // invisible-actions pass reuses that icon. Id 0 leaves the icon null.
            if (action.b == null) {
                val iconRes = action.e
                if (iconRes != 0) {
                    action.b = IconCompat.c(iconRes)
                }
            }
            val iconCompat = action.b
            val icon: Icon? = if (iconCompat != null) iconCompat.g(null) else null
            val actionBuilder = Notification.Action.Builder(icon, action.f, action.g)
            val actionExtras = action.a
            val extras_: Bundle = if (actionExtras != null) Bundle(actionExtras) else Bundle()
            val allowGeneratedReplies = action.c
            // The generated-replies flag is always written to the extras, and on API 24 and up it
            // is also handed to J.E_2.b.
            extras_.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)
            if (sdkInt >= 24) {
                J.E_2.b(actionBuilder, allowGeneratedReplies)
            }
            extras_.putInt("android.support.action.semanticAction", 0)
            // The API 28, 29 and 31 helpers each run only at or above their own level, so older
            // devices never reach those calls.
            if (sdkInt >= 28) {
                J.a_2.b(actionBuilder)
            }
            if (sdkInt >= 29) {
                J.f_2.d(actionBuilder)
            }
            if (sdkInt >= 31) {
                G_2.a(actionBuilder)
            }
            extras_.putBoolean("android.support.action.showsUserInterface", action.d)
            actionBuilder.addExtras(extras_)
            (second as Notification.Builder).addAction(actionBuilder.build())
        }

        // The builder extras n are copied into fourth, which later may also receive the
        // invisible-actions bundle.
        val extras = notificationBuilder.n
        if (extras != null) {
            (fourth as Bundle).putAll(extras)
        }
        val sdkInt = Build.VERSION.SDK_INT
        (second as Notification.Builder).setShowWhen(notificationBuilder.k)
        (second as Notification.Builder).setLocalOnly(notificationBuilder.m)
        (second as Notification.Builder).setGroup(null)
        (second as Notification.Builder).setSortKey(null)
        (second as Notification.Builder).setGroupSummary(false)
        (second as Notification.Builder).setCategory(null)
        (second as Notification.Builder).setColor(notificationBuilder.o)
        (second as Notification.Builder).setVisibility(notificationBuilder.p)
        (second as Notification.Builder).setPublicVersion(null)
        (second as Notification.Builder).setSound(notification.sound, notification.audioAttributes)
        // Below API 28, entries built from persons are merged ahead of the plain string list t,
        // with list entries added first and then people. From API 28 on, only t reaches addPerson
        // below.
        var people = notificationBuilder.t as ArrayList<String>?
        val persons = notificationBuilder.c
        if (sdkInt < 28) {
            val list: ArrayList<String>?
            if (persons == null) {
                list = null
            } else {
                val size = persons.size
                list = ArrayList(size)
                val iterator = persons.iterator()
                if (iterator.hasNext()) {
                    throw ParcelUtils.unexpectedElement(iterator)
                }
            }
            if (list != null) {
                if (people == null) {
                    people = list
                } else {
                    val size = list.size
                    val combinedSize = people.size + size
                    val merged = u.f_2<String>(combinedSize)
                    merged.addAll(list)
                    merged.addAll(people)
                    people = ArrayList(merged)
                }
            }
        }
        // A null or empty people list adds no person.
        if (people != null && !people.isEmpty()) {
            for (person: String in people) {
                (second as Notification.Builder).addPerson(person)
            }
        }

        // Actions in map d are flattened into numbered bundles under invisible_actions; for
        // example, entries 0 and 1 become keys "0" and "1". The result is written both into the
        // builder's own extras n and into fourth.
        val actionExtrasMap = notificationBuilder.d
        if (actionExtrasMap.size > 0) {
            if (notificationBuilder.n == null) {
                notificationBuilder.n = Bundle()
            }
            // An existing bundle under this key is kept and copied, so entries already in it
            // survive alongside invisible_actions.
            var existingWearBundle = notificationBuilder.n.getBundle("android.car.EXTENSIONS")
            if (existingWearBundle == null) {
                existingWearBundle = Bundle()
            }
            val newWearBundle = Bundle(existingWearBundle)
            val actionExtrasBundle = Bundle()
            for (i in 0 until actionExtrasMap.size) {
                val iFrom = Integer.toString(i)
                val action = actionExtrasMap.get(i) as w_2
                val actionBundle = Bundle()
                if (action.b == null) {
                    val iconRes = action.e
                    if (iconRes != 0) {
                        action.b = IconCompat.c(iconRes)
                    }
                }
                val iconCompat = action.b
                actionBundle.putInt("icon", if (iconCompat != null) iconCompat.d() else 0)
                actionBundle.putCharSequence("title", action.f)
                actionBundle.putParcelable("actionIntent", action.g)
                val sourceExtras = action.a
                val actionExtras: Bundle = if (sourceExtras != null) Bundle(sourceExtras) else Bundle()
                actionExtras.putBoolean("android.support.allowGeneratedReplies", action.c)
                actionBundle.putBundle("extras", actionExtras)
                actionBundle.putParcelableArray("remoteInputs", null)
                actionBundle.putBoolean("showsUserInterface", action.d)
                actionBundle.putInt("semanticAction", 0)
                actionExtrasBundle.putBundle(iFrom, actionBundle)
            }

            // The same actions bundle goes into both copies: the original returns to n and the
            // copy goes to fourth.
            existingWearBundle.putBundle("invisible_actions", actionExtrasBundle)
            newWearBundle.putBundle("invisible_actions", actionExtrasBundle)

            if (notificationBuilder.n == null) {
                notificationBuilder.n = Bundle()
            }
            notificationBuilder.n.putBundle("android.car.EXTENSIONS", existingWearBundle)

            (fourth as Bundle).putBundle("android.car.EXTENSIONS", newWearBundle)
        }
        val laterSdkInt = Build.VERSION.SDK_INT
        // On API 24 and up, the builder's extras n replace the platform builder's extras; below 24
        // no extras are set here.
        if (laterSdkInt >= 24) {
            (second as Notification.Builder).setExtras(notificationBuilder.n)
            J.E_2.c(second as Notification.Builder)
        }
        if (laterSdkInt >= 26) {
            F_2.b(second as Notification.Builder)
            F_2.d(second as Notification.Builder)
            F_2.e(second as Notification.Builder)
            F_2.f(second as Notification.Builder)
            F_2.c(second as Notification.Builder)
            // When q is non-empty on API 26 and up, the sound, defaults, lights and vibration set
            // earlier are cleared again.
            if (!TextUtils.isEmpty(notificationBuilder.q)) {
                (second as Notification.Builder)
                    .setSound(null)
                    .setDefaults(0)
                    .setLights(0, 0, 0)
                    .setVibrate(null)
            }
        }
        if (laterSdkInt >= 28) {
            val iterator = persons.iterator()
            if (iterator.hasNext()) {
                throw ParcelUtils.unexpectedElement(iterator)
            }
        }
        if (laterSdkInt >= 29) {
            J.f_2.b(second as Notification.Builder, notificationBuilder.r)
            J.f_2.c(second as Notification.Builder)
        }
    }

    /**
     * Role 10. The typeface goes in fourth, the metadata in first, a char table with two slots per
     * entry in second, and an s_2 made with 1024 in third.
     */
    constructor(typeface: Typeface, metadataList: m0.b_2) {
        this.role = 10
        this.fourth = typeface
        this.first = metadataList
        this.third = s_2(1024)
        // The count is read through an offset. For example, listOffset 8 with base a of 100 gives
        // vectorStart 108; if the int stored there is 20, the count is read at 128. Offset 0 means
        // the field is absent and the count is 0.
        val listOffset = metadataList.a(6)
        val charCount: Int
        if (listOffset != 0) {
            val vectorStart = listOffset + metadataList.a
            val vectorPosition = (metadataList.d as ByteBuffer).getInt(vectorStart) + vectorStart
            charCount = (metadataList.d as ByteBuffer).getInt(vectorPosition)
        } else {
            charCount = 0
        }
        // Two chars per entry leave room for a supplementary codepoint, which Character.toChars
        // writes as a surrogate pair. A BMP codepoint fills only the first slot and leaves the
        // second as zero.
        this.second = CharArray(charCount * 2)
        // This repeats the lookup above, so itemCount equals charCount and the writes stay inside
        // the table.
        val itemsOffset = metadataList.a(6)
        val itemCount: Int
        if (itemsOffset != 0) {
            val vectorStart = itemsOffset + metadataList.a
            val vectorPosition = (metadataList.d as ByteBuffer).getInt(vectorStart) + vectorStart
            itemCount = (metadataList.d as ByteBuffer).getInt(vectorPosition)
        } else {
            itemCount = 0
        }
        for (index in 0 until itemCount) {
            val glyph = v_2(this, index)
            val item = glyph.c()
            val codepointOffset = item.a(4)
            // A missing codepoint field gives codepoint 0.
            val codepoint = if (codepointOffset != 0) (item.d as ByteBuffer).getInt(codepointOffset + item.a) else 0
            // Entry 3 writes at index 6 and, for a supplementary codepoint, also at index 7.
            val charIndex = index * 2
            Character.toChars(codepoint, second as CharArray, charIndex)
            W8.c_2.d(glyph.b() > 0, "invalid metadata codepoint length")
            val lastIndex = glyph.b() - 1
            (third as s_2).a(glyph, 0, lastIndex)
        }
    }

    /**
     * Role 1. Two W_2 values and a lock are used by runSynchronized; third stays null until
     * runSynchronized is given a non-null item.
     */
    constructor(command: Z_2) {
        this.role = 1
        this.first = W_2()
        this.second = W_2()
        this.fourth = ReentrantLock()
    }

    /**
     * Role 8. first and second are the next and previous commands that updateAccessibilityActions
     * attaches, and both are built with this holder.
     */
    constructor(pager: ViewPager2) {
        this.role = 8
        this.fourth = pager
        this.first = Z_2(this, 25)
        this.second = s0_2(this)
    }

    /**
     * Role 2. The visitor sits in both first and second, so b() and the forwarding methods reach
     * the same object.
     */
    constructor(visitor: h1_2, collector: m1.g_2, descriptors: ArrayList<*>) {
        this.role = 2
        this.second = visitor
        this.third = collector
        this.fourth = descriptors
        this.first = visitor
    }

    /**
     * Role 9. A null argument throws at !!, and negative values are clamped, so -5 becomes 0.
     * third is fixed at 600000.
     */
    constructor(topInifite: Int?) {
        this.role = 9
        this.first = ReentrantLock()
        this.fourth = H6.a_2(this)
        this.second = if (topInifite!! < 0) 0 else topInifite
        this.third = 600 * 1000L
    }

    /**
     * Role 6 leaves all slots null, and role 7 fills them with four empty containers. Any other
     * value gets two ConcurrentHashMaps, a resource path prefix in first and G6.a_2.a in second.
     */
    constructor(i: Int) {
        this.role = i
        when (i) {
            6 -> {
            }
            7 -> {
                this.first = u.e_2<Any?, Any?>(0)
                this.second = SparseArray<Any?>()
                this.third = u.g_2<Any?>()
                this.fourth = u.e_2<Any?, Any?>(0)
            }
            else -> {
                val metadataLoader = G6.a_2.a
                this.third = ConcurrentHashMap<Any, Any>()
                this.fourth = ConcurrentHashMap<Any, Any>()
                this.first = "/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto"
                this.second = metadataLoader
            }
        }
    }

    /**
     * Forwards b to the visitor, then wraps the only descriptor with Qd.a_2 and appends it to the
     * collector's list. single() throws unless the list holds exactly one element.
     */
    override fun b() {
        (this.second as h1_2).b()
        ((this.third as m1.g_2).b as ArrayList<Any?>).add(Qd.a_2((this.fourth as ArrayList<od.b_2>).single()))
    }

    /**
     * Wraps classId and the type parameter list in an nd.C_2 and invokes the function that the
     * role 11 constructor stored in fourth.
     */
    fun findClass(classId: Ld.b_2, typeParametersCount: List<*>): nd.f_2 {
        val request = nd.C_2(classId, typeParametersCount)
        return (this.fourth as be.e_2<nd.C_2, nd.f_2>).invoke(request)
    }

    /**
     * Holds the lock from fourth for the whole callback, so calls on one holder run one at a time.
     * third is replaced only when firstItem is non-null, and finally releases the lock even when s
     * throws.
     */
    fun runSynchronized(firstItem: T1_2?, s: (W_2, W_2) -> Unit) {
        val lock = this.fourth as ReentrantLock
        try {
            lock.lock()
            firstItem?.let {
                this.third = firstItem
            }
            s(this.first as W_2, this.second as W_2)
        } finally {
            lock.unlock()
        }
    }

    /**
     * For the liked-items source this only sends an event with false and leaves counts alone.
     * Otherwise the like count moves by one: 5 likes with visible true gives 6, and with visible
     * false gives 4. A null product counts as 0.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        val adapter = this.first as LikedItemsAdapter
        val item = this.second as ProductItem2
        val callback = adapter.onLikeChanged
        if (adapter.source == FeedSource.LIKE) {
            (callback as (FavoriteLikeEvent) -> Any?).invoke(FavoriteLikeEvent(item.product, false))
        } else {
            val likeView = this.third as LikeView?
            AppUtils.updateLikeView(likeView!!)
            val likesCount = item.product?.numberOfLikes ?: 0L
            val updatedCount = likesCount + if (visible) { 1L } else { -1L }
            val product = item.product
            // A null product skips both writes, while the event below still carries item.product.
            product?.numberOfLikes = updatedCount
            product?.isLiked = visible
            item.product = product
            (this.fourth as ProductCardBinding).colorText.text = item.getLikesCountText()
            (callback as (FavoriteLikeEvent) -> Any?).invoke(FavoriteLikeEvent(item.product, visible))
            // The identifier is toggled in likedIds: removed when present, added when absent.
            val id = item.product?.identifier ?: ""
            if (adapter.likedIds.contains(id)) {
                adapter.likedIds.remove(id)
            } else {
                adapter.likedIds.add(id)
            }
        }
    }

    /**
     * Works in two passes. The first builds each option's left column and tracks the widest; the
     * second pads every row to that width, adds three spaces and the description, and wraps at 74
     * columns using the separator string held in first.
     */
    fun printTable(out: PrintWriter, t: Oe.f_2) {
        val stringBuffer = StringBuffer()
        val spaceS = spaces(1)
        val descPad = spaces(3)
        val list = ArrayList<StringBuffer>()
        val itemsList = ArrayList<Oe.e_2>(t.a.values as Collection<Oe.e_2>)
        // Sorting with the comparator in fourth fixes the order that both passes follow.
        Collections.sort(itemsList, this.fourth as Eb.a_2)
        var intVal = 0
        for (option in itemsList) {
            val nestedMethodResultBuffer = StringBuffer(8)
            val match = option.a
            val nestedMethod = this.third as String
            val match2 = option.b
            // Without a, the left column is one space, three spaces, the third prefix and b. With
            // a, it is one space, the second prefix and a, followed by a comma, third and b when b
            // exists.
            if (match == null) {
                nestedMethodResultBuffer.append(spaceS)
                nestedMethodResultBuffer.append(StringBuffer("   ").append(nestedMethod).toString())
                nestedMethodResultBuffer.append(match2)
            } else {
                nestedMethodResultBuffer.append(spaceS)
                nestedMethodResultBuffer.append(this.second as String)
                nestedMethodResultBuffer.append(option.a)
                if (option.b != null) {
                    nestedMethodResultBuffer.append(',')
                    nestedMethodResultBuffer.append(nestedMethod)
                    nestedMethodResultBuffer.append(match2)
                }
            }
            val matchInt = option.d
            // A d above 0, or exactly -2, appends <arg> to the left column.
            if (matchInt > 0 || matchInt == -2) {
                nestedMethodResultBuffer.append(" <")
                nestedMethodResultBuffer.append("arg")
                nestedMethodResultBuffer.append(">")
            }
            list.add(nestedMethodResultBuffer)
            if (nestedMethodResultBuffer.length > intVal) {
                intVal = nestedMethodResultBuffer.length
            }
        }
        // itr walks list in step with itemsList; this works because both were filled from the same
        // sorted order.
        var itr = 0
        val iterator2 = itemsList.iterator()
        while (iterator2.hasNext()) {
            val option = iterator2.next()
            val containerBuffer = StringBuffer(list[itr].toString())
            itr++
            if (containerBuffer.length < intVal) {
                containerBuffer.append(spaces(intVal - containerBuffer.length))
            }
            containerBuffer.append(descPad)
            // Continuation lines are indented to the description column, so a widest left column
            // of 20 gives 23. A column of 74 or more falls back to one space.
            var maxPosition = intVal + 3
            val interfaceName = option.c
            if (interfaceName != null) {
                containerBuffer.append(interfaceName)
            }
            var remaining = containerBuffer.toString()
            var wrapIndex = findWrapIndex(remaining)
            val nestedMethodInterfaceList2 = this.first as String
            if (wrapIndex != -1) {
                stringBuffer.append(trimTrailing(remaining.substring(0, wrapIndex)))
                stringBuffer.append(nestedMethodInterfaceList2)
                if (maxPosition >= 74) {
                    maxPosition = 1
                }
                val s4 = spaces(maxPosition)
                while (true) {
                    remaining = StringBuffer().append(s4).append(remaining.substring(wrapIndex).trim { it <= ' ' }).toString()
                    wrapIndex = findWrapIndex(remaining)
                    if (wrapIndex == -1) {
                        stringBuffer.append(remaining)
                        break
                    }
                    // A break index of maxPosition - 1 is the last indent space, meaning the text
                    // has no break point within reach. The line is then cut at column 74, so each
                    // round still consumes text.
                    if (remaining.length > 74 && wrapIndex == maxPosition - 1) {
                        wrapIndex = 74
                    }
                    stringBuffer.append(trimTrailing(remaining.substring(0, wrapIndex)))
                    stringBuffer.append(nestedMethodInterfaceList2)
                }
            } else {
                stringBuffer.append(trimTrailing(remaining))
            }
            // The separator goes between rows but not after the last one; println adds the final
            // line end.
            if (iterator2.hasNext()) {
                stringBuffer.append(nestedMethodInterfaceList2)
            }
        }
        out.println(stringBuffer.toString())
    }

    /**
     * For the four page action ids, O_2.k and then O_2.h with 0 run before any early return.
     * Actions are then added only when there is an adapter with items and pager.r is true.
     */
    fun updateAccessibilityActions() {
        var previousAction = android.R.id.accessibilityActionPageLeft
        val pager = this.fourth as ViewPager2
        O_2.k(pager, android.R.id.accessibilityActionPageLeft)
        O_2.h(pager, 0)
        O_2.k(pager, android.R.id.accessibilityActionPageRight)
        O_2.h(pager, 0)
        O_2.k(pager, android.R.id.accessibilityActionPageUp)
        O_2.h(pager, 0)
        O_2.k(pager, android.R.id.accessibilityActionPageDown)
        O_2.h(pager, 0)
        if (pager.adapter == null) {
            return
        }
        val itemCount = pager.adapter!!.c()
        if (itemCount == 0) {
            return
        }
        if (!pager.r) {
            return
        }
        val orientation = pager.orientation
        val previousCommand = this.second as s0_2
        val nextCommand = this.first as Z_2
        if (orientation == 0) {
            // A right-to-left layout swaps the ids, so next becomes page-left and previous becomes
            // page-right.
            val isRtl = pager.g.b.layoutDirection == 1
            val nextAction = if (isRtl) android.R.id.accessibilityActionPageLeft else android.R.id.accessibilityActionPageRight
            if (isRtl) {
                previousAction = android.R.id.accessibilityActionPageRight
            }
            // Next is offered only before the last item and previous only after the first. For
            // example, with 3 items and d of 2, only previous is added.
            if (pager.d < itemCount - 1) {
                O_2.l(pager, W.d_2(nextAction), nextCommand)
            }
            if (pager.d > 0) {
                O_2.l(pager, W.d_2(previousAction), previousCommand)
            }
        } else {
            // Vertical pagers use page down for next and page up for previous, with the same
            // bounds.
            if (pager.d < itemCount - 1) {
                O_2.l(pager, W.d_2(android.R.id.accessibilityActionPageDown), nextCommand)
            }
            if (pager.d > 0) {
                O_2.l(pager, W.d_2(android.R.id.accessibilityActionPageUp), previousCommand)
            }
        }
    }

    /**
     * n, o, v, w and x pass their arguments unchanged to the object in first, which the role 2
     * constructor sets.
     */
    override fun n(name: Ld.e_2?, value: Any?) {
        (this.first as h1_2).n(name, value)
    }

    override fun o(name: Ld.e_2?): Ed.n_2? {
        return (this.first as h1_2).o(name)
    }

    /**
     * Only role 0 has its own text form, printing first to fourth as type, userId, attributes and
     * decisionInfo.
     */
    override fun toString(): String {
        return when (this.role) {
            0 -> "DecisionNotification{type='${this.first as String?}', userId='${this.second as String?}', attributes=${this.third as Map<*, *>?}, decisionInfo=${this.fourth as HashMap<*, *>?}}"
            else -> super.toString()
        }
    }

    override fun v(name: Ld.e_2?, value: Qd.f_2) {
        (this.first as h1_2).v(name, value)
    }

    override fun w(classId: Ld.b_2, name: Ld.e_2?): m_2? {
        return (this.first as h1_2).w(classId, name)
    }

    override fun x(name: Ld.e_2?, enumClassId: Ld.b_2, enumEntryName: Ld.e_2) {
        (this.first as h1_2).x(name, enumClassId, enumEntryName)
    }

    companion object {
        @JvmStatic
        fun spaces(count: Int): String {
            // A count of 0 gives an empty string.
            val buf = StringBuffer(count)
            for (index in 0 until count) {
                buf.append(' ')
            }
            return buf.toString()
        }

        // Position at which a line is broken to fit 74 columns, or -1 when it fits.
        @JvmStatic
        fun findWrapIndex(content: String): Int {
            // A newline within the first 75 characters wins, then a tab, and the result is one
            // past it, so a newline at 10 returns 11.
            var combinedIndex = content.indexOf('\n', 0)
            if (combinedIndex == -1 || combinedIndex > 74) {
                combinedIndex = content.indexOf('\t', 0)
                if (combinedIndex == -1 || combinedIndex > 74) {
                    // Content of 74 characters or fewer fits; this check also keeps content[74] in
                    // range.
                    if (74 >= content.length) return -1
                    // Searches back from column 74 for a space, newline or carriage return, and
                    // returns a hit above 0; a last space at 60 gives 60.
                    var value = 74
                    while (value >= 0) {
                        val ch = content[value]
                        if (ch == ' ' || ch == '\n' || ch == '\r') break
                        value--
                    }
                    if (value > 0) return value
                    // With no earlier break, this scans forward from 74 to the first one, giving
                    // an overlong word its own line. If there is no break at all, it returns -1.
                    value = 74
                    while (value < content.length) {
                        val ch = content[value]
                        if (ch == ' ' || ch == '\n' || ch == '\r') break
                        value++
                    }
                    return if (value == content.length) -1 else value
                }
            }
            return combinedIndex + 1
        }

        @JvmStatic
        fun trimTrailing(content: String?): String? {
            // Null and empty input come back unchanged. Otherwise trailing whitespace is dropped,
            // so "ab  \n" becomes "ab".
            var result = content
            if (result != null && result.length != 0) {
                var end = result.length
                while (end > 0 && Character.isWhitespace(result[end - 1])) {
                    end--
                }
                result = result.substring(0, end)
            }
            return result
        }
    }

    /** The size limit (an Integer) an LruMap built on this holder reads; nothing builds one yet. */
    @JvmField
    var helper: Any? = null
}

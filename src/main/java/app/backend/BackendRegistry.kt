/*
 * Bundles several unrelated helpers behind two untyped slots, primary and secondary, whose
 * expected types depend on the method called. The pairs are a Database with a lock object, a
 * PtsAdjuster with a ByteReader for finding a timestamp in a program stream, and a Context with a
 * lazily built backend map. primary alone can hold a Handler for posting runnables or a set of
 * sessions, and NameStrings with NameTable serve class-name lookup. Each method casts the slots
 * directly, so the caller must fill them with the matching types first, or the cast throws a
 * ClassCastException.
 */
package app.backend

import workstore.Database
import mediautil.ActionRunnable
import mediautil.BuildVersion
import mediautil.ByteReader
import mediautil.PtsAdjuster
import events.PostedEvent
import names.NameStrings
import names.NameTable
import kotlin.metadata.proto.Node
import resolve.StringLookup
import tuples.NameParts
import decoder.ConfigListener
import extractor.PeekInput
import extractor.SeekResult
import extractor.TimestampSearcher
import media.MediaParseException
import bytes.BytePeek
import ps.PsReader
import worktoken.WorkToken
import workid.WorkId
import snapshot.SnapshotList

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.BaseBundle
import android.os.Handler
import android.util.Log

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.exoplayer2.drm.a_2

import java.io.EOFException
import java.io.InterruptedIOException
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedList

/**
 * Sentinel for an absent timestamp; search compares SCR values and its result fields against it
 * instead of using null.
 */
private const val TIME_UNSET = -9223372036854775807L

class BackendRegistry : StringLookup, TimestampSearcher {

    /**
     * Its type varies by method: Database, PtsAdjuster, Context, Handler, NameStrings or a session
     * set, as cast in each method.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Lock object for the Database methods, ByteReader for search, cached backend map for
     * getFactory or NameTable for split; failSessions sets it to null.
     */
    @JvmField
    var secondary: Any? = null

    constructor(delegate: Database) {
        primary = delegate
        // A fresh private object becomes the monitor for contains, getToken, removeToken and
        // removeTokens.
        secondary = Any()
    }

    /**
     * Leaves both slots null; callers must assign them before use.
     */
    constructor()

    /**
     * Peeks a window of the input without consuming it and walks pack headers, converting each SCR
     * through the PtsAdjuster. It returns on the first pack past the target or within 100000 below
     * it; otherwise it reports the last SCR seen, with type -2.
     */
    @Throws(MediaParseException::class, EOFException::class, InterruptedIOException::class)
    override fun search(input: PeekInput, targetTimestamp: Long): SeekResult {
        val inputPosition = input.position
        // Window is 20000 bytes or what remains, whichever is smaller; with 5000 bytes left the
        // window is 5000 bytes.
        val bytesToSearch = Math.min(20000L, input.length - inputPosition).toInt()
        val buffer = secondary as ByteReader
        buffer.reset(bytesToSearch)
        input.peekFully(buffer.data, 0, bytesToSearch, false)
        // Offsets are relative to the window start; -1 means nothing seen yet.
        var lastPacketEnd = -1
        var lastScrPosition = -1
        var lastScrTimestamp = TIME_UNSET
        while (buffer.bytesLeft() >= 4) {
            // 442 is the pack header start code
            if (BytePeek.peekInt(buffer.position, buffer.data) != 442) {
                // Slides one byte at a time until a pack header start code is aligned.
                buffer.skip(1)
                continue
            }
            buffer.skip(4)
            val scr = PsReader.readScr(buffer)
            // Packs whose SCR reads as TIME_UNSET leave the last-seen values unchanged, but their
            // bodies are still skipped below.
            if (scr != TIME_UNSET) {
                val timestamp = (primary as PtsAdjuster).adjust(scr)
                if (timestamp > targetTimestamp) {
                    // If the first valid SCR already passes the target, only its timestamp is
                    // returned with type -1; otherwise the previous pack's offset is returned with
                    // type 0.
                    return if (lastScrTimestamp == TIME_UNSET) SeekResult(timestamp, -1, inputPosition)
                    else SeekResult(TIME_UNSET, 0, inputPosition + lastScrPosition)
                }
                // Within 100000 below the target is close enough: with target 500000, timestamp
                // 450000 gives 550000, which passes it, so this pack's offset is returned.
                if (100000L + timestamp > targetTimestamp) {
                    // Taken after the start code and SCR were consumed, so it points past the
                    // pack's first byte.
                    val packetStart = inputPosition + buffer.position
                    return SeekResult(TIME_UNSET, 0, packetStart)
                }
                lastScrPosition = buffer.position
                lastScrTimestamp = timestamp
            }
            val limit = buffer.limit
            // Skips the rest of the pack: header stuffing, an optional system header and its PES packets
            run skipPacket@{
                // Every truncated field jumps to the limit, which also ends the outer loop.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit)
                } else {
                    buffer.skip(9)
                    // Only the low three bits count, so 0 to 7 stuffing bytes are skipped.
                    val stuffingLength = buffer.readUnsignedByte() and 7
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit)
                    } else {
                        buffer.skip(stuffingLength)
                        if (buffer.bytesLeft() >= 4) {
                            // 443 is the system header start code
                            if (BytePeek.peekInt(buffer.position, buffer.data) == 443) {
                                buffer.skip(4)
                                val headerLength = buffer.readUnsignedShort()
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit)
                                    return@skipPacket
                                }
                                buffer.skip(headerLength)
                            }
                            while (buffer.bytesLeft() >= 4) {
                                val startCode = BytePeek.peekInt(buffer.position, buffer.data)
                                // Stops at the next pack header, at start code 441, or at any word
                                // whose top three bytes are not 0x000001; the outer loop resumes
                                // from here.
                                if (startCode == 442 || startCode == 441 || (startCode ushr 8) != 1) {
                                    break
                                }
                                buffer.skip(4)
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit)
                                    break
                                }
                                val pesLength = buffer.readUnsignedShort()
                                // Clamped to the limit so a length running past the window cannot
                                // move the position out of range.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + pesLength))
                            }
                        } else {
                            buffer.setPosition(limit)
                        }
                    }
                }
            }
            // End of the last walked pack, whether or not it had a valid SCR; used for the -2
            // result.
            lastPacketEnd = buffer.position
        }
        // No pack passed the target: returns the last SCR with type -2 and the offset after the
        // last pack, or NOT_FOUND if no valid SCR was seen.
        return if (lastScrTimestamp != TIME_UNSET) SeekResult(lastScrTimestamp, -2, inputPosition + lastPacketEnd)
        else SeekResult.NOT_FOUND
    }

    /**
     * Joins split's package parts with slashes and class parts with dots; packages [a, b] and
     * classes [C, D] give a/b/C.D, and no package gives C.D.
     */
    override fun getClassName(index: Int): String {
        val parts = split(index)
        val packageParts = parts.first as List<*>
        val className = (parts.second as List<*>).joinToString(".")
        return if (!packageParts.isEmpty()) packageParts.joinToString("/") + "/" + className else className
    }

    /**
     * True when any node from index up to the root had the kind split treats as local.
     */
    override fun isLocal(index: Int): Boolean {
        return split(index).third as Boolean
    }

    /**
     * Refills the ByteReader slot with BuildVersion.RESET_BYTES, sized to that array.
     */
    override fun onSeekFinished() {
        val resetBytes = BuildVersion.RESET_BYTES
        val buffer = secondary as ByteReader
        buffer.reset(resetBytes.size, resetBytes)
    }

    /**
     * Reads the Database's runs map while holding the lock in secondary; a null secondary makes
     * the !! throw.
     */
    fun contains(id: WorkId): Boolean {
        val containsKey: Boolean
        synchronized(secondary!!) {
            val database = primary as Database
            containsKey = database.runs.containsKey(id)
        }
        return containsKey
    }

    /**
     * Posts an ActionRunnable tagged 2 carrying this and counters to the Handler in primary; when
     * primary is null nothing is posted, though the empty synchronized block still runs.
     */
    fun dispatchCounters(counters: ConfigListener) {
        // Waits until pending updates to the counters are visible
        synchronized(counters) {}
        val handler = primary as Handler?
        if (handler != null) {
            handler.post(ActionRunnable(2, this, counters))
        }
    }

    /**
     * On the first call the backend map is read from the TransportBackendDiscovery service
     * metadata and cached in secondary. The requested name is then looked up and its class is
     * instantiated by reflection; unknown names and logged reflection failures give null.
     */
    fun getFactory(name: String?): CctBackendFactory? {
        if (secondary as Map<*, *>? == null) {
            val context = primary as Context
            val bundle: BaseBundle? = try {
                val packageManager: PackageManager? = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128)
                    if (serviceInfo != null) {
                        serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                null
            }
            val map: Map<*, *>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                map = Collections.emptyMap<Any, Any>()
            } else {
                val backends = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Only String values under keys starting with backend: count; key backend:x
                    // with value "a, b" maps both a and b to x, and a later key naming a again
                    // overwrites it.
                    if (value is String && key.startsWith("backend:")) {
                        val backendNames = value.split(",")
                        for (backendName in backendNames) {
                            val trimmed = backendName.trim { it <= ' ' }
                            if (!trimmed.isEmpty()) {
                                backends.put(trimmed, key.substring(8))
                            }
                        }
                    }
                }
                map = backends
            }
            // An empty map is cached too, so failed metadata lookups are not retried.
            secondary = map
        }
        val className = (secondary as Map<*, *>).get(name) as String?
        if (className == null) {
            return null
        }
        try {
            // The named class needs a no-argument constructor reachable by getDeclaredConstructor.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    override fun getString(index: Int): String {
        // The element at index in the NameStrings list must be a String.
        return (primary as NameStrings).strings.get(index) as String
    }

    fun failSessions(error: Exception, isDrmSource: Boolean) {
        // Clears secondary, then empties the session set after taking SnapshotList.copyOf of it,
        // so the loop walks that list, not the set; each session gets the error and 1 for a DRM
        // source, 3 otherwise.
        secondary = null
        val sessions = primary as HashSet<*>
        val snapshot = SnapshotList.copyOf(sessions)
        sessions.clear()
        val iterator = snapshot.listIterator(0)
        while (iterator.hasNext()) {
            val session = iterator.next() as a_2
            session.j(error, if (isDrmSource) 1 else 3)
        }
    }

    fun removeToken(id: WorkId): WorkToken? {
        val token: WorkToken?
        synchronized(secondary!!) {
            // Same locking as contains, delegating to the Database.
            token = (primary as Database).removeToken(id)
        }
        return token
    }

    fun removeTokens(workSpecId: String): List<*> {
        val list: List<*>
        synchronized(secondary!!) {
            // Same locking as contains, returning the Database's list for that workSpecId.
            list = (primary as Database).removeTokens(workSpecId)
        }
        return list
    }

    fun getToken(id: WorkId): WorkToken? {
        val token: WorkToken?
        synchronized(secondary!!) {
            // Same locking as contains; the Database returns null-able tokens.
            token = (primary as Database).getToken(id)
        }
        return token
    }

    /** Walks the name table from [index] up to the root, collecting package and class name parts. */
    fun split(index: Int): NameParts {
        val packageParts = LinkedList<String>()
        val classParts = LinkedList<String>()
        var local = false
        var current = index
        // Follows parent links until -1, adding names at the front so lists read from the root; C
        // (kind 0) under b under a (both kind 1) gives packages [a, b] and classes [C].
        while (current != -1) {
            val node = (secondary as NameTable).nodes.get(current) as Node
            val nameIndex = node.nameIndex
            val name = (primary as NameStrings).strings.get(nameIndex) as String
            val kind = node.kind!!
            // By ordinal, 0 adds a class part, 1 a package part, 2 a class part and marks the
            // result local; other ordinals add nothing but the walk continues, and a null kind
            // throws.
            when (kind.ordinal) {
                0 -> classParts.addFirst(name)
                1 -> packageParts.addFirst(name)
                2 -> {
                    classParts.addFirst(name)
                    local = true
                }
            }
            current = node.parent
        }
        return NameParts(packageParts, classParts, local)
    }

    fun dispatchEvent(event: PostedEvent) {
        // Posts an ActionRunnable tagged 1 carrying this and event to the Handler in primary,
        // skipping when primary is null.
        val handler = primary as Handler?
        if (handler != null) {
            handler.post(ActionRunnable(1, this, event))
        }
    }

    companion object {
        @JvmField
        var sharedValue = 10000
    }
}

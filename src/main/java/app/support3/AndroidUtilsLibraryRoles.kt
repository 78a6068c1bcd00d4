// Copies library internals merged into AndroidUtils (androidx.sqlite's wrapped-database holder, navigation's missing-argument check, kotlin-reflect's class-metadata reader, core's app-op permission check): no public API builds them and no app job calls them; left out of the build.
package app.support3

import Ce.o_2
import Ed.m_2
import annotations.AnnotationProcessor
import appops.AttributionTags
import binary.MetadataStringTable
import binary.MetadataVersion
import callbacks.ClickCallback
import constants.ClassIdConstants
import app.flow.AdapterWrapper
import app.flow.CheckedChangeCallback
import id.g_2
import lookup.ClassIdLookup
import metadata.KotlinClassKind
import metadata.KotlinMetadataVisitor
import reflection.ReflectionHelper
import request.ClassDescriptorRef
import sqlite.DbWrapper
import sqlite.SqliteCallbackHolder

import android.app.AppOpsManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Binder
import android.os.Build
import android.os.Process

// AndroidUtils members that need library internals (moved out of the class unchanged).
object AndroidUtilsLibraryMembers {
        /**
         * Returns the holder's cached wrapper only while its database equals the given one;
         * otherwise a new DbWrapper replaces it in the holder. For example, a first call with
         * database A creates W1, a second call with A returns W1, and a call with B stores and
         * returns a new W2.
         */
        @JvmStatic
        fun getOrCreateDbWrapper(refHolder: SqliteCallbackHolder, sqLiteDatabase: SQLiteDatabase): DbWrapper {
            var second = refHolder.wrapper
            if (second != null) {
                val database = second.database
                if (database != sqLiteDatabase) {
                    second = null
                }
                if (second != null) {
                    return second
                }
            }
            // Reached when the holder was empty or its wrapper belonged to another database; the
            // old wrapper is only dropped from the holder, and nothing here closes it.
            second = DbWrapper(sqLiteDatabase)
            refHolder.wrapper = second
            return second
        }

        /**
         * Works in two passes. The first keeps the entries whose value has both b and c false, in
         * the receiver's iteration order (a LinkedHashMap keeps that order). The second keeps only
         * the names the predicate reports as missing. An empty map gives an empty list.
         */
        @JvmStatic
        fun Map<String, z0.j_2?>.getMissingKeys(isArgumentMissing: (String) -> Boolean): ArrayList<String> {
            val required = LinkedHashMap<String, z0.j_2>()
            for (entry in entries) {
                val info = entry.value
                // A null value in the map throws here, because the non-null assertion runs before
                // either flag is read.
                if (!info!!.b && !info.c) {
                    required.put(entry.key, info)
                }
            }

            val list2 = ArrayList<String>()
            for (name in required.keys) {
                if (isArgumentMissing.invoke(name)) {
                    list2.add(name)
                }
            }

            return list2
        }

        /**
         * Clears every visitor field, fills them from the class's declared annotations, and then
         * builds the metadata only when both a kind and a version were collected. Otherwise it
         * returns null.
         */
        @JvmStatic
        fun readKotlinMetadata(klass: Class<*>): ClassDescriptorRef? {
            val r = KotlinMetadataVisitor()
            r.metadataVersion = null
            r.extraString = null
            r.flags = 0
            r.data1 = null
            r.strings = null
            r.data2 = null
            r.kind = null
            r.extraStrings = null
            for (annotation in klass.declaredAnnotations) {

                val klass2 = ReflectionHelper.toJavaClass(ReflectionHelper.annotationClass(annotation))

                val classIdHolder = ClassIdLookup.lookup(klass2)
                val id = classIdHolder.identifier
                var av: m_2?
                if (id == ClassIdConstants.metadataId) {

                    av = ClickCallback(r, 5)
                } else if (id == ClassIdConstants.otherId) {

                    av = CheckedChangeCallback(r, 4)
                } else av = if (KotlinMetadataVisitor.skipAll || r.kind != null) null else {
                    val mapResult = KotlinMetadataVisitor.kindsByClassId[classIdHolder] as KotlinClassKind?
                    if (mapResult != null) {
                        r.kind = mapResult
                        AdapterWrapper(r)
                    } else {
                        null
                    }
                }
                // Annotations that match no branch are not processed at all.
                if (av != null) {

                    AnnotationProcessor.process(av, annotation, klass2)
                }
            }
            val metadata = run {
                val kind = r.kind
                val version = r.metadataVersion
                if (kind != null && version != null) {
                    // The bit with value 8 of flags becomes the version's boolean argument; for
                    // example, flags 9 gives true and flags 1 gives false.
                    val metadataVersion = MetadataVersion(version, (r.flags and 8) != 0)
                    if (!metadataVersion.isCompatibleWith(MetadataVersion.current)) {

                        // An incompatible version still yields metadata. Its data1 is moved into
                        // data2 and cleared, and the class-kind check below is skipped.
                        r.data2 = r.data1
                        r.data1 = null

                    } else if ((kind === KotlinClassKind.CLASS || kind === KotlinClassKind.FILE_FACADE || kind === KotlinClassKind.MULTIFILE_CLASS_PART) && r.data1 == null) {

                        // Only under a compatible version do CLASS, FILE_FACADE and
                        // MULTIFILE_CLASS_PART need data1; any other kind may go on with a null
                        // data1.
                        return@run null
                    }
                    val table = r.extraStrings
                    if (table != null) {

                        // The string table is initialized before the metadata object is built, and
                        // only when extraStrings were collected.
                        MetadataStringTable.initialize(table)
                    }
                    o_2(kind, metadataVersion, r.data1, r.data2, r.strings, r.extraString, r.flags)
                } else {

                    null
                }
            }
            if (metadata == null) {
                return null
            }

            return ClassDescriptorRef(klass, metadata)
        }

        @JvmStatic
        fun g_2.sizeOf(): Int {
            return a().size
        }

        // Returns 0 when granted, -1 when the permission is denied, -2 when the app op is denied.
        @JvmStatic
        fun checkAppOpPermission(context: Context, permission: String, packageName: String?, pid: Int, uid: Int): Int {
            // A plain runtime denial returns -1 before any app op is consulted.
            if (context.checkPermission(permission, pid, uid) == -1) {
                return -1
            }
            // A permission with no matching app op counts as granted once the runtime check has
            // passed.
            val op = AppOpsManager.permissionToOp(permission) ?: return 0
            var pkg = packageName
            // Without a package name, the first package of the uid is used; a uid with no packages
            // counts as denied (-1).
            if (pkg == null) {
                val packagesForUid = context.packageManager.getPackagesForUid(uid)
                if (packagesForUid == null || packagesForUid.isEmpty()) {
                    return -1
                }
                pkg = packagesForUid[0]
            }
            val myUid = Process.myUid()
            val ownPackage = context.packageName
            var result: Int
            // Only a check of this process's own uid and package takes the API 29+ path. There,
            // the op is checked for the calling uid and then for the context's op package, and a
            // missing AppOpsManager counts as mode 1.
            if (myUid == uid && ownPackage == pkg) {
                if (Build.VERSION.SDK_INT >= 29) {
                    val appOps = context.getSystemService(AppOpsManager::class.java)
                    val callingUid = Binder.getCallingUid()
                    result = appOps?.checkOpNoThrow(op, callingUid, pkg) ?: 1
                    if (result == 0) {
                        val opPackage = AttributionTags.opPackageNameOf(context)
                        result = appOps?.checkOpNoThrow(op, uid, opPackage) ?: 1
                    }
                } else {
                    result = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, pkg)
                }
            } else {
                result = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, pkg)
            }
            // Any mode other than 0 (allowed) maps to -2; for example, mode 1 gives -2.
            return if (result != 0) -2 else 0
        }

        @JvmStatic
        fun checkOwnAppOpPermission(context: Context, permission: String): Int {
            // Passes this process's own pid, uid and package, so the check always goes through the
            // own-app branch.
            var myPid = Process.myPid()
            var myUid = Process.myUid()
            val packageName = context.packageName
            return checkAppOpPermission(context, permission, packageName, myPid, myUid)
        }

}

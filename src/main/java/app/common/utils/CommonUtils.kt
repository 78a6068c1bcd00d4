/*
 * Provides static helpers for timestamp expiry checks, installed-package lookup, experiment data
 * conversion and two small extension checks. Both expiry checks compare an absolute millisecond
 * timestamp with the current clock and treat a null timestamp as already expired. Package lookup
 * goes through the platform PackageManager, and the package-name chooser builds on it by probing
 * candidates in a fixed order. Experiment data arrives either as JSON, which storeExperiments
 * feeds into a shared registry, or as nested maps, whose shape isValidExperimentMap checks before
 * toExperimentUser casts it without checks of its own.
 */
package app.common.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.optimizely.ab.bucketing.UserProfile as ExperimentUser
import com.optimizely.ab.bucketing.Decision as ExperimentVariation
import com.huawei.hms.framework.common.Logger
import experiments.ExperimentGroup
import org.json.JSONObject

object CommonUtils {
    private const val TAG = "e"

    /**
     * Returns false while expireTime is now or later and true once it is in the past. Example: a
     * value 10 000 ms after now gives 10 000 >= 0, so false; 1 ms before now gives -1, so true.
     */
    @JvmStatic
    fun isExpired(expireTime: Long?): Boolean {
        if (expireTime != null) {
            var spValue: Long = expireTime
            try {
                val cTime: Long = System.currentTimeMillis()
                return if (spValue - cTime >= 0) {
                    Logger.i(TAG, "isSpExpire false.")
                    false
                } else {
                    Logger.i(TAG, "isSpExpire true.")
                    true
                }
            } catch (e: NumberFormatException) {
                Logger.v(TAG, "isSpExpire spValue NumberFormatException.")
            }
        } else {
            Logger.v(TAG, "Method isTimeExpire input param expireTime is null.")
        }
        // Reached only for a null input or the caught exception, and both count as expired.
        return true
    }

    /**
     * check sp expiring within 5 minutes
     *
     * @param expireTime expire time in milliseconds
     * @return true: 需要刷新, false:无需刷新
     */
    @JvmStatic
    fun isExpiringSoon(expireTime: Long?): Boolean {
        if (expireTime != null) {
            var spValue: Long = expireTime
            try {
                val cTime: Long = System.currentTimeMillis()
                // 过期前5分钟就要刷新
                val offsetTime: Long = 5 * 60 * 1000L
                // Stays false only while expireTime is at least five minutes (300 000 ms) after
                // now. Example: expiring 400 000 ms from now gives 400 000 - 300 000 = 100 000 >=
                // 0, so no refresh; 200 000 ms from now gives -100 000, so true.
                return if (spValue - (cTime + offsetTime) >= 0) {
                    Logger.v(TAG, "isSpExpire false.")
                    false
                } else {
                    true
                }
            } catch (e: NumberFormatException) {
                Logger.v(TAG, "isSpExpire spValue NumberFormatException.")
            }
        } else {
            Logger.v(TAG, "Method isTimeWillExpire input param expireTime is null.")
        }
        // A null input is reported as needing a refresh.
        return true
    }

    /**
     * Probes three package names in a fixed order and returns the first one installed. When none
     * is installed it still returns the first candidate, so the result is never empty and does not
     * prove the package is installed.
     */
    @JvmStatic
    fun getHuaweiPackageName(context: Context): String {
        if (isPackageInstalled(context, "com.huawei.hwid")) {
            return "com.huawei.hwid"
        }
        if (isPackageInstalled(context, "com.huawei.hms")) {
            return "com.huawei.hms"
        }
        if (isPackageInstalled(context, "com.huawei.hwid.tv")) {
            return "com.huawei.hwid.tv"
        }
        return "com.huawei.hwid"
    }

    /**
     * An empty name or null context returns false before any lookup. Lookup failures are logged as
     * a warning and yield false instead of propagating.
     */
    @JvmStatic
    fun isPackageInstalled(context: Context?, packageName: String?): Boolean {
        var packageInfo: PackageInfo? = null
        if (TextUtils.isEmpty(packageName) || context == null) {
            return false
        }
        var errorMsg: String? = ""
        // isCatch is cleared only after the lookup block finishes, so the warning below fires just
        // for the two caught failure paths.
        var isCatch = true
        try {
            val packageManager: PackageManager? = context.getPackageManager()
            // With no package manager, packageInfo stays null, so the result is false and nothing
            // is logged.
            if (packageManager != null) {
                packageInfo =
                    packageManager.getPackageInfo(packageName!!, PackageManager.GET_META_DATA)
            }
            isCatch = false
        } catch (e: PackageManager.NameNotFoundException) {
            errorMsg = "getPackageInfo NameNotFoundException"
        } catch (e: Exception) {
            errorMsg = "getPackageInfo Exception"
        }
        if (isCatch == true) {
            Log.w("ApkUtil", errorMsg!!)
        }
        if (packageInfo != null) {
            return true
        }
        return false
    }

    /**
     * Storage Experiment data.
     */
    @JvmStatic
    public fun storeExperiments(jsonObject: JSONObject) {
        // Each top-level key is an experiment name, and its value must be an object whose "k"
        // holds a comma-separated list and whose "v" holds a single string. Non-object values and
        // entries with an empty "k" are skipped. Example: {"exp1": {"k": "a,b", "v": "r"}} adds
        // ExperimentGroup("exp1", "r", ["a", "b"]).
        val expIter = jsonObject.keys()
        while (expIter.hasNext()) {
            // Experiment Name
            val expName = expIter.next()
            val expValue = jsonObject.optJSONObject(expName) ?: continue
            val test = expValue.optString("k")
            val route = expValue.optString("v")
            if (test.isEmpty()) {
                continue
            }
            val ex = ExperimentGroup.registry()
            ex.add(
                ExperimentGroup(
                    expName,
                    route,
                    test.split(",")
                )
            )
        }
    }

    /**
     * Experiment Map to Experiment User.
     */
    @JvmStatic
    fun toExperimentUser(experimentBucketMap: Map<String, Any>): ExperimentUser {
        // A missing or non-string user_id, a missing bucket map, or a bucket without a string
        // variation_id throws here. isValidExperimentMap screens for these, but it does not check
        // the string types.
        val user_id = experimentBucketMap["user_id"] as String
        @Suppress("UNCHECKED_CAST")
        val experimentBuckets = experimentBucketMap["experiment_bucket_map"] as Map<String?, *>

        // Presized to the bucket count. Each experiment name keeps only its variation_id, so other
        // bucket fields are dropped. Example: {"user_id": "u1", "experiment_bucket_map": {"e1":
        // {"variation_id": "v2"}}} becomes ExperimentUser("u1", {"e1" ->
        // ExperimentVariation("v2")}).
        val experiments: MutableMap<String?, ExperimentVariation> = HashMap(experimentBuckets.size)
        for (entry in experimentBuckets.entries) {
            val bucketMap = entry.value as Map<*, *>
            val experimentName = entry.key
            val experiment = ExperimentVariation(
                bucketMap["variation_id"] as String
            )
            experiments[experimentName] = experiment
        }

        return ExperimentUser(user_id, experiments)
    }

    /**
     * The SDK check comes first and short-circuits, so Bitmap.Config.HARDWARE, which exists only
     * from API 26 (O), is never referenced on older devices.
     */
    @JvmStatic
    fun Bitmap.Config.isHardwareConfig() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this == Bitmap.Config.HARDWARE


    /**
     * Checks if the provided map is a valid experiment bucket map.
     */
    @JvmStatic
    fun Map<*, *>.isValidExperimentMap(): Boolean {
        // Check if the map contains the required keys
        if (!this.containsKey("user_id")) return false
        if (!this.containsKey("experiment_bucket_map")) return false

        // Check if the "experiment_bucket_map" is a Map
        if (this["experiment_bucket_map"] !is Map<*, *>) return false

        // Check if each entry in the "experiment_bucket_map" is valid
        try {
            // Each return false inside the inline lambda exits isValidExperimentMap itself at the
            // first bucket that is not a map or lacks variation_id. Falling through to true
            // therefore means every bucket passed, and an empty bucket map also passes.
            val experimentMap = this["experiment_bucket_map"] as Map<*, *>
            experimentMap.values.all { value ->
                if (value !is Map<*, *>) return false
                if (!value.containsKey("variation_id")) return false
                true
            }
        } catch (e: ClassCastException) {
            return false
        }

        return true
    }
}

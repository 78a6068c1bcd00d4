/*
 * Implements several activity result contracts in one class, with kind choosing how createIntent,
 * getSynchronousResult and parseResult behave. Kind 0 launches a given Intent and parses a payment
 * outcome. Kind 1 launches an IntentSenderRequest, kind 2 asks for several permissions and kind 3
 * for one. Kind 4 and unlisted kinds launch a given Intent and return an ActivityResult or a Pair.
 * Each method casts input by kind, so every call on one instance needs input of that kind's type.
 */
package app.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.util.Pair
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.core.content.ContextCompat

class ResultContracts(val kind: Int) : ActivityResultContract<Any, Any?>() {
    override fun createIntent(context: Context, input: Any): Intent {
        when (kind) {
            0 -> return input as Intent
            1 -> {
                var request = input as IntentSenderRequest

                val intent = Intent(ACTION_INTENT_SENDER_REQUEST)
                val fillInIntent: Intent? = request.fillInIntent
                if (fillInIntent != null) {
                    val mainOptions: Bundle? =
                        fillInIntent.getBundleExtra(EXTRA_ACTIVITY_OPTIONS_BUNDLE)
                    if (mainOptions != null) {
                        // The options bundle travels on the launch intent instead of the fill-in intent
                        intent.putExtra(EXTRA_ACTIVITY_OPTIONS_BUNDLE, mainOptions)
                        fillInIntent.removeExtra(EXTRA_ACTIVITY_OPTIONS_BUNDLE)
                        val frameworkOptions: Boolean =
                            fillInIntent.getBooleanExtra(
                                "androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE",
                                false
                            )
                        // When the fragment flag is true, the request is rebuilt from only its
                        // IntentSender and flags, so its fill-in intent is not carried further.
                        if (frameworkOptions) {
                            val intentSender = request.intentSender
                            val flagsValues = request.flagsValues
                            val flagsMask = request.flagsMask
                            request = IntentSenderRequest.Builder(intentSender).setFlags(flagsValues, flagsMask).build()
                        }
                    }
                }

                intent.putExtra(EXTRA_INTENT_SENDER_REQUEST, request)
                // The built intent is logged only when verbose logging is enabled for the
                // FragmentManager tag.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: $intent")
                }

                return intent
            }

            // Kind 3 wraps its single permission in a one-element array, so both permission kinds
            // send the same extra.
            3 -> return Intent(ACTION_REQUEST_PERMISSIONS).putExtra(
                EXTRA_PERMISSIONS,
                arrayOf(input as String)
            )

            2 -> return Intent(ACTION_REQUEST_PERMISSIONS).putExtra(
                EXTRA_PERMISSIONS,
                input as Array<String>
            )

            else -> return input as Intent
        }
    }

    override fun getSynchronousResult(
        context: Context,
        input: Any
    ): SynchronousResult<Any?>? {
        when (kind) {
            2 -> {
                val permissions = input as Array<String>

                // An empty request finishes at once with an empty map, and nothing is launched.
                if (permissions.isEmpty()) {
                    return SynchronousResult<Any?>(emptyMap<String, Boolean>())
                } else
                    if (
                        permissions.any {
                            ContextCompat.checkSelfPermission(
                                context,
                                it
                            ) != PackageManager.PERMISSION_GRANTED
                        }
                    ) {
                        // One permission not yet granted returns null, which makes the caller
                        // launch the request for the whole array.
                        return null
                    } else {
                        // Example: CAMERA and RECORD_AUDIO both already granted give {CAMERA=true,
                        // RECORD_AUDIO=true} without any launch.
                        val map: Map<String, Boolean> = permissions.associateWith { true }

                        return SynchronousResult<Any?>(map)
                    }
            }

            3 -> {
                val permission = input as String

                // A granted permission yields true at once; otherwise null lets the request
                // launch.
                return if ((ContextCompat.checkSelfPermission(
                        context,
                        permission
                    ) == PackageManager.PERMISSION_GRANTED)
                ) SynchronousResult<Any?>(true) else null
            }

            else -> return super.getSynchronousResult(context, input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        when (kind) {
            1 -> return ActivityResult(resultCode, intent)
            2 -> {
                // A result other than RESULT_OK, or a missing intent, gives an empty map rather
                // than null.
                if ((resultCode == Activity.RESULT_OK) && (intent != null)) {
                    val stringArrayExtra: Array<String?>? =
                        intent.getStringArrayExtra(EXTRA_PERMISSIONS)
                    val intArrayExtra: IntArray? =
                        intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)
                    if ((intArrayExtra != null) && (stringArrayExtra != null)) {
                        // Example: permissions [A, B] with results [PERMISSION_GRANTED,
                        // PERMISSION_DENIED] give {A=true, B=false}. zip stops at the shorter
                        // list, so extra entries on either side are dropped.
                        val grantResults: List<Boolean> =
                            intArrayExtra.map { it == PackageManager.PERMISSION_GRANTED }
                        val map: Map<String, Boolean> =
                            stringArrayExtra.filterNotNull().zip(grantResults).toMap()

                        return map
                    }
                }

                return emptyMap<String, Boolean>()
            }

            0 -> {
                if (intent != null) {
                    // Two cases each give a new PaymentResult: result code 0 (RESULT_CANCELED)
                    // with an error_reason extra, and RESULT_OK with a payment_result extra. Every
                    // other combination, or a null intent, gives null.
                    if ((resultCode == 0) && intent.hasExtra("error_reason")) {
                        val str: String = intent.getStringExtra("error_reason") ?: ""
                        if (str == "Canceled by user") {
                            return PaymentResult()
                        } else {
                            return PaymentResult()
                        }
                    } else if (
                        (resultCode == Activity.RESULT_OK)
                        && intent.hasExtra("payment_result")
                    ) {
                        return PaymentResult()
                    }
                }

                return null
            }

            3 -> {
                if ((intent != null) && (resultCode == Activity.RESULT_OK)) {
                    val grantResults: IntArray? =
                        intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)
                    // True when any grant result is PERMISSION_GRANTED; a missing array gives
                    // false.
                    return grantResults?.contains(PackageManager.PERMISSION_GRANTED) == true
                }

                return false
            }

            // Kind 4 parses like kind 1, and any unlisted kind returns an android.util.Pair of the
            // code and the intent.
            4 -> return ActivityResult(resultCode, intent)
            else -> return Pair.create(resultCode, intent)
        }
    }

    /**
     * These are the action and extra names androidx uses for its own permission and intent-sender
     * contracts, so the activity result registry handles these launches the same way.
     */
    private companion object {
        const val ACTION_INTENT_SENDER_REQUEST =
            "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST"
        const val EXTRA_ACTIVITY_OPTIONS_BUNDLE =
            "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE"
        const val EXTRA_INTENT_SENDER_REQUEST =
            "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST"
        const val ACTION_REQUEST_PERMISSIONS =
            "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
        const val EXTRA_PERMISSIONS =
            "androidx.activity.result.contract.extra.PERMISSIONS"
        const val EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
    }
}

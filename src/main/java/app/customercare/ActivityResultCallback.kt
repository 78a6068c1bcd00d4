/*
 * Handles three activity results for CustomerCareWebViewFragment, chosen by mode: a file chooser
 * result, a map of Boolean grants, and a third result that only triggers a relaunch. Chosen URIs
 * go back to the web page through the fragment's filePathCallback. Launches are deferred by 200 ms
 * through FragmentCallback. The state shared with that class is the fragment's pendingIntent and
 * the file callback held by both the fragment and its web view.
 */
package app.customercare

import android.net.Uri
import androidx.activity.result.ActivityResult
import app.databinding.WebViewBinding
import androidx.activity.result.ActivityResultCallback as ActivityResultHandler
import com.lanvifen.androidapp.ui.account.customerCare.customerCareWebView.CustomerCareWebViewFragment

class ActivityResultCallback(private val frag: CustomerCareWebViewFragment, private val mode: Int) :
    ActivityResultHandler<Any?> {
    override fun onActivityResult(data: Any?) {
        when (mode) {
            0 -> {
                val result = data as ActivityResult
                val cb = frag.filePathCallback
                if (cb != null) {
                    // -1 is Activity.RESULT_OK; any other code answers with a single Uri.EMPTY.
                    if (result.resultCode == -1) {
                        val clip = result.data
                        // With no data string, the camera's photo path is used instead. If that is
                        // null too, the callback receives null.
                        val uris = when {
                            clip?.dataString == null -> (frag.binding as WebViewBinding?)?.webView?.cameraPhotoPath
                                ?.let { arrayOf(Uri.parse(it)) }
                            else -> clip?.dataString?.let {
                                arrayOf(
                                    Uri.parse(it)
                                )
                            }
                        }
                        // Both references are cleared after answering, so the callback is not
                        // invoked twice and the next chooser request can set a fresh one.
                        cb.onReceiveValue(uris)
                        frag.filePathCallback = null
                        (frag.binding as WebViewBinding?)?.webView?.filePathCallback = null
                    } else {
                        cb.onReceiveValue(arrayOf(Uri.EMPTY))
                        frag.filePathCallback = null
                        (frag.binding as WebViewBinding?)?.webView?.filePathCallback = null
                    }
                }
            }
            1 -> {
                data as Map<*, *>
                // Any false value drops the pending intent and answers Uri.EMPTY. An empty map has
                // no false value, so it schedules the launch.
                if ((data as Map<String, Boolean>).values.any { !it }) {
                    frag.pendingIntent = null
                    val callback = frag.filePathCallback
                    if (callback != null) {
                        callback.onReceiveValue(arrayOf(Uri.EMPTY))
                    }
                    frag.filePathCallback = null
                    (frag.binding as WebViewBinding?)?.webView?.filePathCallback = null
                } else {
                    // Mode 1 of FragmentCallback launches pendingIntent without checking that the
                    // activity is valid.
                    frag.runDelayed(
                        200L,
                        FragmentCallback(frag, 1)
                    )
                }
            }
            else -> {
                data as ActivityResult
                frag.runDelayed(
                    200L,
                    FragmentCallback(frag, 0)
                )
            }
        }
    }
}

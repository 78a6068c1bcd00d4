/*
 * Answers a web page's file request with a chooser that offers images from a content picker along
 * with a camera capture. When a camera app resolves, the capture is pointed at a new file. The
 * WebView's callback and the photo path are stored on the CustomWebView and are passed, together
 * with the chooser, to its callbacks object.
 */
package app.ui.listeners

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.FileProvider
import app.core.LogForest as TaggedHandler
import timber.log.Timber
import com.lanvifen.androidapp.utils.widget.CustomWebView
import java.io.File
import java.io.IOException

class FileChooserChromeClient(val view: CustomWebView, val context: Context) :
    WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView,
        mFilePathCallback: ValueCallback<Array<Uri?>?>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {

        // This is stored first, so it stays on the view even when callbacks is null and no chooser
        // is started.
        view.filePathCallback = mFilePathCallback

        var takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // activity!! throws if the view has no activity. When no camera app resolves, the capture
        // intent is still offered, just without an output file.
        if (takePictureIntent.resolveActivity(view.activity!!.getPackageManager()) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                // If createImageFile throws IOException, photoFile stays null and PhotoPath is not
                // set. Otherwise PhotoPath gets cameraPhotoPath as it was before the new path is
                // stored below.
                photoFile = CustomWebView.createImageFile(view)
                // Store the path of the image file
                takePictureIntent.putExtra("PhotoPath", view.cameraPhotoPath)
            } catch (ex: IOException) {
                // Set the error tag on every handler before dispatching
                Timber.tag("ErrorCreatingFile")
                TaggedHandler.dispatch()
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                val photoURI = FileProvider.getUriForFile(
                    context,
                    "com.lanvifen.androidapp.provider",
                    photoFile
                )
                // The stored path uses a file: prefix, while the intent gets the FileProvider
                // content URI.
                view.cameraPhotoPath = "file:" + photoFile.absolutePath
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    photoURI
                )
            } else {
                takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            }
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.setType("image/*")

        val intentArray = arrayOf<Parcelable>(takePictureIntent)

        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")

        view.callbacks?.startFileChooser(
            chooserIntent,
            view.cameraPhotoPath,
            view.filePathCallback
        )

        // Returning true tells WebView that the request is being handled, so the stored callback
        // must later receive a result.
        return true;
    }
}

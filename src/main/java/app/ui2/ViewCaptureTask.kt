/*
 * Runs one of three jobs picked by kind, reading target as a different type for each. Kind 0
 * snapshots a weakly held view as a Base64 JPEG. Kind 1 runs an ImageLoadRequest built from a
 * ProtoAnnotationLoader. Any other kind trims a CacheHolder and returns null.
 */
package app.ui2

import app.codec.CodecSession
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.view.View
import app.flow.ImageLoadRequest
import app.metadata.loader.ProtoAnnotationLoader
import app.cache.CacheHolder
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

class ViewCaptureTask(val target: Any, val kind: Int) : Callable<Any?> {

    constructor(rootView: View) : this(WeakReference(rootView), 0)

    @Throws(IOException::class)
    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val view = (target as WeakReference<*>).get() as View?
                    ?: return ""
                // A collected or unmeasured view yields an empty string, since createBitmap
                // rejects zero sizes.
                if (view.width == 0 || view.height == 0) return ""
                val width = view.width
                val height = view.height
                // RGB_565 uses two bytes per pixel and keeps no alpha.
                val bitmap = Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.RGB_565)
                val canvas = Canvas(bitmap)
                view.draw(canvas)
                val outputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 10, outputStream)
                // Quality 10 keeps the output small; flag 2 is Base64.NO_WRAP, so the string has
                // no line breaks.
                Base64.encodeToString(outputStream.toByteArray(), 2)
            }
            1 -> {
                val annotation = target as ProtoAnnotationLoader
                val itemsList = annotation.payload as List<*>
                val codec = annotation.helper as CodecSession
                ImageLoadRequest(itemsList, codec).execute(false)
            }
            else -> {
                val holder = target as CacheHolder
                // Locking the holder serialises this with other users of it. A null writer skips
                // all work, and the operation count resets only after a rebuild.
                synchronized(holder) {
                    if (holder.writer != null) {
                        holder.trimToSize()
                        if (holder.needsRebuild()) {
                            holder.rebuild()
                            holder.opCount = 0
                        }
                    }
                }
                null
            }
        }
    }
}

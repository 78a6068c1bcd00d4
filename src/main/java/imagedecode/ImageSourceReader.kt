package imagedecode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.load.ImageHeaderParser
import java.io.IOException

/** Reads an image source's header (orientation, type) and decodes it, each read from the start. */
interface ImageSourceReader {

    @Throws(IOException::class)
    fun readOrientation(): Int

    @Throws(IOException::class)
    fun readImageType(): ImageHeaderParser.ImageType

    fun decodeBitmap(opts: BitmapFactory.Options): Bitmap?

    fun fixMarkLimits()
}

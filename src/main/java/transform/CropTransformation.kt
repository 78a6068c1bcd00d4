package transform

import android.graphics.Bitmap
import coil.size.Dimension
import coil.size.Size
import coil.transform.Transformation

/**
 * Crops the image around its centre to the aspect ratio of the requested size (feed cards); an
 * original-size request keeps the whole image.
 */
class CropTransformation : Transformation {
    override val cacheKey: String = "CropTransformation"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val targetWidth = (size.width as? Dimension.Pixels)?.px ?: return input
        val targetHeight = (size.height as? Dimension.Pixels)?.px ?: return input
        val scale = maxOf(targetWidth.toFloat() / input.width, targetHeight.toFloat() / input.height)
        val cropWidth = minOf(input.width, (targetWidth / scale).toInt()).coerceAtLeast(1)
        val cropHeight = minOf(input.height, (targetHeight / scale).toInt()).coerceAtLeast(1)
        return Bitmap.createBitmap(input, (input.width - cropWidth) / 2, (input.height - cropHeight) / 2, cropWidth, cropHeight)
    }
}

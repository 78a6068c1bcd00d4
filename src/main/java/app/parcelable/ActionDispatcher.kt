/*
 * Runs one of thirteen actions on target, chosen by kind and cast to whatever type that branch
 * needs. Most branches dismiss a sheet, pop the navigation back stack, change view visibility or
 * launch a coroutine, and return Unit. Branch 7 builds a two-level memory cache whose size comes
 * from the device's memory class. Branch 8 decodes a bitmap in stages: it reads the bounds from a
 * peek, optionally reads the EXIF orientation, picks a config and a sample size or scale, decodes,
 * and then redraws the bitmap to apply any flip or rotation. Instances keep only target and kind,
 * so each call stands alone.
 */
package app.parcelable

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import androidx.lifecycle.n0_2
import app.backend.AppHelper
import app.backend.BoundedMemoryCache
import app.databinding.FilterCategoriesSheetBinding
import app.databinding.FilterSizeSheetBinding
import app.notifyme.NotifyMeCoroutine
import app.notifyme.NotifyMeScope
import app.notifyme.StateCollectCoroutine
import bitmaps.BitmapConfigs
import cache.MemoryCacheHolder
import ui.cart.quantity.CartQuantityBottomSheet
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.ui.cart.sizeBottomSheet.CartSizeBottomSheet
import com.lanvifen.androidapp.ui.filter.bottomSheet.FilterCategoriesBottomSheet
import com.lanvifen.androidapp.ui.filter.sizeBottomSheet.FilterSizeBottomSheet
import com.lanvifen.androidapp.ui.pdp.notifyMe.NotifyMeFragment
import com.lanvifen.androidapp.ui.pdp.origin.ProductDetailOriginBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.usps.GardaLioFragment
import com.lanvifen.androidapp.ui.picture.PictureFragment
import compat.ContextCompatHolder
import entries.GenericEntry
import errors.BranchError
import exif.ExifReader
import categoryfilter.SelectedCategoryLabelCoroutine
import imagedecode.BitmapDecodeJob
import imagedecode.DecodePaints
import imagedecode.DecodedResult
import imagedecode.OrientationInfo
import imageloader.ImageExtras
import imagerequest.RequestKeys
import imagerequest.SizeKeys
import imagesize.SizePrecision
import imagesize.TargetSize
import iosource.PeekingSource
import iosource.SourceInputStream
import kotlinx.coroutines.launch
import lru.SizedLruMap
import memorycache.MemoryStore
import memorycache.TwoLevelMemoryCache
import numbers.Rounding
import platform.ColorSpaces
import platform.ExceptionCapturingSource
import sizing.SizeMath
import streams.ExifStreamAdapter
import utils.CommonHelpers
import utils.SourceBuffers

/**
 * Both values are fixed at construction. Kinds 0 to 11 each have their own branch, and any other
 * value falls to the last branch, which expects a PictureFragment. If target does not match the
 * type a branch expects, the cast throws ClassCastException.
 */
class ActionDispatcher(val target: Any, val kind: Int) : () -> Any? {

    /**
     * Returns Unit from the UI branches, a one-element list from 6, a TwoLevelMemoryCache from 7
     * and a DecodedResult from 8.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as CartEditProductBottomSheetFragment).dismiss()
                Unit
            }

            1 -> {
                (target as CartQuantityBottomSheet).dismiss()
                Unit
            }

            2 -> {
                NavHostFragment.findNavController(target as CartSizeBottomSheet).popBackStack()
                Unit
            }

            3 -> {
                val fragment = target as NotifyMeFragment
                // Starts NotifyMeCoroutine on the scope obtained from the fragment's scopeOwner().
                // The call returns as soon as the coroutine is launched.
                n0_2.l(fragment.scopeOwner()).launch(block = NotifyMeCoroutine(fragment, null))
                Unit
            }

            4 -> {
                val scope = target as NotifyMeScope
                scope.launch(block = StateCollectCoroutine(scope, null))
                Unit
            }

            5 -> {
                (target as ProductDetailOriginBottomSheetFragment).dismiss()
                Unit
            }

            // Wraps the Pair in a one-element list; the cast fails if target is not a Pair.
            6 -> listOf(target as Pair<*, *>)
            7 -> {
                val context = (target as AppHelper).context as Context
                // The default budget is 20% of the app's memory class, and low-RAM devices get
                // 15%. Any failure while getting ActivityManager, including the !! on a null
                // result, keeps the default.
                var percent = 0.2
                try {
                    val manager = ContextCompatHolder.getSystemService(context, ActivityManager::class.java)!!
                    if (manager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (_: Exception) {
                }
                // Rejects a percent outside [0.0, 1.0]. NaN is rejected too, because both
                // comparisons are false for it.
                if (!(0.0 <= percent) || !(percent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }
                // This weak cache is shared by whichever strong cache is built and by the final
                // TwoLevelMemoryCache.
                val weakCache = MemoryCacheHolder(0.toByte(), 13)
                // Falls back to 256 MB when the memory class cannot be read.
                var memoryClass = 256
                try {
                    val manager = ContextCompatHolder.getSystemService(context, ActivityManager::class.java)!!
                    // Apps that set the largeHeap flag are budgeted from largeMemoryClass instead
                    // of memoryClass.
                    memoryClass = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0)
                        manager.largeMemoryClass
                    else
                        manager.memoryClass
                } catch (_: Exception) {
                }
                // Example: memoryClass 256 and percent 0.2 give 256 * 1048576 = 268435456 bytes,
                // times 0.2 = 53687091.2, truncated to 53687091.
                val maxSize = (percent * (memoryClass * 1048576L)).toLong()
                val strongCache: MemoryStore
                // A positive budget gets a bounded LRU strong cache, and a zero budget falls back
                // to GenericEntry over the weak cache.
                if (maxSize > 0L) {
                    val boundedCache = BoundedMemoryCache()
                    strongCache = boundedCache
                    boundedCache.weakCache = weakCache
                    val lruMap = SizedLruMap()
                    // The LRU map keeps a back reference to the bounded cache that owns it.
                    lruMap.owner = strongCache
                    lruMap.maxSize = maxSize
                    // access-ordered map for least-recently-used eviction
                    lruMap.map = LinkedHashMap(0, 0.75f, true)
                    if (maxSize <= 0L) {
                        throw IllegalArgumentException("maxSize <= 0")
                    }
                    boundedCache.lruCache = lruMap
                } else {
                    strongCache = GenericEntry(weakCache, 25)
                }
                TwoLevelMemoryCache(strongCache, weakCache)
            }

            8 -> {
                // A single Options object carries state across both decode passes. The bounds pass
                // fills outWidth, outHeight, outMimeType and outConfig, and the later settings are
                // made on the same object before the real decode.
                val builder = BitmapFactory.Options()
                val decoder = target as BitmapDecodeJob
                val source = decoder.imageSource.source()
                // Read errors are recorded on sourceHolder instead of surfacing from
                // BitmapFactory, so its exception field is checked and rethrown after each pass.
                val sourceHolder = ExceptionCapturingSource(source)
                val bufferedSource = SourceBuffers.buffer(sourceHolder)
                // Read only the bounds first, from a peeked copy of the source.
                builder.inJustDecodeBounds = true
                val boundsSource = SourceBuffers.buffer(PeekingSource(bufferedSource))
                BitmapFactory.decodeStream(SourceInputStream(boundsSource, 1), null, builder)
                val boundsError = sourceHolder.exception as Exception?
                if (boundsError != null) throw boundsError
                builder.inJustDecodeBounds = false
                val mimeType = builder.outMimeType
                // Mode 0 reads EXIF only for JPEG, WebP, HEIC and HEIF. Every other mode always
                // reads it.
                val shouldReadExif = when (decoder.exifPolicy.mode) {
                    0 -> mimeType != null && (mimeType == "image/jpeg" ||
                            mimeType == "image/webp" ||
                            mimeType == "image/heic" ||
                            mimeType == "image/heif")

                    else -> true
                }
                val decodeInfo = if (shouldReadExif) {
                    val exifSource = SourceBuffers.buffer(PeekingSource(bufferedSource))
                    val reader = ExifReader(ExifStreamAdapter(SourceInputStream(exifSource, 1)))
                    val orientationCode = reader.readOrientation()
                    // EXIF orientations 2, 4, 5 and 7 are mirrored. Combined with the rotation
                    // below, 4 becomes a flip plus 180°, 5 a flip plus 270° and 7 a flip plus 90°.
                    val isFlipped = orientationCode == 2 || orientationCode == 7 ||
                            orientationCode == 4 || orientationCode == 5
                    val rotation = when (reader.readOrientation()) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    OrientationInfo(isFlipped, rotation)
                } else {
                    OrientationInfo.NONE
                }
                val exifError = sourceHolder.exception as Exception?
                if (exifError != null) throw exifError
                builder.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val requestOptions = decoder.options
                // A preferred color space is applied only on API 26 and later, and only when the
                // request supplies one.
                if (sdkInt >= 26) {
                    val colorSpaceKey = RequestKeys.colorSpace
                    if ((ImageExtras.getOption(requestOptions, colorSpaceKey) as ColorSpace?) != null) {
                        ColorSpaces.setPreferredColorSpace(
                            builder,
                            ImageExtras.getOption(requestOptions, colorSpaceKey) as ColorSpace?
                        )
                    }
                }
                // The cast requires the option to be present and non-null.
                builder.inPremultiplied = ImageExtras.getOption(requestOptions, RequestKeys.premultiplied) as Boolean
                var config = ImageExtras.getOption(requestOptions, RequestKeys.bitmapConfig) as Bitmap.Config?
                val degrees = decodeInfo.degrees
                val flipped = decodeInfo.flipped
                // Any flip or rotation means redrawing through a Canvas below, so a null or
                // hardware config is replaced with ARGB_8888.
                if ((flipped || degrees > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is chosen only when the request allows it, the current choice is
                // ARGB_8888 and the source is JPEG.
                if (ImageExtras.getOption(requestOptions, RequestKeys.allowRgb565) as Boolean &&
                    config == Bitmap.Config.ARGB_8888 && builder.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // Keeps RGBA_F16 when the bounds pass reports that config on API 26 and later,
                // unless a hardware config was chosen.
                builder.inPreferredConfig = if (sdkInt >= 26 && builder.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) Bitmap.Config.RGBA_F16 else config

                val outWidth = builder.outWidth
                val outHeight = builder.outHeight
                if (outWidth > 0 && outHeight > 0) {
                    // Sizes are computed in visual orientation, so 90° and 270° swap them. For
                    // example, a 4000x3000 image rotated 90° gives srcWidth 3000 and srcHeight
                    // 4000.
                    val srcWidth = if (degrees != 90 && degrees != 270) outWidth else outHeight
                    val srcHeight = if (degrees != 90 && degrees != 270) outHeight else outWidth
                    val maxSize = ImageExtras.getOption(requestOptions, SizeKeys.maxBitmapSize) as TargetSize?
                    val targetSize = requestOptions.size
                    val scaleMode = requestOptions.scale
                    // Width is packed in the high 32 bits, height in the low 32 bits.
                    val dstSize = SizeMath.computeDstSize(srcWidth, srcHeight, targetSize, scaleMode, maxSize)
                    // Unpacks the two 32-bit halves of the packed result.
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()
                    // highestOneBit floors each ratio to a power of two. For example, src 4000
                    // with dst 1000 gives 4, while dst 1500 gives 4000/1500 = 2, which stays 2.
                    val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                    // Each sample is at most its ratio. Taking the minimum therefore keeps both
                    // sampled sides at least the destination size, and taking the maximum keeps at
                    // least one side there.
                    var inSampleSize = when (scaleMode.ordinal) {
                        0 -> Math.min(widthSample, heightSample)
                        1 -> Math.max(widthSample, heightSample)
                        else -> throw BranchError(0)
                    }
                    // When the source is smaller than the destination, the ratio is 0 and
                    // highestOneBit(0) is 0, so the sample is clamped to 1.
                    if (inSampleSize < 1) {
                        inSampleSize = 1
                    }
                    builder.inSampleSize = inSampleSize

                    val sample = inSampleSize.toDouble()
                    // This is the scale left over after sampling. For example, srcWidth 4000 with
                    // sample 2 leaves 2000, and dstWidth 1500 gives 0.75.
                    val widthScale = dstWidth / (srcWidth / sample)
                    val heightScale = dstHeight / (srcHeight / sample)
                    var scale = when (scaleMode.ordinal) {
                        0 -> Math.max(widthScale, heightScale)
                        1 -> Math.min(widthScale, heightScale)
                        else -> throw BranchError(0)
                    }
                    // Inexact requests never upscale.
                    if (requestOptions.precision == SizePrecision.INEXACT && scale > 1.0) {
                        scale = 1.0
                    }

                    builder.inScaled = scale != 1.0
                    if (builder.inScaled) {
                        if (scale > 1.0) {
                            // The scale is passed as inTargetDensity / inDensity, with one side
                            // held at Int.MAX_VALUE for precision. For example, 0.75 gives
                            // inDensity MAX and inTargetDensity round(MAX * 0.75).
                            builder.inDensity = Rounding.round(Int.MAX_VALUE / scale)
                            builder.inTargetDensity = Int.MAX_VALUE
                        } else {
                            builder.inDensity = Int.MAX_VALUE
                            builder.inTargetDensity = Rounding.round(Int.MAX_VALUE * scale)
                        }
                    }
                } else {
                    // When the bounds are unknown, the image is decoded at full size with no
                    // scaling.
                    builder.inSampleSize = 1
                    builder.inScaled = false
                }

                // Decode the bitmap.
                val decodeResult = try {
                    BitmapFactory.decodeStream(SourceInputStream(bufferedSource, 1), null, builder)
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        CommonHelpers.closeFinally(bufferedSource, e)
                    }
                }
                CommonHelpers.closeFinally(bufferedSource, null)
                val decodeError = sourceHolder.exception as Exception?
                if (decodeError != null) throw decodeError
                if (decodeResult == null) {
                    error("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }

                var bitmap = decodeResult
                val context = requestOptions.context
                // Sets the bitmap's density to the display density, so BitmapDrawable treats it as
                // native to the screen.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Apply any necessary transformations from reading the EXIF data.
                if (flipped || degrees > 0) {
                    val matrix = Matrix()
                    // The flip and rotation pivot around the bitmap's center.
                    val px = bitmap.width / 2f
                    val py = bitmap.height / 2f

                    // flip about the vertical axis
                    if (flipped) matrix.postScale(-1f, 1f, px, py)

                    // rotate around the center point
                    if (degrees > 0) matrix.postRotate(degrees.toFloat(), px, py)

                    // translate the bounds back into visual space
                    val visualSize = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    // mapRect gives the bounds after the transform. For a 200x100 bitmap rotated
                    // 90° about (100,50), the bounds become left 50, top -50, so the translate is
                    // (-50, 50) and the result lands at the origin, 100 wide and 200 high.
                    matrix.mapRect(visualSize)
                    val dx = visualSize.left
                    val dy = visualSize.top
                    if (dx != 0f || dy != 0f) matrix.postTranslate(-dx, -dy)

                    // Create a new bitmap with the correct dimensions and transformations for the provided EXIF data.
                    val resultBitmap = if (degrees == 90 || degrees == 270) {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(resultBitmap).drawBitmap(bitmap, matrix, DecodePaints.paint)
                    // The decoded bitmap is recycled once it has been drawn into the new one, and
                    // only the new one is returned.
                    bitmap.recycle()
                    bitmap = resultBitmap
                }

                // Create the decode result.
                val resources = context.resources
                val drawable = ImageExtras.toImage(BitmapDrawable(resources, bitmap))
                // Marked as sampled whenever the decode was downsampled or density-scaled.
                val isSampled = builder.inSampleSize > 1 || builder.inScaled
                DecodedResult(drawable, isSampled)
            }

            9 -> {
                // Hides the content and list, shows the gallery and footer, then launches
                // SelectedCategoryLabelCoroutine.
                val sheet = target as FilterCategoriesBottomSheet
                (sheet.binding as FilterCategoriesSheetBinding?)?.contentView?.visibility = View.GONE
                (sheet.binding as FilterCategoriesSheetBinding?)?.list?.visibility = View.GONE
                (sheet.binding as FilterCategoriesSheetBinding?)?.gallery?.visibility = View.VISIBLE
                (sheet.binding as FilterCategoriesSheetBinding?)?.footer?.visibility = View.VISIBLE
                n0_2.l(sheet.scopeOwner()).launch(block = SelectedCategoryLabelCoroutine(sheet, null))
                Unit
            }

            10 -> {
                NavHostFragment.findNavController(target as GardaLioFragment).popBackStack()
                Unit
            }

            11 -> {
                ((target as FilterSizeBottomSheet).binding as FilterSizeSheetBinding?)?.secondaryList?.scrollToPosition(0)
                Unit
            }

            else -> {
                NavHostFragment.findNavController(target as PictureFragment).popBackStack()
                Unit
            }
        }
    }
}

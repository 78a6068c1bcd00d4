package colorinfo

import com.google.android.exoplayer2.video.ColorInfo

/** ISO/IEC 23091-2 colour codes as ExoPlayer's C.COLOR_* constants (-1 when unknown). */
object ColorInfoUtil {
    @JvmStatic
    fun transferFromIso(code: Int): Int = ColorInfo.isoTransferCharacteristicsToColorTransfer(code)

    @JvmStatic
    fun colorSpaceFromIso(code: Int): Int = ColorInfo.isoColorPrimariesToColorSpace(code)
}

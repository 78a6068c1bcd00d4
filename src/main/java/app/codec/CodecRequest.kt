package app.codec

import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo

/** What a codec is created for: the codec (by name), its format, the output surface and the DRM crypto. */
class CodecRequest(
    val info: MediaCodecInfo,
    val metadata: MediaFormat,
    val target: Surface?,
    val drmConfig: MediaCrypto?
)

/*
 * Holds one track entry's settings as the EBML handlers read them; each field starts at the
 * default shown and keeps it unless a handler overwrites it.
 */
package mkv;

import com.google.android.exoplayer2.extractor.TrackOutput;

/**
 * One Matroska track entry as the EBML elements of DispatchHolder fill it in. Plain Java fields,
 * as the handlers read byte arrays that may still be unset straight into ExtractorInput.
 */
public final class MatroskaTrack {
    public int number = 0;
    public int type = 0;
    public String codecId = null;
    /**
     * The language starts as "eng", and the track starts as default and not forced.
     */
    public String language = "eng";
    public boolean flagDefault = true;
    public boolean flagForced = false;
    public int defaultSampleDurationNs = 0;
    public int maxBlockAdditionId = 0;
    public int blockAddIdType = 0;
    public byte[] codecPrivate = null;
    public byte[] dolbyVisionConfigBytes = null;
    /**
     * When set, writeSampleData writes these bytes to the output ahead of each sample it writes.
     */
    public byte[] sampleStrippedBytes = null;
    public boolean hasContentEncryption = false;
    /**
     * commitSample passes this to the output with each sample's metadata.
     */
    public TrackOutput.CryptoData cryptoData = null;
    /**
     * While null, writeSampleData skips the sample's bytes and returns 0, and commitSample writes
     * nothing.
     */
    public TrackOutput output = null;
    // Video
    public int width = -1;
    public int height = -1;
    public int displayWidth = -1;
    public int displayHeight = -1;
    public int displayUnit = 0;
    public int stereoMode = -1;
    public int projectionType = -1;
    public byte[] projectionData = null;
    public float projectionPoseYaw = 0f;
    public float projectionPosePitch = 0f;
    public float projectionPoseRoll = 0f;
    public boolean hasColorInfo = false;
    public int colorSpace = -1;
    public int colorTransfer = -1;
    public int colorRange = -1;
    /**
     * Starts at 1000, with maxFrameAverageLuminance at 200, unlike the -1 start of the colour
     * fields around it.
     */
    public int maxContentLuminance = 1000;
    public int maxFrameAverageLuminance = 200;
    public float primaryRChromaticityX = -1f;
    public float primaryRChromaticityY = -1f;
    public float primaryGChromaticityX = -1f;
    public float primaryGChromaticityY = -1f;
    public float primaryBChromaticityX = -1f;
    public float primaryBChromaticityY = -1f;
    public float whitePointChromaticityX = -1f;
    public float whitePointChromaticityY = -1f;
    public float maxMasteringLuminance = -1f;
    public float minMasteringLuminance = -1f;
    // Audio
    public int channelCount = 1;
    public int audioBitDepth = -1;
    /**
     * Starts at 8000, with channelCount at 1, until the track's elements set them.
     */
    public int sampleRate = 8000;
    public long codecDelayNs = 0L;
    public long seekPreRollNs = 0L;
}

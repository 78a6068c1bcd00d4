package mkv

import android.util.SparseArray
import app.config.ConfigHolder
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.ExtractorOutput
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.exoplayer2.util.Util

/**
 * The state of a Matroska read that DispatchHolder's EBML element handlers (parseMatroskaBlock,
 * applyEbmlLongElement, onEbmlElementStart) keep between calls: the tracks, the block being read
 * and the cue points. Samples go to each track's output.
 */
class MatroskaReader {
    @JvmField val tracks = SparseArray<MatroskaTrack>()
    lateinit var currentTrack: MatroskaTrack
    lateinit var extractorOutput: ExtractorOutput
    @JvmField val varintReader = VarintReader()
    @JvmField val scratch = ParsableByteArray(4)
    @JvmField val supplementalData = ParsableByteArray()
    @JvmField val seekIdBuffer = ParsableByteArray(4)

    @JvmField var timecodeScale = C.TIME_UNSET
    @JvmField var durationUs = C.TIME_UNSET
    @JvmField var segmentContentPosition = -1L
    @JvmField var segmentContentSize = -1L
    @JvmField var seekEntryId = -1
    @JvmField var seekEntryPosition = -1L
    @JvmField var seekForCuesEnabled = false
    @JvmField var seekForCues = false
    @JvmField var cuesContentPosition = -1L
    @JvmField var sentSeekMap = false
    lateinit var cueTimesUs: ConfigHolder
    lateinit var cueClusterPositions: ConfigHolder
    @JvmField var seenClusterPosition = false
    @JvmField var clusterTimecodeUs = C.TIME_UNSET

    @JvmField var blockState = 0
    @JvmField var blockTrackNumber = 0
    @JvmField var blockTrackNumberLength = 0
    @JvmField var blockTimeUs = 0L
    @JvmField var blockDurationUs = C.TIME_UNSET
    @JvmField var blockFlags = 0
    @JvmField var blockSampleCount = 0
    @JvmField var blockSampleIndex = 0
    @JvmField var blockSampleSizes = IntArray(1)
    @JvmField var blockAdditionalId = 0
    @JvmField var blockHasReferenceBlock = false
    @JvmField var blockGroupDiscardPaddingNs = 0L

    /** Throws unless a TrackEntry element is open. */
    fun assertInTrackEntry(id: Int) {
        if (!::currentTrack.isInitialized) {
            throw ParserException.createForMalformedContainer("Element $id must be in a TrackEntry", null)
        }
    }

    /** Throws unless a Cues element is open. */
    fun assertInCues(id: Int) {
        if (!::cueTimesUs.isInitialized || !::cueClusterPositions.isInitialized) {
            throw ParserException.createForMalformedContainer("Element $id must be in a Cues", null)
        }
    }

    /** [unscaledTimecode] in the segment's timecode scale, as microseconds. */
    fun scaleTimecodeToUs(unscaledTimecode: Long): Long {
        if (timecodeScale == C.TIME_UNSET) {
            throw ParserException.createForMalformedContainer("Can't scale timecode prior to timecodeScale being set.", null)
        }
        return Util.scaleLargeTimestamp(unscaledTimecode, timecodeScale, 1000)
    }

    /** Reads from [input] until [scratch] holds [requiredLength] bytes. */
    fun readScratch(input: ExtractorInput, requiredLength: Int) {
        if (scratch.limit() >= requiredLength) return
        if (scratch.capacity() < requiredLength) {
            scratch.ensureCapacity(maxOf(scratch.capacity() * 2, requiredLength))
        }
        input.readFully(scratch.data, scratch.limit(), requiredLength - scratch.limit())
        scratch.setLimit(requiredLength)
    }

    /**
     * Writes one sample of [size] bytes from [input] to the track's output, after the track's
     * stripped header bytes. Returns the sample's size as written.
     */
    fun writeSampleData(input: ExtractorInput, track: MatroskaTrack, size: Int, isBlockGroup: Boolean): Int {
        val output = track.output
        if (output == null) {
            input.skipFully(size)
            return 0
        }
        var written = 0
        track.sampleStrippedBytes?.let { stripped ->
            output.sampleData(ParsableByteArray(stripped), stripped.size)
            written += stripped.size
        }
        var remaining = size
        while (remaining > 0) {
            val read = output.sampleData(input, remaining, false)
            remaining -= read
            written += read
        }
        return written
    }

    /** Commits the sample just written to the track's output. */
    fun commitSample(track: MatroskaTrack, timeUs: Long, flags: Int, size: Int, offset: Int) {
        track.output?.sampleMetadata(timeUs, flags, size, offset, track.cryptoData)
    }
}

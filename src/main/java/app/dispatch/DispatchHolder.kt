/*
 * Routes callbacks from several unrelated subsystems through one object whose single target field
 * is filled by the chosen constructor and then cast by each method to the type that method needs.
 * Three methods form a Matroska parsing path over one shared MatroskaReader. onEbmlElementStart
 * resets per-element state and creates tracks, applyEbmlLongElement stores numeric values on the
 * reader or current track, and parseMatroskaBlock reads block payloads, keeping a blockState value
 * on the reader so an interrupted block resumes where it stopped. The other methods cover a regex
 * cache, data-binding and search callbacks, an install-referrer result, location request helpers
 * and card-number hashing helpers. Calling a method whose cast does not fit the stored target
 * fails at the cast.
 */
package app.dispatch

import app.config.ConfigHolder
import media.TraceSection
import app.databinding.PhoneInputBinding
import app.databinding.PhoneInputBinding2
import app.databinding.SearchBinding2
import com.google.android.exoplayer2.ParserException
import callback.ResultCallback2
import hashing.DigestHolder
import mkv.MatroskaReader
import mkv.MatroskaTrack
import com.google.android.exoplayer2.extractor.TrackOutput.CryptoData as CryptoInfo
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.SeekMap.Unseekable as TimeStamp
import colorinfo.ColorInfoUtil
import app.util.cache.LruMap
import query.QueryListener
import app.auth.AuthViewModel as MainViewModel
import locationlog.CommonLog
import com.facebook.FacebookSdk

import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.databinding.InverseBindingListener

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.support.api.PendingResultImpl
import com.huawei.location.lite.common.report.ReportBuilder
import com.lanvifen.androidapp.ui.main.MainActivity

import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern


import kotlin.text.take

/**
 * With the no-argument constructor, target stays null, so every method that casts it to a non-null
 * type fails until target is assigned from outside.
 */
class DispatchHolder() : ResultCallback2, InverseBindingListener,
    InstallReferrerStateListener, QueryListener {
    // The object this instance works on; its type depends on the constructor that was used.
    @JvmField
    var target: Any? = null

    /**
     * Stores the value unchanged; every method then casts it to the type it expects.
     */
    public constructor(value: Any?) : this() {
        target = value
    }

    public constructor(capacity: Int) : this() {
        val holder = ConfigHolder('\u0000', 4)
        holder.capacity = capacity
        // The map's initial size is capacity * 4 / 3 + 1 in integer arithmetic, so a capacity of
        // 30 gives 120 / 3 + 1 = 41; the holder passes itself as the map's third argument and
        // becomes the target.
        holder.map = LruMap(capacity * 4 / 3 + 1, 1, holder)
        target = holder
    }

    public constructor(kind: Int, flag: Boolean) : this() {
        // Only kind selects the target: 14 opens a private shared-preferences file, 16 throws
        // UnsupportedOperationException, 24 creates a HashMap, and any other value creates a
        // CopyOnWriteArrayList.
        when (kind) {
            14 -> {
                target = FacebookSdk.getApplicationContext().getSharedPreferences(
                    "com.facebook.AccessTokenManager.SharedPreferences",
                    Context.MODE_PRIVATE
                )
            }
            16 -> throw UnsupportedOperationException("kind $kind: library internals, left out (DispatchHolderLibraryRoles.kt)")
            24 -> {
                target = HashMap<Any?, Any?>()
            }
            else -> {
                target = CopyOnWriteArrayList<Any>()
            }
        }
    }

    public override fun onTransactResult(statusCode: Int, entity: com.huawei.hms.core.aidl.g_2) {
        // The result is set before the latch is counted down, so a thread released by the latch
        // finds the result already stored.
        val pendingResult = target as PendingResultImpl<*, *>
        pendingResult.setResult(statusCode, entity)
        pendingResult.countLatch.countDown()
    }

    // Handles a binary EBML element of the given id and size.
    public fun parseMatroskaBlock(id: Int, contentSize: Int, input: ExtractorInput) {
        val reader = target as MatroskaReader
        val tracks = reader.tracks
        // Lace sizes start at scratch index 4, after the two timecode bytes, the flags byte and
        // the sample-count byte.
        var offset = 4
        when (id) {
            161, 163 -> {
                val scratch = reader.scratch
                // blockState 0 means no header bytes of this block have been read yet. The
                // track-number varint length is saved because it is subtracted from contentSize in
                // every size calculation below.
                if (reader.blockState == 0) {
                    val varintReader = reader.varintReader
                    reader.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                    reader.blockTrackNumberLength = varintReader.lastLength
                    reader.blockDurationUs = -9223372036854775807L
                    reader.blockState = 1
                    scratch.reset(0)
                }
                // A track number with no entry yields null, and the whole block is then skipped.
                val track = tracks.get(reader.blockTrackNumber) as MatroskaTrack?
                if (track != null) {
                    track.output!!
                    if (reader.blockState == 1) {
                        // Scratch then holds three bytes: two of relative timecode and one of
                        // flags. Bits 1 and 2 of the flags byte pick the lacing: 0x00 gives 0
                        // (none), 0x02 gives 1, 0x04 gives 2 and 0x06 gives 3.
                        reader.readScratch(input, 3)
                        val lacing = (scratch.data[2].toInt() and 6) shr 1
                        if (lacing == 0) {
                            // Without lacing the whole payload is one sample: contentSize 500 with
                            // a 1-byte track number gives 500 - 1 - 3 = 496 bytes.
                            reader.blockSampleCount = 1
                            var sizes = reader.blockSampleSizes
                            if (sizes == null) {
                                sizes = IntArray(1)
                            } else if (sizes.size < 1) {
                                sizes = IntArray(Math.max(sizes.size * 2, 1))
                            }
                            reader.blockSampleSizes = sizes
                            sizes[0] = contentSize - reader.blockTrackNumberLength - 3
                        } else {
                            reader.readScratch(input, 4)
                            // The stored count is one less than the number of samples, so a byte
                            // of 2 means 3 samples. The size array grows to the larger of double
                            // its old length and that count.
                            val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                            reader.blockSampleCount = sampleCount
                            var sizes = reader.blockSampleSizes
                            if (sizes == null) {
                                sizes = IntArray(sampleCount)
                            } else if (sizes.size < sampleCount) {
                                sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                            }
                            reader.blockSampleSizes = sizes
                            if (lacing != 2) {
                                if (lacing == 1) {
                                    // Xiph lacing
                                    var sampleIndex = 0
                                    var totalSize = 0
                                    // Each size except the last is a run of bytes added together
                                    // until a byte below 255 ends it, so FF 0A gives 255 + 10 =
                                    // 265.
                                    while (sampleIndex < reader.blockSampleCount - 1) {
                                        reader.blockSampleSizes[sampleIndex] = 0
                                        while (true) {
                                            val nextOffset = offset + 1
                                            reader.readScratch(input, nextOffset)
                                            val byteValue = scratch.data[offset].toInt() and 0xff
                                            reader.blockSampleSizes[sampleIndex] += byteValue
                                            val sampleSize = reader.blockSampleSizes[sampleIndex]
                                            offset = nextOffset
                                            if (byteValue != 255) {
                                                totalSize += sampleSize
                                                sampleIndex++
                                                break
                                            }
                                        }
                                    }
                                    // The last sample takes whatever is left: contentSize 1000,
                                    // track number length 1, offset 7 after the size bytes and
                                    // earlier sizes totalling 600 give 1000 - 1 - 7 - 600 = 392.
                                    reader.blockSampleSizes[reader.blockSampleCount - 1] =
                                        contentSize - reader.blockTrackNumberLength - offset - totalSize
                                } else {
                                    if (lacing != 3) {
                                        throw ParserException.createForMalformedContainer(
                                            "Unexpected lacing value: $lacing",
                                            null
                                        )
                                    }
                                    // EBML lacing
                                    var sampleIndex = 0
                                    var totalSize = 0
                                    // The first size is an unsigned varint, and each later size is
                                    // stored as a signed difference from the previous one.
                                    while (sampleIndex < reader.blockSampleCount - 1) {
                                        reader.blockSampleSizes[sampleIndex] = 0
                                        var readEnd = offset + 1
                                        reader.readScratch(input, readEnd)
                                        // A zero first byte has no set bit to mark the varint
                                        // length, so the block is rejected.
                                        if (scratch.data[offset].toInt() == 0) {
                                            throw ParserException.createForMalformedContainer(
                                                "No valid varint length mask found",
                                                null
                                            )
                                        }
                                        var maskIndex = 0
                                        var readValue = 0L
                                        // maskIndex counts the leading zero bits of the first
                                        // byte, which equals the number of extra bytes. For 0x81
                                        // the mask is 0x80 and the value is 1; for 0x40 0x05,
                                        // maskIndex is 1 and the value is 5.
                                        while (true) {
                                            if (maskIndex >= 8) {
                                                readValue = 0L
                                                offset = readEnd
                                                break
                                            }
                                            val lengthMask = 1 shl (7 - maskIndex)
                                            if ((scratch.data[offset].toInt() and lengthMask) == 0) {
                                                maskIndex++
                                                continue
                                            }
                                            val varintEnd = readEnd + maskIndex
                                            reader.readScratch(input, varintEnd)
                                            readValue = (scratch.data[offset].toInt() and 0xff and lengthMask.inv()).toLong()
                                            while (readEnd < varintEnd) {
                                                readValue = (readValue shl 8) or (scratch.data[readEnd].toInt() and 0xff).toLong()
                                                readEnd++
                                            }
                                            if (sampleIndex > 0) {
                                                // Later sizes are biased to carry a sign: a one-byte
                                                // value has 63 subtracted, so 0xBF (63) means 0,
                                                // 0xC0 (64) means +1 and 0x80 (0) means -63.
                                                readValue -= (1L shl (maskIndex * 7 + 6)) - 1L
                                            }
                                            offset = varintEnd
                                            break
                                        }
                                        // Sizes outside the Int range are rejected before the
                                        // value is narrowed to Int.
                                        if (readValue < -2147483648L || readValue > 2147483647L) {
                                            throw ParserException.createForMalformedContainer(
                                                "EBML lacing sample size out of range.",
                                                null
                                            )
                                        }
                                        var sampleSize = readValue.toInt()
                                        val sampleSizes = reader.blockSampleSizes
                                        if (sampleIndex != 0) {
                                            // The decoded difference is added to the previous
                                            // size, so 300 followed by a difference of -20 gives
                                            // 280.
                                            sampleSize += sampleSizes[sampleIndex - 1]
                                        }
                                        sampleSizes[sampleIndex] = sampleSize
                                        totalSize += sampleSize
                                        sampleIndex++
                                    }
                                    reader.blockSampleSizes[reader.blockSampleCount - 1] =
                                        contentSize - reader.blockTrackNumberLength - offset - totalSize
                                }
                            } else {
                                // Fixed-size lacing
                                val laceSize = contentSize - reader.blockTrackNumberLength - 4
                                val count = reader.blockSampleCount
                                Arrays.fill(sizes, 0, count, laceSize / count)
                            }
                        }
                        val header = scratch.data
                        // The relative timecode is a signed 16-bit value because header[0] is
                        // sign-extended: bytes FF FE give -256 | 254 = -2. It is scaled and added
                        // to the cluster timecode that element 231 stored.
                        val high = header[0].toInt() shl 8
                        val relativeTimecode = (header[1].toInt() and 0xff) or high
                        val clusterTimecodeUs = reader.clusterTimecodeUs
                        reader.blockTimeUs = reader.scaleTimecodeToUs(relativeTimecode.toLong()) + clusterTimecodeUs
                        // Flags become 1 when the track type is 2, or when this is element 163
                        // with the top bit of the flags byte set; otherwise they are 0.
                        reader.blockFlags =
                            if (track.type != 2 && (id != 163 || (scratch.data[2].toInt() and 0x80) != 128)) 0 else 1
                        // State 2 marks the header as consumed, so a call that re-enters this
                        // method skips straight to sample writing.
                        reader.blockState = 2
                        reader.blockSampleIndex = 0
                    }
                    // For element 163, each sample is written and committed at once. Its time is
                    // offset by index * defaultSampleDurationNs / 1000, so index 2 with 20,000,000
                    // ns adds 40,000 us. blockSampleIndex lives on the reader, so a re-entered
                    // call resumes at the first uncommitted sample.
                    if (id == 163) {
                        while (reader.blockSampleIndex < reader.blockSampleCount) {
                            val sampleSize = reader.writeSampleData(
                                input, track, reader.blockSampleSizes[reader.blockSampleIndex], false
                            )
                            val blockTimeUs = reader.blockTimeUs
                            reader.commitSample(
                                track,
                                reader.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs,
                                reader.blockFlags,
                                sampleSize,
                                0
                            )
                            reader.blockSampleIndex++
                        }
                        reader.blockState = 0
                        return
                    }
                    // Here samples are only written, and each size is replaced by the count
                    // writeSampleData returns. blockState stays 2, which is what lets a following
                    // element 165 attach supplemental data.
                    while (reader.blockSampleIndex < reader.blockSampleCount) {
                        val index = reader.blockSampleIndex
                        val sizes = reader.blockSampleSizes
                        sizes[index] = reader.writeSampleData(input, track, sizes[index], true)
                        reader.blockSampleIndex++
                    }
                    return
                }
                // Skips the block payload left after the track number and returns to state 0,
                // ready for the next block.
                input.skipFully(contentSize - reader.blockTrackNumberLength)
                reader.blockState = 0
            }

            // Acts only while a block header has been parsed and its state left at 2.
            165 -> if (reader.blockState == 2) {
                val track = tracks.get(reader.blockTrackNumber) as MatroskaTrack
                // Supplemental bytes are kept only when the id set through element 238 equals 4
                // and the track codec is "V_VP9"; in every other case they are skipped.
                if (reader.blockAdditionalId == 4 && "V_VP9" == track.codecId) {
                    val supplementalData = reader.supplementalData
                    supplementalData.reset(contentSize)
                    input.readFully(supplementalData.data, 0, contentSize, false)
                } else {
                    input.skipFully(contentSize)
                }
            }

            // The configuration bytes are read only for the two blockAddIdType values set through
            // element 16871; for any other type they are skipped.
            16877 -> {
                reader.assertInTrackEntry(id)
                val track = reader.currentTrack
                val blockAddIdType = track.blockAddIdType
                if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
                    input.skipFully(contentSize)
                } else {
                    track.dolbyVisionConfigBytes = ByteArray(contentSize)
                    input.readFully(track.dolbyVisionConfigBytes, 0, contentSize, false)
                }
            }

            16981 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.sampleStrippedBytes = ByteArray(contentSize)
                input.readFully(reader.currentTrack.sampleStrippedBytes, 0, contentSize, false)
            }

            // The key id bytes are read before the track-entry check and then wrapped in the
            // track's crypto data.
            18402 -> {
                val keyId = ByteArray(contentSize)
                input.readFully(keyId, 0, contentSize, false)
                reader.assertInTrackEntry(id)
                reader.currentTrack.cryptoData = CryptoInfo(1, keyId, 0, 0)
            }

            21419 -> {
                // The id is right-aligned in a zeroed 4-byte buffer, so this relies on contentSize
                // being at most 4. For example, contentSize 2 with bytes 12 34 reads back as
                // 0x1234 = 4660.
                val seekIdBuffer = reader.seekIdBuffer
                Arrays.fill(seekIdBuffer.data, 0.toByte())
                input.readFully(seekIdBuffer.data, 4 - contentSize, contentSize, false)
                seekIdBuffer.setPosition(0)
                reader.seekEntryId = seekIdBuffer.readUnsignedInt().toInt()
            }

            25506 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.codecPrivate = ByteArray(contentSize)
                input.readFully(reader.currentTrack.codecPrivate, 0, contentSize, false)
            }

            30322 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.projectionData = ByteArray(contentSize)
                input.readFully(reader.currentTrack.projectionData, 0, contentSize, false)
            }

            else -> throw ParserException.createForMalformedContainer("Unexpected id: $id", null)
        }
    }

    /**
     * Repeated regexes reuse one compiled Pattern from the holder's LruMap; a miss compiles the
     * regex and stores it through the holder.
     */
    public fun getCachedPattern(regex: String): Pattern {
        val holder = target as ConfigHolder
        // The lookup runs while holding the holder's monitor; the put after a miss runs outside
        // this block.
        val cached = synchronized(holder) {
            (holder.map as LruMap).get(regex)
        }
        var pattern = cached as Pattern?
        if (pattern == null) {
            pattern = Pattern.compile(regex)
            (target as ConfigHolder).put(regex, pattern)
        }
        return pattern
    }

    /**
     * Forwards the text to the search handler, and does nothing when the binding has no view
     * model.
     */
    public override fun showInputError(text: String) {
        (target as SearchBinding2).viewModel?.onSearchIconClicked(text)
    }

    // Pushes the current text of the phone input into the view model.
    public override fun onChange() {
        // A missing view model or phone-number field makes the update a no-op rather than an
        // error.
        val viewModel: PhoneInputBinding = target as PhoneInputBinding2
        val phoneNumber = viewModel.editText.getText().toString()
        val phoneNumberViewModel = viewModel.mViewModel
        if (phoneNumberViewModel != null) {
            val model = phoneNumberViewModel.phoneNumber
            if (model != null) {
                model.set(phoneNumber)
            }
        }
    }

    /**
     * Behaves exactly like showInputError: the text goes to the same search handler.
     */
    public override fun showFieldError(text: String) {
        (target as SearchBinding2).viewModel?.onSearchIconClicked(text)
    }

    // Handles an unsigned-integer EBML element of the given id.
    public fun applyEbmlLongElement(id: Int, value: Long) {
        val reader = target as MatroskaReader
        // Ids not listed fall through to an empty branch and are ignored, whereas the binary
        // handler throws on unknown ids.
        when (id) {
            // This validation case and the similar ones below accept exactly one value (17029
            // accepts 1 or 2) and throw ParserException for any other value, which ends the parse.
            20529 -> if (value != 0L) {
                throw ParserException.createForMalformedContainer("ContentEncodingOrder $value not supported", null)
            }

            20530 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer("ContentEncodingScope $value not supported", null)
            }

            131 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.type = value.toInt()
            }
            136 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.flagDefault = value == 1L
            }
            // Block durations and all other timecodes go through scaleTimecodeToUs, which can use
            // the scale stored by element 2807729.
            155 -> {
                reader.blockDurationUs = reader.scaleTimecodeToUs(value)
            }
            159 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.channelCount = value.toInt()
            }
            176 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.width = value.toInt()
            }
            // Cue times accumulate in the list created when element 475249515 starts.
            179 -> {
                reader.assertInCues(id)
                reader.cueTimesUs.add(reader.scaleTimecodeToUs(value))
            }
            186 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.height = value.toInt()
            }
            215 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.number = value.toInt()
            }
            // This cluster base is added to each block's relative timecode in parseMatroskaBlock.
            231 -> {
                reader.clusterTimecodeUs = reader.scaleTimecodeToUs(value)
            }
            // The stored id is compared against 4 when element 165 is parsed.
            238 -> {
                reader.blockAdditionalId = value.toInt()
            }
            // Only the first cluster position inside each cue point is recorded; the flag is
            // cleared again when element 187 starts.
            241 -> if (!reader.seenClusterPosition) {
                reader.assertInCues(id)
                reader.cueClusterPositions.add(value)
                reader.seenClusterPosition = true
            }
            // This flag and the discard padding from element 30114 are cleared whenever element
            // 160 starts.
            251 -> {
                reader.blockHasReferenceBlock = true
            }
            16871 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.blockAddIdType = value.toInt()
            }
            16980 -> if (value != 3L) {
                throw ParserException.createForMalformedContainer("ContentCompAlgo $value not supported", null)
            }

            17029 -> if (value < 1L || value > 2L) {
                throw ParserException.createForMalformedContainer("DocTypeReadVersion $value not supported", null)
            }

            17143 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer("EBMLReadVersion $value not supported", null)
            }

            18401 -> if (value != 5L) {
                throw ParserException.createForMalformedContainer("ContentEncAlgo $value not supported", null)
            }

            18408 -> if (value != 1L) {
                throw ParserException.createForMalformedContainer("AESSettingsCipherMode $value not supported", null)
            }

            // Seek positions are stored relative to the segment's content, so a value of 59 in a
            // segment whose content starts at 4000 gives 4059.
            21420 -> {
                reader.seekEntryPosition = value + reader.segmentContentPosition
            }
            // Raw values map 0 to 0, 1 to 2, 3 to 1 and 15 to 3. Any other value leaves the -1
            // default set when the track entry started.
            21432 -> {
                val stereoMode = value.toInt()
                reader.assertInTrackEntry(id)
                if (stereoMode == 0) {
                    reader.currentTrack.stereoMode = 0
                } else if (stereoMode == 1) {
                    reader.currentTrack.stereoMode = 2
                } else if (stereoMode == 3) {
                    reader.currentTrack.stereoMode = 1
                } else if (stereoMode == 15) {
                    reader.currentTrack.stereoMode = 3
                }
            }
            21680 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.displayWidth = value.toInt()
            }
            21682 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.displayUnit = value.toInt()
            }
            21690 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.displayHeight = value.toInt()
            }
            21930 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.flagForced = value == 1L
            }
            21998 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.maxBlockAdditionId = value.toInt()
            }
            22186 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.codecDelayNs = value
            }
            22203 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.seekPreRollNs = value
            }
            25188 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.audioBitDepth = value.toInt()
            }
            30114 -> {
                reader.blockGroupDiscardPaddingNs = value
            }
            // Values 0 to 3 are copied unchanged; anything else keeps the -1 default.
            30321 -> {
                reader.assertInTrackEntry(id)
                val projectionType = value.toInt()
                if (projectionType == 0) {
                    reader.currentTrack.projectionType = 0
                } else if (projectionType == 1) {
                    reader.currentTrack.projectionType = 1
                } else if (projectionType == 2) {
                    reader.currentTrack.projectionType = 2
                } else if (projectionType == 3) {
                    reader.currentTrack.projectionType = 3
                }
            }
            // This per-sample duration spaces the timestamps of laced samples in block element
            // 163.
            2352003 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.defaultSampleDurationNs = value.toInt()
            }
            2807729 -> {
                reader.timecodeScale = value
            }
            // Raw 1 and 2 are swapped into 2 and 1; other values leave colorRange at -1.
            21945 -> {
                reader.assertInTrackEntry(id)
                val rangeId = value.toInt()
                if (rangeId == 1) {
                    reader.currentTrack.colorRange = 2
                } else if (rangeId == 2) {
                    reader.currentTrack.colorRange = 1
                }
            }
            // A result of -1 means the value had no mapping, and the current transfer is then
            // kept.
            21946 -> {
                reader.assertInTrackEntry(id)
                val transfer = ColorInfoUtil.transferFromIso(value.toInt())
                if (transfer != -1) {
                    reader.currentTrack.colorTransfer = transfer
                }
            }
            // Colour info is flagged present even when the colour space has no mapping.
            21947 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.hasColorInfo = true
                val colorSpace = ColorInfoUtil.colorSpaceFromIso(value.toInt())
                if (colorSpace != -1) {
                    reader.currentTrack.colorSpace = colorSpace
                }
            }
            21948 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.maxContentLuminance = value.toInt()
            }
            21949 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.maxFrameAverageLuminance = value.toInt()
            }
            else -> {
            }
        }
    }

    public override fun onInstallReferrerServiceDisconnected() {

    }

    /**
     * Only an OK response records the check in preferences and closes the referrer connection;
     * other codes change nothing.
     */
    public override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            val mainActivity = target as MainActivity
            (mainActivity.viewModel as MainViewModel).sharedHelper.prefs.edit().putBoolean(
                "checkedInstallReferrer",
                true
            ).apply()
            mainActivity.referrerClient.endConnection()
        }
    }

    /**
     * The header name is stored lowercased with the value in a one-element list, replacing any
     * earlier entry under that key.
     */
    public fun putCacheControlHeader(value: String) {
        val key = "Cache-Control".lowercase()
        val values = arrayListOf(value)
        (target as LinkedHashMap<String, Any?>)[key] = values
    }

    // Handles the start of an EBML master element.
    public fun onEbmlElementStart(contentPosition: Long, id: Int, contentSize: Long) {
        val reader = target as MatroskaReader
        // The check runs before any state changes, so a reader without extractor output fails
        // without touching block or track state.
        TraceSection.checkStateNotNull(reader.extractorOutput)
        when (id) {
            // Starting a new block group clears the reference flag and discard padding left from
            // the previous group.
            160 -> {
                reader.blockHasReferenceBlock = false
                reader.blockGroupDiscardPaddingNs = 0L
            }
            // Each track entry starts from a fresh track whose -1 fields mean "not set", so
            // handlers that ignore unmapped values leave those defaults in place. The channel
            // count, sample rate, language and flag values are defaults that later elements
            // overwrite.
            174 -> {
                val track = MatroskaTrack()
                track.width = -1
                track.height = -1
                track.displayWidth = -1
                track.displayHeight = -1
                track.displayUnit = 0
                track.projectionType = -1
                track.projectionPoseYaw = 0.0F
                track.projectionPosePitch = 0.0F
                track.projectionPoseRoll = 0.0F
                track.projectionData = null
                track.stereoMode = -1
                track.hasColorInfo = false
                track.colorSpace = -1
                track.colorTransfer = -1
                track.colorRange = -1
                track.maxContentLuminance = 1000
                track.maxFrameAverageLuminance = 200
                track.primaryRChromaticityX = -1.0F
                track.primaryRChromaticityY = -1.0F
                track.primaryGChromaticityX = -1.0F
                track.primaryGChromaticityY = -1.0F
                track.primaryBChromaticityX = -1.0F
                track.primaryBChromaticityY = -1.0F
                track.whitePointChromaticityX = -1.0F
                track.whitePointChromaticityY = -1.0F
                track.maxMasteringLuminance = -1.0F
                track.minMasteringLuminance = -1.0F
                track.channelCount = 1
                track.audioBitDepth = -1
                track.sampleRate = 8000
                track.codecDelayNs = 0L
                track.seekPreRollNs = 0L
                track.flagDefault = true
                track.language = "eng"
                reader.currentTrack = track
            }
            187 -> {
                reader.seenClusterPosition = false
            }
            // Both seek-entry fields return to -1, so a seek entry missing one of its parts can be
            // told apart from a complete one.
            19899 -> {
                reader.seekEntryId = -1
                reader.seekEntryPosition = -1L
            }
            20533 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.hasContentEncryption = true
            }
            21968 -> {
                reader.assertInTrackEntry(id)
                reader.currentTrack.hasColorInfo = true
            }
            // A second Segment is rejected only when it starts at a different content position;
            // meeting the same position again is accepted.
            408125543 -> {
                val segmentContentPosition = reader.segmentContentPosition
                if (segmentContentPosition != -1L && segmentContentPosition != contentPosition) {
                    throw ParserException.createForMalformedContainer(
                        "Multiple Segment elements not supported",
                        null
                    )
                }
                reader.segmentContentPosition = contentPosition
                reader.segmentContentSize = contentSize
            }
            // Fresh lists here mean cue times and cluster positions from an earlier Cues element
            // are discarded.
            475249515 -> {
                reader.cueTimesUs = ConfigHolder(0.toByte(), 0)
                reader.cueClusterPositions = ConfigHolder(0.toByte(), 0)
            }
            // The seek map is sent once. When seeking for cues is enabled and their position is
            // known, the map is only deferred by setting seekForCues; otherwise an unseekable map
            // with the current duration is sent at once.
            524531317 -> if (!reader.sentSeekMap) {
                if (reader.seekForCuesEnabled && reader.cuesContentPosition != -1L) {
                    reader.seekForCues = true
                } else {
                    reader.extractorOutput.seekMap(TimeStamp(reader.durationUs))
                    reader.sentSeekMap = true
                }
            }
        }
    }

    // Builds an android.location.LocationRequest through reflection and registers it.
    public fun requestLocationNative(
        listener: LocationListener,
        request: LocationRequest,
        s: String,
        l: Long,
        f1: Float
    ) {
        CommonLog.d(
            "NativeNetworkProvider",
            "requestLocationByNative begin: " + request.toString()
        )
        val className = "android.location.LocationRequest"
        val clazzLocationRequest: Class<*> = Class.forName(className)
        val objLocationRequest = clazzLocationRequest.newInstance()
        val methodCreateFromProvider = clazzLocationRequest.getMethod(
            "createFromDeprecatedProvider",
            String::class.java, java.lang.Long.TYPE,
            java.lang.Float.TYPE, java.lang.Boolean.TYPE
        )
        val methodSetFastestInterval = clazzLocationRequest.getMethod(
            "setFastestInterval",
            java.lang.Long.TYPE
        )
        val methodSetExpireAt = clazzLocationRequest.getMethod("setExpireAt", java.lang.Long.TYPE)
        val methodSetNumUpdates = clazzLocationRequest.getMethod("setNumUpdates", Integer.TYPE)
        val methodSetProvider = clazzLocationRequest.getMethod("setProvider", String::class.java)
        // Each reflective setter returns the request object, and that return value is kept for the
        // next call in the chain.
        var locationRequest = methodCreateFromProvider.invoke(
            objLocationRequest, s, l, f1,
            java.lang.Boolean.valueOf(false)
        )
        locationRequest = methodSetExpireAt.invoke(locationRequest, request.expirationTime)
        locationRequest = methodSetNumUpdates.invoke(locationRequest, request.numUpdates)
        locationRequest = methodSetFastestInterval.invoke(locationRequest, request.fastestInterval)
        locationRequest = methodSetProvider.invoke(locationRequest, s)
        val setQualityMethod =
            clazzLocationRequest.getMethod("setQuality", Integer.TYPE)
        // The HMS request priority is passed straight through as the platform request's quality.
        locationRequest = setQualityMethod.invoke(locationRequest, request.priority)
        val mGetLocationByNative = LocationManager::class.java
            .getMethod(
                "requestLocationUpdates",
                clazzLocationRequest,
                LocationListener::class.java,
                Looper::class.java
            )
        // Updates go to the listener on the main looper. Reflection failures are not caught here,
        // so they reach the caller.
        mGetLocationByNative.invoke(
            target as LocationManager,
            locationRequest,
            listener,
            Looper.getMainLooper()
        )
    }

    /**
     * The error code and elapsed time are written to the builder before it is passed to the two
     * report calls.
     */
    public fun reportLocationError(s: String) {
        val reportBuilder = target as ReportBuilder
        reportBuilder.setErrorCode(s)
        reportBuilder.setCostTime()
        com.huawei.location.lite.common.report.a_2.c().e(reportBuilder)
        com.huawei.location.lite.common.report.a_2.c().f(reportBuilder)
    }

    public fun requestLocationByApi(
        s: String,
        l: Long,
        f1: Float,
        listener: LocationListener
    ) {
        CommonLog.d(
            "NativeNetworkProvider",
            "requestLocationByAPI: provider: $s, minTime: $l, minDistance: $f1"
        )
        // Every exception from registration is logged and swallowed, so the caller gets no failure
        // signal and no updates arrive.
        try {
            (target as LocationManager).requestLocationUpdates(
                s,
                l, f1, listener,
                Looper.getMainLooper()
            )
        } catch (e1: SecurityException) {
            CommonLog.e("LocationManagerAdapter", "deratedRequest SecurityException")
        } catch (e1: java.lang.IllegalArgumentException) {
            CommonLog.e("LocationManagerAdapter", "deratedRequest IllegalArgumentException")
        } catch (e1: java.lang.Exception) {
            CommonLog.e("LocationManagerAdapter", "deratedRequest other exception")
        }
    }

    companion object {
        // Hashes the card number into the key of the brand cache.
        @JvmStatic
        public fun hashString(s: String): String {
            // Only the first 11 characters are hashed, so two card numbers that share those
            // characters map to the same key.
            val prefix = s.take(11)
            val charset = Charsets.UTF_8
            val bytes = prefix.toByteArray(charset)
            val digest = DigestHolder.digest
            // The shared digest is reset first so bytes left from an earlier use cannot change
            // this hash.
            digest.reset()
            digest.update(bytes)
            val hashBytes = digest.digest()
            // Each byte becomes two lowercase hex digits, so the output has twice as many
            // characters as the digest has bytes.
            return hashBytes.joinToString("") { "%02x".format(it) }
        }

        @JvmStatic
        public fun isHexWrapped(s: String?): Boolean {
            // Pattern.matches requires the whole string to match: "[!0aF]" and "[!]" pass, but
            // "[!0aF]x" fails.
            return !TextUtils.isEmpty(s)
                    && Pattern.matches("^\\[!([A-Fa-f0-9]*)]", s)
        }

        @JvmStatic
        public fun extractHexPayload(s: String): String {
            try {
                // find() only anchors at the start, so trailing text is allowed here: "[!0aF]x"
                // still yields "0aF", unlike isHexWrapped.
                val pattern = Pattern.compile("^\\[!([A-Fa-f0-9]*)]")
                val matcher = pattern.matcher(s)
                return if (matcher.find()) {
                    matcher.group(1)
                } else ""
            } catch (e: IllegalStateException) {
                Log.e("ExclamationMark", "getRawString exception")
            } catch (e: IndexOutOfBoundsException) {
                Log.e("ExclamationMark", "getRawString exception")
            }
            // Reached only after a caught exception; a string that does not match already returned
            // an empty string above.
            return ""
        }

        /**
         * The threshold of 11 equals the prefix length used by hashString, so any number that
         * passes this check supplies a full 11-character prefix.
         */
        @JvmStatic
        public fun hasMinPanLength(cardNumber: String): Boolean =
            cardNumber.length >= 11
    }
}

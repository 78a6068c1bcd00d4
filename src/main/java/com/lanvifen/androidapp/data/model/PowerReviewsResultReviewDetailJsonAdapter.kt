/*
 * Turns a JSON object with the optional string keys "nickname", "headline" and "comments" into a
 * PowerReviewsResultReviewDetail, and writes one back. fromJson records in a bit mask which of the
 * three keys appeared. When all three appeared it calls the constructor directly; otherwise it
 * uses the Kotlin synthetic defaults constructor, which it looks up once by reflection and caches
 * in constructorRef. toJson emits the same three keys in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PowerReviewsResultReviewDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PowerReviewsResultReviewDetail>() {

    /**
     * The order here sets the index that selectName returns: 0 is nickname, 1 is headline and 2 is
     * comments.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nickname", "headline", "comments")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "nickname")

    /**
     * Holds the reflected constructor; Volatile so a value stored by one thread is seen by others,
     * and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PowerReviewsResultReviewDetail>? = null

    override fun toString() = "GeneratedJsonAdapter(PowerReviewsResultReviewDetail)"

    override fun fromJson(reader: JsonReader): PowerReviewsResultReviewDetail {
        var nickname: String? = null
        var headline: String? = null
        var comments: String? = null
        // All bits start set, and reading key i clears bit i. This happens whether the value is
        // null or not, so the mask tracks which keys were present rather than which values were
        // non-null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields in the response do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nickname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    comments = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()

        // -8 is -1 with bits 0 to 2 cleared, meaning every key was seen. If only "nickname"
        // appeared, mask0 is -2, bits 1 and 2 stay set, and the synthetic constructor substitutes
        // the declared defaults for headline and comments.
        return if (mask0 == -8) {
            PowerReviewsResultReviewDetail(nickname, headline, comments)
        } else {
            val localConstructor: Constructor<PowerReviewsResultReviewDetail> = constructorRef ?: PowerReviewsResultReviewDetail::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(nickname, headline, comments, mask0, /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PowerReviewsResultReviewDetail?) {
        // A null value throws here; callers that need null support must use the nullSafe()
        // wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value.nickname)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value.headline)
        writer.name("comments")
        nullableStringAdapter.toJson(writer, value.comments)
        writer.endObject()
    }
}

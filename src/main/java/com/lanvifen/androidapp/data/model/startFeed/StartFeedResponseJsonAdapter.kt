/*
 * Converts StartFeedResponse to and from JSON with Moshi, and all five properties are nullable.
 * fromJson walks the object once: it sends each known key through the matching delegate adapter,
 * clears one bit of a mask per key read, and skips unknown keys. The mask then decides between the
 * plain constructor and a reflected defaults constructor, which is looked up once and cached in
 * constructorRef. toJson writes the five keys in a fixed order.
 */
package com.lanvifen.androidapp.data.model.startFeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class StartFeedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StartFeedResponse>() {
    /**
     * Key order here fixes the indexes selectName returns, from identifier at 0 to contentType at
     * 4, so the when branches must keep the same order.
     */
    private val options : JsonReader.Options =
        JsonReader.Options.of("identifier", "logoSubtext", "mainBody", "pageHeader",
          "contentType")

    /**
     * One String adapter is shared by identifier, logoSubtext and contentType.
     */
    private val nullableStringAdapter : JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "identifier")

    private val nullableListOfNullableMainBodyItemAdapter :
      JsonAdapter<List<MainBodyItem?>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, MainBodyItem::class.java), emptySet(), "mainBody")

    private val nullablePageHeaderAdapter : JsonAdapter<PageHeader?> =
      moshi.adapter(PageHeader::class.java, emptySet(), "pageHeader")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; if two threads race,
     * the only cost is a repeated lookup.
     */
    @Volatile
    private var constructorRef : Constructor<StartFeedResponse>? = null

    /**
     * Capacity 39 is the exact length of GeneratedJsonAdapter(StartFeedResponse).
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("StartFeedResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StartFeedResponse {
        var identifier : String? = null
        var logoSubtext : String? = null
        var mainBody : List<MainBodyItem?>? = null
        var pageHeader : PageHeader? = null
        var contentType : String? = null
        // Starts with every bit set, and each key read clears its bit. After reading only
        // identifier and mainBody the mask is 0xfffffffa, and its set bits 1, 3 and 4 mark
        // logoSubtext, pageHeader and contentType for defaults.
        var mask : Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    identifier = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    logoSubtext = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    mainBody = nullableListOfNullableMainBodyItemAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    pageHeader = nullablePageHeaderAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    contentType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                -1 -> {
                    // An unknown key has both its name and value discarded so the loop can go on
                    // to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five properties were read; otherwise the defaults constructor fills in the missing ones.
        return if (mask == 0xffffffe0.toInt()) {
            StartFeedResponse(
                identifier = identifier,
                logoSubtext = logoSubtext,
                mainBody = mainBody,
                pageHeader = pageHeader,
                contentType = contentType)
        } else {
            // The parameter list adds the Int mask and DefaultConstructorMarker that Kotlin puts
            // on a constructor with default values, and newInstance passes null for the marker.
            val localConstructor : Constructor<StartFeedResponse> = this.constructorRef ?:
            (StartFeedResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java,  List::class.java, PageHeader::class.java,
            String::class.java, Int::class.javaPrimitiveType!!, DefaultConstructorMarker::class.java).also
             { this.constructorRef = it })
            localConstructor.newInstance(identifier, logoSubtext, mainBody, pageHeader, contentType,
            mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: StartFeedResponse?) {
        // A null response is rejected rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value.identifier)
        writer.name("logoSubtext")
        nullableStringAdapter.toJson(writer, value.logoSubtext)
        writer.name("mainBody")
        nullableListOfNullableMainBodyItemAdapter.toJson(writer, value.mainBody)
        writer.name("pageHeader")
        nullablePageHeaderAdapter.toJson(writer, value.pageHeader)
        writer.name("contentType")
        nullableStringAdapter.toJson(writer, value.contentType)
        writer.endObject()
    }
}

/*
 * Converts between a JSON object and PageHeader using Moshi, reading only the pageHeaderBody key
 * and skipping every other key. Each array element is decoded by the MainBodyItem adapter that
 * this Moshi instance provides, so all item parsing is delegated. The same mask scheme as the
 * MainBodyItem adapter chooses between the plain constructor and a cached defaults-aware one.
 */
package com.lanvifen.androidapp.data.model.startFeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class PageHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<PageHeader>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pageHeaderBody")

    private val nullableListOfNullableMainBodyItemAdapter: JsonAdapter<List<MainBodyItem?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MainBodyItem::class.java),
            emptySet(), "pageHeaderBody")

    @Volatile
    private var constructorRef: Constructor<PageHeader>? = null

    override fun fromJson(reader: JsonReader): PageHeader {
        var pageHeaderBody: List<MainBodyItem?>? = null
        // Each set bit marks a constructor parameter that keeps its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pageHeaderBody = this.nullableListOfNullableMainBodyItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000001.inv()
                }
            }
        }
        reader.endObject()
        // A cleared bit 0 means the key was present, so the one-argument constructor is called
        // directly.
        if (mask0 == 0x000001.inv()) {
            return PageHeader(pageHeaderBody)
        } else {
            // For input without the key, such as {}, mask0 stays -1 and bit 0 stays set, so the
            // reflective call lets pageHeaderBody take its declared default of null.
            var constructor: Constructor<PageHeader>? = this.constructorRef
            if (constructor == null) {
                // The parameter list is the List, then the Int mask, then the marker; it must
                // track PageHeader's constructor, or the lookup throws.
                constructor = PageHeader::class.java.getDeclaredConstructor(List::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            // Passes null as the list argument, the mask that selects defaults, and null in the
            // marker slot.
            return constructor!!.newInstance(pageHeaderBody, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PageHeader?) {
        // As with MainBodyItem, a null PageHeader must be handled by a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("pageHeaderBody")
            this.nullableListOfNullableMainBodyItemAdapter.toJson(writer, value.pageHeaderBody)
            writer.endObject()
        }
    }

    /**
     * The capacity 32 matches the length of the appended text.
     */
    override fun toString(): String =
        buildString(32) { append("GeneratedJsonAdapter(PageHeader)") }
}

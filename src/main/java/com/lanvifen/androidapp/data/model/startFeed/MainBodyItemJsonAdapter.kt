/*
 * Converts between a JSON object and MainBodyItem using Moshi. fromJson reads the object's keys
 * once and matches each against a fixed name table. Each value is decoded with one of four
 * delegate adapters, which are taken from the Moshi instance at construction. A bit mask records
 * which constructor parameters were supplied. When every JSON key was present it calls the Kotlin
 * constructor directly; otherwise it looks up, caches and invokes the defaults-aware constructor,
 * so missing parameters take their declared defaults. toJson writes the same nineteen keys in the
 * same order, and the only mutable state is the cached constructor.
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
class MainBodyItemJsonAdapter(moshi: Moshi) : JsonAdapter<MainBodyItem>() {
    /**
     * The order of these names fixes the index that selectName returns. Index n maps to one branch
     * in fromJson and to mask bit 1 shl n, so inserting or reordering a name means renumbering
     * both the branches and the bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundMediaType",
        "backgroundMediaUrl", "identifier", "size", "subtitle", "link", "disclaimerText",
        "backgroundThumbnailImageUrl", "title", "contentType", "countdownEndDate", "logoImageRatio",
        "logoImageUrl", "logoImageWidth", "discountBox", "items", "categories", "textAlignment",
        "textColor")

    /**
     * This adapter is shared by all fifteen string fields. Because its type is nullable, a JSON
     * null decodes to null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "backgroundMediaType")

    /**
     * Float::class.javaObjectType requests the boxed java.lang.Float, so logoImageRatio and
     * logoImageWidth can hold null, which the primitive float could not.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "logoImageRatio")

    /**
     * Moshi resolves the element type, so list elements are decoded by whatever adapter this Moshi
     * instance has for ItemsItem.
     */
    private val nullableListOfNullableItemsItemAdapter: JsonAdapter<List<ItemsItem?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ItemsItem::class.java),
        emptySet(), "items")

    /**
     * Same pattern as the items adapter, applied to the categories list with CategoryItem
     * elements.
     */
    private val nullableListOfNullableCategoryItemAdapter: JsonAdapter<List<CategoryItem?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CategoryItem::class.java),
        emptySet(), "categories")

    @Volatile
    private var constructorRef: Constructor<MainBodyItem>? = null

    /**
     * The capacity 34 is exactly the length of the appended text.
     */
    override fun toString(): String =
        buildString(34) { append("GeneratedJsonAdapter(MainBodyItem)") }

    override fun fromJson(reader: JsonReader): MainBodyItem {
        // Every local starts as null, so an absent key leaves null here. The mask decides whether
        // that null or the parameter's default reaches the object.
        var backgroundMediaType: String? = null
        var backgroundMediaUrl: String? = null
        var identifier: String? = null
        var size: String? = null
        var subtitle: String? = null
        var link: String? = null
        var disclaimerText: String? = null
        var backgroundThumbnailImageUrl: String? = null
        var title: String? = null
        var contentType: String? = null
        var countdownEndDate: String? = null
        var logoImageRatio: Float? = null
        var logoImageUrl: String? = null
        var logoImageWidth: Float? = null
        var discountBox: String? = null
        var items: List<ItemsItem?>? = null
        var categories: List<CategoryItem?>? = null
        var textAlignment: String? = null
        var textColor: String? = null
        // Each set bit marks a constructor parameter that keeps its default value.
        var mask0 = -1
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one and its bit stays
        // cleared.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so extra fields
                    // in the payload are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null also clears the bit, so a present key with a null
                    // value overrides the parameter's default with null.
                    backgroundMediaType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000001.inv()
                }
                1 -> {
                    backgroundMediaUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000002.inv()
                }
                2 -> {
                    identifier = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000004.inv()
                }
                3 -> {
                    size = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000008.inv()
                }
                4 -> {
                    subtitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000010.inv()
                }
                5 -> {
                    link = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000020.inv()
                }
                6 -> {
                    disclaimerText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000040.inv()
                }
                7 -> {
                    backgroundThumbnailImageUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000080.inv()
                }
                8 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000100.inv()
                }
                9 -> {
                    contentType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000200.inv()
                }
                10 -> {
                    countdownEndDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000400.inv()
                }
                11 -> {
                    // Example: "logoImageRatio": 1.5 decodes to 1.5f and clears bit 0x800, which
                    // is 1 shl 11.
                    logoImageRatio = this.nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000800.inv()
                }
                12 -> {
                    logoImageUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x001000.inv()
                }
                13 -> {
                    logoImageWidth = this.nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x002000.inv()
                }
                14 -> {
                    discountBox = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x004000.inv()
                }
                15 -> {
                    // The whole array goes to the list adapter, which reads it to its end before
                    // the loop moves on to the next key.
                    items = this.nullableListOfNullableItemsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x008000.inv()
                }
                16 -> {
                    categories = this.nullableListOfNullableCategoryItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x010000.inv()
                }
                17 -> {
                    textAlignment = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x020000.inv()
                }
                18 -> {
                    textColor = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x040000.inv()
                }
            }
        }
        // endObject requires the reader to be at the closing brace of the object opened above.
        reader.endObject()
        // All JSON-backed parameters were read; only the trailing non-JSON parameter uses its default.
        if (mask0 == 0x07ffff.inv()) {
            // This path passes nineteen arguments and leaves the twentieth parameter to Kotlin's
            // default argument.
            return MainBodyItem(backgroundMediaType, backgroundMediaUrl, identifier, size, subtitle,
                link, disclaimerText, backgroundThumbnailImageUrl, title, contentType,
                countdownEndDate, logoImageRatio, logoImageUrl, logoImageWidth, discountBox, items,
                categories, textAlignment, textColor)
        } else {
            // Example: with only "title" present, mask0 is -1 and 0x100.inv(), which is
            // 0xFFFFFEFF. That differs from 0x07ffff.inv(), which is 0xFFF80000, so this branch
            // runs and every parameter except title takes its default.
            var local: Constructor<MainBodyItem>? = this.constructorRef
            if (local == null) {
                // The signature lists MainBodyItem's twenty parameters, the last a List not read
                // from JSON, followed by the Int mask and the DefaultConstructorMarker that Kotlin
                // uses for default arguments. Any change to MainBodyItem's parameters must be
                // mirrored here, or getDeclaredConstructor throws NoSuchMethodException.
                local = MainBodyItem::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Float::class.javaObjectType,
                    String::class.java, Float::class.javaObjectType, String::class.java,
                    List::class.java, List::class.java, String::class.java, String::class.java,
                    List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = local
            }
            // The twentieth argument is null and its bit 0x80000 is still set, so it gets its
            // default. The trailing null fills the marker slot.
            return local!!.newInstance(backgroundMediaType, backgroundMediaUrl, identifier, size,
                subtitle, link, disclaimerText, backgroundThumbnailImageUrl, title, contentType,
                countdownEndDate, logoImageRatio, logoImageUrl, logoImageWidth, discountBox, items,
                categories, textAlignment, textColor, null, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MainBodyItem?) {
        if (value == null) {
            // A null value is rejected outright; wrapping the adapter with nullSafe() handles null
            // before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every key is written even when its value is null, and Moshi's JsonWriter drops such
            // pairs unless serializeNulls is on. The twentieth parameter is never written, so a
            // round trip restores its default.
            writer.beginObject()
            writer.name("backgroundMediaType")
            this.nullableStringAdapter.toJson(writer, value.backgroundMediaType)
            writer.name("backgroundMediaUrl")
            this.nullableStringAdapter.toJson(writer, value.backgroundMediaUrl)
            writer.name("identifier")
            this.nullableStringAdapter.toJson(writer, value.identifier)
            writer.name("size")
            this.nullableStringAdapter.toJson(writer, value.size)
            writer.name("subtitle")
            this.nullableStringAdapter.toJson(writer, value.subtitle)
            writer.name("link")
            this.nullableStringAdapter.toJson(writer, value.link)
            writer.name("disclaimerText")
            this.nullableStringAdapter.toJson(writer, value.disclaimerText)
            writer.name("backgroundThumbnailImageUrl")
            this.nullableStringAdapter.toJson(writer, value.backgroundThumbnailImageUrl)
            writer.name("title")
            this.nullableStringAdapter.toJson(writer, value.title)
            writer.name("contentType")
            this.nullableStringAdapter.toJson(writer, value.contentType)
            writer.name("countdownEndDate")
            this.nullableStringAdapter.toJson(writer, value.countdownEndDate)
            writer.name("logoImageRatio")
            this.nullableFloatAdapter.toJson(writer, value.logoImageRatio)
            writer.name("logoImageUrl")
            this.nullableStringAdapter.toJson(writer, value.logoImageUrl)
            writer.name("logoImageWidth")
            this.nullableFloatAdapter.toJson(writer, value.logoImageWidth)
            writer.name("discountBox")
            this.nullableStringAdapter.toJson(writer, value.discountBox)
            writer.name("items")
            this.nullableListOfNullableItemsItemAdapter.toJson(writer, value.items)
            writer.name("categories")
            this.nullableListOfNullableCategoryItemAdapter.toJson(writer, value.categories)
            writer.name("textAlignment")
            this.nullableStringAdapter.toJson(writer, value.textAlignment)
            writer.name("textColor")
            this.nullableStringAdapter.toJson(writer, value.textColor)
            writer.endObject()
        }
    }
}

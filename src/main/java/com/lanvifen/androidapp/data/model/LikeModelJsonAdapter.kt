/*
 * Reads and writes LikeModel as a JSON object with fourteen fixed keys, passing each value to a
 * Moshi adapter obtained once in the constructor. fromJson walks the object's keys, stores each
 * recognised value in a local and clears that key's bit in a mask. When every key appeared it
 * calls the primary constructor; otherwise it calls a reflective defaults constructor that fills
 * the missing parameters. That constructor is looked up lazily and cached for later calls. toJson
 * writes all fourteen keys in the same order as the options table, whichever of them were present
 * when read.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LikeModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LikeModel>() {
    /**
     * Key order here fixes the indices selectName returns, and both the cases in fromJson and the
     * bit positions in the mask rely on them; reordering or inserting a key means renumbering
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productIdList", "productName",
        "taxonomy", "category", "brand", "unit_price", "unit_sale_price", "color", "size",
        "product_image_url", "url", "currency", "product", "cartItem")

    /**
     * The string argument names the property for Moshi's messages; the string and double adapters
     * below are reused for every property of their type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "productIdList")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "productName")

    /**
     * javaObjectType asks for a boxed Double, so a JSON null can come back as null instead of
     * failing as a primitive would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "unit_price")

    private val nullableProductAdapter: JsonAdapter<Product?> = moshi.adapter(Product::class.java,
        emptySet(), "product")

    private val nullableCartItemAdapter: JsonAdapter<CartItem?> = moshi.adapter(CartItem::class.java,
        emptySet(), "cartItem")

    /**
     * Holds the defaults constructor after its first reflective lookup; volatile makes the stored
     * reference visible to other threads that read it.
     */
    @Volatile
    private var constructorRef: Constructor<LikeModel>? = null

    /**
     * Capacity 31 is the exact length of GeneratedJsonAdapter(LikeModel): 21 + 9 + 1.
     */
    public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LikeModel").append(')')
    }

    public override fun fromJson(reader: JsonReader): LikeModel {
        var productIdList: List<String>? = null
        var productName: String? = null
        var taxonomy: String? = null
        var category: String? = null
        var brand: String? = null
        var unitPrice: Double? = null
        var unitSalePrice: Double? = null
        var color: String? = null
        var size: String? = null
        var productImageUrl: String? = null
        var url: String? = null
        var currency: String? = null
        var product: Product? = null
        var cartItem: CartItem? = null
        // Every bit starts set, and each key read clears its own bit, so bit n still set means key
        // n was absent. An explicit JSON null still clears the bit, so it overrides any default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields in
                    // the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Unlike the other properties, productIdList must be non-null when present; a
                    // JSON null raises Moshi's unexpected-null error naming the key.
                    productIdList = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "productIdList", "productIdList", reader)
                    mask0 = mask0 and (0x00000001.inv())
                }
                1 -> {
                    productName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002.inv())
                }
                2 -> {
                    taxonomy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004.inv())
                }
                3 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008.inv())
                }
                4 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000010.inv())
                }
                5 -> {
                    unitPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000020.inv())
                }
                6 -> {
                    unitSalePrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000040.inv())
                }
                7 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000080.inv())
                }
                8 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000100.inv())
                }
                9 -> {
                    productImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000200.inv())
                }
                10 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000400.inv())
                }
                11 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000800.inv())
                }
                12 -> {
                    product = nullableProductAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00001000.inv())
                }
                13 -> {
                    cartItem = nullableCartItemAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00002000.inv())
                }
            }
        }
        reader.endObject()
        // All fourteen properties were present, so the primary constructor can be used directly
        if (mask0 == 0xffffc000.toInt()) {
            return LikeModel(
                productIdList = productIdList as List<String>,
                productName = productName,
                taxonomy = taxonomy,
                category = category,
                brand = brand,
                unit_price = unitPrice,
                unit_sale_price = unitSalePrice,
                color = color,
                size = size,
                product_image_url = productImageUrl,
                url = url,
                currency = currency,
                product = product,
                cartItem = cartItem,
            )
        }
        // Kotlin's synthetic constructor takes the fourteen arguments plus the int mask and a
        // marker; each parameter whose mask bit is set gets its declared default instead of the
        // null passed in.
        val localConstructor: Constructor<LikeModel> = this.constructorRef ?:
            LikeModel::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
                Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Product::class.java, CartItem::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // The trailing null fills the marker parameter. A missing productIdList arrives here as
        // null with bit 0 set, so its default replaces it.
        return localConstructor.newInstance(
            productIdList,
            productName,
            taxonomy,
            category,
            brand,
            unitPrice,
            unitSalePrice,
            color,
            size,
            productImageUrl,
            url,
            currency,
            product,
            cartItem,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LikeModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, null-valued ones included; whether the nulls actually appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("productIdList")
        listOfStringAdapter.toJson(writer, value_.productIdList)
        writer.name("productName")
        nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("taxonomy")
        nullableStringAdapter.toJson(writer, value_.taxonomy)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("unit_price")
        nullableDoubleAdapter.toJson(writer, value_.unit_price)
        writer.name("unit_sale_price")
        nullableDoubleAdapter.toJson(writer, value_.unit_sale_price)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)
        writer.name("product_image_url")
        nullableStringAdapter.toJson(writer, value_.product_image_url)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("product")
        nullableProductAdapter.toJson(writer, value_.product)
        writer.name("cartItem")
        nullableCartItemAdapter.toJson(writer, value_.cartItem)
        writer.endObject()
    }
}

/*
 * Reads and writes SearchResponse as a JSON object with "products", "brands", "categories" and
 * "suggestions" keys through Moshi. Each key gets its own nullable adapter, obtained from the
 * Moshi instance once at construction. fromJson matches keys by index against the options, skips
 * unknown ones and builds the object from whatever it found. toJson writes all four keys in the
 * same order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is products, 1 is brands, 2 is
   * categories and 3 is suggestions.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("products", "brands", "categories", "suggestions")

  private val nullableProductListResponseAdapter: JsonAdapter<ProductListResponse?> =
      moshi.adapter(ProductListResponse::class.java, emptySet(), "products")

  /**
   * List::class.java alone is erased, so the element type is built with Types.newParameterizedType
   * to make Moshi choose an adapter that decodes each element as BrandModel.
   */
  private val nullableListOfBrandModelAdapter: JsonAdapter<List<BrandModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrandModel::class.java),
          emptySet(), "brands")

  private val nullableListOfCategoryTreeItemAdapter: JsonAdapter<List<CategoryTreeItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryTreeItem::class.java),
          emptySet(), "categories")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "suggestions")

  public override fun toString(): String = "GeneratedJsonAdapter(SearchResponse)"

  public override fun fromJson(reader: JsonReader): SearchResponse {
    var products: ProductListResponse? = null
    var brands: List<BrandModel>? = null
    var categories: List<CategoryTreeItem>? = null
    var suggestions: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, and a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> products = nullableProductListResponseAdapter.fromJson(reader)
        1 -> brands = nullableListOfBrandModelAdapter.fromJson(reader)
        2 -> categories = nullableListOfCategoryTreeItemAdapter.fromJson(reader)
        3 -> suggestions = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the JSON leave their fields null.
    return SearchResponse(
        products = products,
        brands = brands,
        categories = categories,
        suggestions = suggestions
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    nullableProductListResponseAdapter.toJson(writer, value_.products)
    writer.name("brands")
    nullableListOfBrandModelAdapter.toJson(writer, value_.brands)
    writer.name("categories")
    nullableListOfCategoryTreeItemAdapter.toJson(writer, value_.categories)
    writer.name("suggestions")
    nullableListOfStringAdapter.toJson(writer, value_.suggestions)
    writer.endObject()
  }
}

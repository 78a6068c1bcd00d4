/*
 * Converts Product objects to and from JSON objects through Moshi, using one nested JsonAdapter
 * per field type, each obtained from the Moshi instance when the adapter is built. Reading matches
 * each name against a fixed options table by index and hands the value to the matching nested
 * adapter. It also clears one bit in one of two Int masks to record that the name was seen. When
 * all 39 names were seen, the primary constructor is called directly; otherwise a reflectively
 * found constructor, cached in constructorRef, receives the masks so absent fields take Product's
 * default values. Writing emits every property in the same order under the same names.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Nested adapters are resolved once, here, and reused for every read and write, so each fromJson
 * or toJson call costs no adapter lookups.
 */
class ProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Product>() {
  /**
   * The position of each name in this table is the index selectName returns. It also picks the
   * mask bit in fromJson and the argument slot of the constructor call, so reordering or inserting
   * a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("articleNumber",
      "color", "images", "bestPrice", "lowestRecentPrice", "currency", "numberOfLikes", "badges",
      "variations", "soldOut", "comingSoon", "sizeCategory", "identifier", "type",
      "suggestionType", "name", "brand", "siblings", "url", "videoUrl", "modelHeight",
      "modelSize", "description", "materialDescription", "sizeGuideUrl", "ingredientDescription",
      "influencerMedia", "washInstructions", "washSymbols", "extendedDescriptions", "categories",
      "sizeFitTip", "productImages", "materialDetails", "materialCompositions",
      "materialCertificates", "materialInformationModels", "isInDiscountCategory", "showRedPrice")

  /**
   * Shared by every String-typed property, from articleNumber through sizeFitTip, not only the one
   * named in the call.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "articleNumber")

  private val nullableColorModelAdapter: JsonAdapter<ColorModel?> =
      moshi.adapter(ColorModel::class.java, emptySet(), "color")

  /**
   * Shared by images, washInstructions and extendedDescriptions, which are all lists of strings.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "images")

  /**
   * Serves both bestPrice and lowestRecentPrice, which have the same model type.
   */
  private val nullableBestPriceModelAdapter: JsonAdapter<BestPriceModel?> =
      moshi.adapter(BestPriceModel::class.java, emptySet(), "bestPrice")

  /**
   * javaObjectType asks for the boxed java.lang.Long rather than the primitive long, so a JSON
   * null can come back as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "numberOfLikes")

  private val nullableListOfBadgeModelAdapter: JsonAdapter<List<BadgeModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BadgeModel::class.java),
      emptySet(), "badges")

  private val nullableListOfVariationModelAdapter: JsonAdapter<List<VariationModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VariationModel::class.java),
      emptySet(), "variations")

  /**
   * The boxed Boolean adapter is reused for soldOut, comingSoon, isInDiscountCategory and
   * showRedPrice, and accepts JSON null for each.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "soldOut")

  private val nullableBrandModelAdapter: JsonAdapter<BrandModel?> =
      moshi.adapter(BrandModel::class.java, emptySet(), "brand")

  private val nullableListOfSiblingModelAdapter: JsonAdapter<List<SiblingModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SiblingModel::class.java),
      emptySet(), "siblings")

  private val nullableListOfInfluencerMediaItemAdapter: JsonAdapter<List<InfluencerMediaItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InfluencerMediaItem::class.java),
      emptySet(), "influencerMediaItem")

  private val nullableListOfWashSymbolAdapter: JsonAdapter<List<WashSymbol>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WashSymbol::class.java),
      emptySet(), "washSymbols")

  private val nullableListOfCategoryTreeItemAdapter: JsonAdapter<List<CategoryTreeItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryTreeItem::class.java),
      emptySet(), "categories")

  private val nullableListOfProductImagesAdapter: JsonAdapter<List<ProductImages>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductImages::class.java),
      emptySet(), "productImages")

  private val nullableListOfMaterialDetailsAdapter: JsonAdapter<List<MaterialDetails>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MaterialDetails::class.java),
      emptySet(), "materialDetails")

  private val nullableListOfMaterialCompositionsAdapter: JsonAdapter<List<MaterialCompositions>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MaterialCompositions::class.java),
      emptySet(), "materialCompositions")

  private val nullableListOfMaterialCertificatesAdapter: JsonAdapter<List<MaterialCertificates>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MaterialCertificates::class.java),
      emptySet(), "materialCertificates")

  private val nullableListOfMaterialInformationModelsAdapter:
      JsonAdapter<List<MaterialInformationModels>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MaterialInformationModels::class.java), emptySet(), "materialInformationModels")

  @Volatile
  private var constructorRef: Constructor<Product>? = null

  /**
   * The capacity of 29 is exactly the length of the text built here, so the builder never grows.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Product").append(')') }

  /**
   * Reads one JSON object; names may arrive in any order, unknown names are dropped, and a
   * repeated name overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): Product {
    // Each local stays null until its name is read; the masks, not the null itself, decide whether
    // that null reaches Product or is replaced by a default.
    var articleNumber: String? = null
    var color: ColorModel? = null
    var images: List<String>? = null
    var bestPrice: BestPriceModel? = null
    var lowestRecentPrice: BestPriceModel? = null
    var currency: String? = null
    var numberOfLikes: Long? = null
    var badges: List<BadgeModel>? = null
    var variations: List<VariationModel>? = null
    var soldOut: Boolean? = null
    var comingSoon: Boolean? = null
    var sizeCategory: String? = null
    var identifier: String? = null
    var type: String? = null
    var suggestionType: String? = null
    var name: String? = null
    var brand: BrandModel? = null
    var siblings: List<SiblingModel>? = null
    var url: String? = null
    var videoUrl: String? = null
    var modelHeight: String? = null
    var modelSize: String? = null
    var description: String? = null
    var materialDescription: String? = null
    var sizeGuideUrl: String? = null
    var ingredientDescription: String? = null
    var influencerMediaItem: List<InfluencerMediaItem>? = null
    var washInstructions: List<String>? = null
    var washSymbols: List<WashSymbol>? = null
    var extendedDescriptions: List<String>? = null
    var categories: List<CategoryTreeItem>? = null
    var sizeFitTip: String? = null
    var productImages: List<ProductImages>? = null
    var materialDetails: List<MaterialDetails>? = null
    var materialCompositions: List<MaterialCompositions>? = null
    var materialCertificates: List<MaterialCertificates>? = null
    var materialInformationModels: List<MaterialInformationModels>? = null
    var isInDiscountCategory: Boolean? = null
    var showRedPrice: Boolean? = null
    // Both masks start with every bit set, meaning "not seen"; each recognised name clears its own
    // bit.
    var mask0 = -1
    var mask1 = -1
    // Throws if the next token is not the start of an object, so a top-level JSON null must be
    // handled by wrapping this adapter.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 when the name is not in
      // the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together drop the unknown name and its whole value, including
          // any nested arrays or objects.
          reader.skipValue()
        }
        0 -> {
          articleNumber = nullableStringAdapter.fromJson(reader)
          // Example: mask0 starts as -1, and ANDing with the inverse of 1 clears bit 0 only. A
          // JSON null still clears the bit, so an explicit null replaces Product's default instead
          // of keeping it.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          color = nullableColorModelAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          images = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          bestPrice = nullableBestPriceModelAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          lowestRecentPrice = nullableBestPriceModelAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          numberOfLikes = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          badges = nullableListOfBadgeModelAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          variations = nullableListOfVariationModelAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          soldOut = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          comingSoon = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          sizeCategory = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          identifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          suggestionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          brand = nullableBrandModelAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          siblings = nullableListOfSiblingModelAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          videoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          modelHeight = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          modelSize = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          materialDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          sizeGuideUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          ingredientDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          influencerMediaItem = nullableListOfInfluencerMediaItemAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          washInstructions = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          washSymbols = nullableListOfWashSymbolAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          extendedDescriptions = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          categories = nullableListOfCategoryTreeItemAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        31 -> {
          sizeFitTip = nullableStringAdapter.fromJson(reader)
          // (1 shl 31) is the sign bit, so its inverse clears only that bit; after all 32
          // first-group names are read, mask0 is exactly 0.
          mask0 = mask0 and (1 shl 31).inv()
        }
        32 -> {
          productImages = nullableListOfProductImagesAdapter.fromJson(reader)
          // Indices 32 to 38 don't fit in one Int, so they use bits 0 to 6 of mask1, at index
          // minus 32.
          mask1 = mask1 and (1 shl 0).inv()
        }
        33 -> {
          materialDetails = nullableListOfMaterialDetailsAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 1).inv()
        }
        34 -> {
          materialCompositions = nullableListOfMaterialCompositionsAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 2).inv()
        }
        35 -> {
          materialCertificates = nullableListOfMaterialCertificatesAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 3).inv()
        }
        36 -> {
          materialInformationModels =
              nullableListOfMaterialInformationModelsAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 4).inv()
        }
        37 -> {
          isInDiscountCategory = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 5).inv()
        }
        38 -> {
          showRedPrice = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 6).inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Bits 7 to 31 of mask1 are never cleared, so with all seven second-group names read, mask1
    // equals 0xffffff80. Example: if only showRedPrice is missing, bit 6 stays set, mask1 is
    // 0xffffffc0, and the reflective path below runs instead.
    if (mask0 == 0 && mask1 == 0xffffff80.toInt()){
      return Product(
        articleNumber = articleNumber,
        color = color,
        images = images,
        bestPrice = bestPrice,
        lowestRecentPrice = lowestRecentPrice,
        currency = currency,
        numberOfLikes = numberOfLikes,
        badges = badges,
        variations = variations,
        soldOut = soldOut,
        comingSoon = comingSoon,
        sizeCategory = sizeCategory,
        identifier = identifier,
        type = type,
        suggestionType = suggestionType,
        name = name,
        brand = brand,
        siblings = siblings,
        url = url,
        videoUrl = videoUrl,
        modelHeight = modelHeight,
        modelSize = modelSize,
        description = description,
        materialDescription = materialDescription,
        sizeGuideUrl = sizeGuideUrl,
        ingredientDescription = ingredientDescription,
        influencerMediaItem = influencerMediaItem,
        washInstructions = washInstructions,
        washSymbols = washSymbols,
        extendedDescriptions = extendedDescriptions,
        categories = categories,
        sizeFitTip = sizeFitTip,
        productImages = productImages,
        materialDetails = materialDetails,
        materialCompositions = materialCompositions,
        materialCertificates = materialCertificates,
        materialInformationModels = materialInformationModels,
        isInDiscountCategory = isInDiscountCategory,
        showRedPrice = showRedPrice
      )
    }
    // The lookup expects, in order: the 39 property types, a primitive boolean, two Int masks and
    // the marker class, which is the shape Kotlin gives the constructor it uses for default
    // arguments. getDeclaredConstructor throws NoSuchMethodException if this list stops matching
    // Product's parameters, so it must follow any change to Product.
    val localConstructor: Constructor<Product> = this.constructorRef ?:
        Product::class.java.getDeclaredConstructor(
        String::class.java, ColorModel::class.java, List::class.java,
        BestPriceModel::class.java, BestPriceModel::class.java, String::class.java,
        Long::class.javaObjectType,
        List::class.java, List::class.java, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, BrandModel::class.java, List::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, List::class.java,
        List::class.java, List::class.java, List::class.java, List::class.java, String::class.java,
        List::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stored for reuse so later reads with missing fields skip the reflective lookup.
            this.constructorRef = it }
    // Arguments follow the same order as the parameter types above. For each set bit in mask0 or
    // mask1, Kotlin's default-argument constructor ignores the passed value and computes the
    // parameter's default. Because bit 7 of mask1 always stays set, the boolean after showRedPrice
    // takes its default. The final null fills the marker parameter.
    return localConstructor.newInstance(
        articleNumber,
        color,
        images,
        bestPrice,
        lowestRecentPrice,
        currency,
        numberOfLikes,
        badges,
        variations,
        soldOut,
        comingSoon,
        sizeCategory,
        identifier,
        type,
        suggestionType,
        name,
        brand,
        siblings,
        url,
        videoUrl,
        modelHeight,
        modelSize,
        description,
        materialDescription,
        sizeGuideUrl,
        ingredientDescription,
        influencerMediaItem,
        washInstructions,
        washSymbols,
        extendedDescriptions,
        categories,
        sizeFitTip,
        productImages,
        materialDetails,
        materialCompositions,
        materialCertificates,
        materialInformationModels,
        isInDiscountCategory,
        showRedPrice,
        false,
        mask0,
        mask1,
        null
    )
  }

  /**
   * A non-null Product is required; callers that may pass null must use nullSafe(), which writes
   * JSON null without calling this method.
   */
  override fun toJson(writer: JsonWriter, value_: Product?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including nulls, which pass through the nested adapters. Whether
    // a null property's name and null value appear in the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("articleNumber")
    nullableStringAdapter.toJson(writer, value_.articleNumber)
    writer.name("color")
    nullableColorModelAdapter.toJson(writer, value_.color)
    writer.name("images")
    nullableListOfStringAdapter.toJson(writer, value_.images)
    writer.name("bestPrice")
    nullableBestPriceModelAdapter.toJson(writer, value_.bestPrice)
    writer.name("lowestRecentPrice")
    nullableBestPriceModelAdapter.toJson(writer, value_.lowestRecentPrice)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("numberOfLikes")
    nullableLongAdapter.toJson(writer, value_.numberOfLikes)
    writer.name("badges")
    nullableListOfBadgeModelAdapter.toJson(writer, value_.badges)
    writer.name("variations")
    nullableListOfVariationModelAdapter.toJson(writer, value_.variations)
    writer.name("soldOut")
    nullableBooleanAdapter.toJson(writer, value_.soldOut)
    writer.name("comingSoon")
    nullableBooleanAdapter.toJson(writer, value_.comingSoon)
    writer.name("sizeCategory")
    nullableStringAdapter.toJson(writer, value_.sizeCategory)
    writer.name("identifier")
    nullableStringAdapter.toJson(writer, value_.identifier)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("suggestionType")
    nullableStringAdapter.toJson(writer, value_.suggestionType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("brand")
    nullableBrandModelAdapter.toJson(writer, value_.brand)
    writer.name("siblings")
    nullableListOfSiblingModelAdapter.toJson(writer, value_.siblings)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("videoUrl")
    nullableStringAdapter.toJson(writer, value_.videoUrl)
    writer.name("modelHeight")
    nullableStringAdapter.toJson(writer, value_.modelHeight)
    writer.name("modelSize")
    nullableStringAdapter.toJson(writer, value_.modelSize)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("materialDescription")
    nullableStringAdapter.toJson(writer, value_.materialDescription)
    writer.name("sizeGuideUrl")
    nullableStringAdapter.toJson(writer, value_.sizeGuideUrl)
    writer.name("ingredientDescription")
    nullableStringAdapter.toJson(writer, value_.ingredientDescription)
    // The JSON name here is influencerMedia while the property is influencerMediaItem; fromJson
    // reads the same JSON name at options index 26, so renaming it means changing both places.
    writer.name("influencerMedia")
    nullableListOfInfluencerMediaItemAdapter.toJson(writer, value_.influencerMediaItem)
    writer.name("washInstructions")
    nullableListOfStringAdapter.toJson(writer, value_.washInstructions)
    writer.name("washSymbols")
    nullableListOfWashSymbolAdapter.toJson(writer, value_.washSymbols)
    writer.name("extendedDescriptions")
    nullableListOfStringAdapter.toJson(writer, value_.extendedDescriptions)
    writer.name("categories")
    nullableListOfCategoryTreeItemAdapter.toJson(writer, value_.categories)
    writer.name("sizeFitTip")
    nullableStringAdapter.toJson(writer, value_.sizeFitTip)
    writer.name("productImages")
    nullableListOfProductImagesAdapter.toJson(writer, value_.productImages)
    writer.name("materialDetails")
    nullableListOfMaterialDetailsAdapter.toJson(writer, value_.materialDetails)
    writer.name("materialCompositions")
    nullableListOfMaterialCompositionsAdapter.toJson(writer, value_.materialCompositions)
    writer.name("materialCertificates")
    nullableListOfMaterialCertificatesAdapter.toJson(writer, value_.materialCertificates)
    writer.name("materialInformationModels")
    nullableListOfMaterialInformationModelsAdapter.toJson(writer, value_.materialInformationModels)
    writer.name("isInDiscountCategory")
    nullableBooleanAdapter.toJson(writer, value_.isInDiscountCategory)
    writer.name("showRedPrice")
    nullableBooleanAdapter.toJson(writer, value_.showRedPrice)
    // Closes the object opened by beginObject; the nested adapters each write one complete value,
    // which keeps names and values paired.
    writer.endObject()
  }
}

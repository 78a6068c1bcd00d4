package app.ui

import Ce.n_2
import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import com.lanvifen.androidapp.data.model.ColorModel
import com.lanvifen.androidapp.data.model.FacetFilter
import com.lanvifen.androidapp.data.model.FacetItem
import com.lanvifen.androidapp.data.model.Filter
import uc.L
import uc.Q
import vc.f_2
import java.util.regex.Pattern

// to remove invalid colors
fun List<ColorModel>.filterValidColors(): List<ColorModel> {
  // Colors whose hexCodes is null or holds no valid code are dropped.
  val searchableColors = filter { color ->
    color.hexCodes?.let {
      it.filterValidHexCodes().isNotEmpty()
    } == true
  }
  return searchableColors.toList()
}

//to remove invalid hex codes
fun List<String>.filterValidHexCodes(): List<String> {
  return filter { hexCode ->
    val hexCodePattern = "#([0-9a-fA-F]{3}|[0-9a-fA-F]{6}|[0-9a-fA-F]{8})"
    // The pattern is compiled again for each element.
    val pattern: Pattern = Pattern.compile(hexCodePattern)
    pattern.matcher(hexCode).matches()
  }.toList()
}

// to convert filters to JSON
fun List<Filter>.toFilterJson(): String {
  val buffer = n_2()
  val json = L(buffer).b<List<Filter>>(Q.f(List::class.java, Filter::class.java), f_2.a, null)
  return json.toJson(this)
}

fun List<FacetFilter>.toFacetFilterJson(): String {
  val buffer = n_2()
  val json = L(buffer).b<List<FacetFilter>>(Q.f(List::class.java, FacetFilter::class.java), f_2.a, null)
  return json.toJson(this)
}

//get quantity for variation sku, 1 when the item has no quantity, 0 when it is not in the list
fun List<CartItem>.getQuantityForVariation(sku: String?): Int {
  // Example: sku absent gives 0, a match with null quantity gives 1, quantity 4 gives 4. Only the
  // first matching item counts, and a null sku matches an item with a null variationIdentifier.
  return firstOrNull { it.variationIdentifier == sku }?.let { it.quantity ?: 1 } ?: 0
}

/* Mappers to get filters based on facets */

fun List<FacetItem>.brandFacetFilter() : FacetFilter {
  // Null values become empty strings, so the list keeps the input's length; the second argument
  // names the field being filtered.
  return FacetFilter(map { it.value ?: ""}, "p_brand_name")
}

fun List<CategoryTreeItem>.categoryFacetFilter() : FacetFilter {
  return FacetFilter(map { it.identifier ?: ""}, "p_categories")
}

fun List<FacetItem>.colorFamilyFacetFilter() : FacetFilter {
  return FacetFilter(map { it.value ?: ""}, "p_color_families")
}

fun List<FacetItem>.sizeFacetFilter() : FacetFilter {
  return FacetFilter(map { it.value ?: ""}, "p_size_filter")
}

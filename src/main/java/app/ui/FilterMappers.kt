package app.ui

import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import com.lanvifen.androidapp.data.model.ColorModel
import com.lanvifen.androidapp.data.model.FacetItem
import com.lanvifen.androidapp.data.model.Filter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the facets and filters query parameters of the product searches, and the colour and
 * cart helpers beside them. A facet is {"Id": facet id, "SelectedFacetValues": [values]}; the
 * facets parameter is a JSON list of them, the filters parameter a JSON list of [Filter]s.
 */
object FilterMappers {

    private fun facet(id: String, values: List<String>): String =
        JSONObject().put("Id", id).put("SelectedFacetValues", JSONArray(values)).toString()

    @JvmStatic
    fun categoryFacetFilter(categories: List<CategoryTreeItem>): String =
        facet("p_categories", categories.mapNotNull { it.identifier }.distinct())

    @JvmStatic
    fun sizeFacetFilter(sizes: List<FacetItem>): String = facet("p_size_filter", sizes.mapNotNull { it.value })

    @JvmStatic
    fun colorFamilyFacetFilter(colors: List<FacetItem>): String = facet("p_color_families", colors.mapNotNull { it.value })

    @JvmStatic
    fun brandFacetFilter(brands: List<FacetItem>): String = facet("p_brand_name", brands.mapNotNull { it.value })

    @JvmStatic
    fun toFacetFilterJson(facets: List<String>): String = facets.joinToString(",", "[", "]")

    @JvmStatic
    fun toFilterJson(filters: List<Filter>?): String =
        Moshi.Builder().build().adapter<List<Filter>>(Types.newParameterizedType(List::class.java, Filter::class.java))
            .toJson(filters.orEmpty())

    /** Hex codes such as "#FF0000" or "#80FF0000"; anything else is dropped. */
    @JvmStatic
    fun filterValidHexCodes(hexCodes: List<String>): List<String> =
        hexCodes.filter { it.matches(Regex("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})")) }

    /** The colours that have at least one valid hex code. */
    @JvmStatic
    fun filterValidColors(colors: List<ColorModel>): List<ColorModel> =
        colors.filter { filterValidHexCodes(it.hexCodes.orEmpty()).isNotEmpty() }

    /** How many of the variation the cart holds; an item without a quantity counts as 1. */
    @JvmStatic
    fun getQuantityForVariation(variationId: String, cart: List<CartItem>?): Int =
        cart.orEmpty().filter { it.variationIdentifier == variationId }.sumOf { it.quantity ?: 1 }
}

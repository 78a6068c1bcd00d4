package app.links

import com.lanvifen.androidapp.data.model.Filter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Builds the product listing link of a filter list: nakd://productlist?filters=<json>. */
object PathJoiner {
    @JvmStatic
    fun join(filters: List<*>): String {
        val type = Types.newParameterizedType(List::class.java, Filter::class.java)
        val json = Moshi.Builder().build().adapter<List<*>>(type).toJson(filters)
        return app.common.ParcelUtils.buildLink("nakd://productlist", json)
    }
}

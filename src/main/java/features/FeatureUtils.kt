package features

import android.content.Context
import android.net.Uri
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.Features
import com.squareup.moshi.Moshi

/**
 * The shop web site's link prefixes (products, search, most wanted, latest arrivals, sale,
 * categories) that deep links and feed links are matched against; they ship in res/raw/features.json.
 */
object FeatureUtils {

    @JvmStatic
    fun getFeatures(context: Context, link: String?): Features? =
        context.resources.openRawResource(R.raw.features).bufferedReader().use { reader ->
            Moshi.Builder().build().adapter(Features::class.java).fromJson(reader.readText())
        }

    /** The prefix of a canonical product urn: the link's first path segment, e.g. "p". */
    @JvmStatic
    fun getCanonicalPrefix(link: String): String? = Uri.parse(link).pathSegments.firstOrNull()
}

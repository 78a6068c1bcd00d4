// Names the library members the decompiled code of this package calls (retrofit Response.raw() and body() read as properties).
package sizeguide.conversionchart

import retrofit2.Response

internal val Response<*>.raw: okhttp3.Response get() = raw()
internal val Response<*>.body: Any? get() = body()

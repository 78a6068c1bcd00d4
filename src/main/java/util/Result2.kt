package util

/** One server set: web site, REST API and identity server base URLs. */
data class Result2(val baseUrl: String, val apiUrl: String, val idUrl: String)

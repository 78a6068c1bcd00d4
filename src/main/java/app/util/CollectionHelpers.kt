package app.util

/** List helpers of the home screen's listing shortcuts. */
object CollectionHelpers {
    /** The product ids as one comma-separated list, the form a listing query takes them in. */
    @JvmStatic
    fun joinIds(ids: List<String>): String = ids.joinToString(",")
}

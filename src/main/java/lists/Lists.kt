package lists

/** List helpers the hubs call on possibly null lists. */
object Lists {
    @JvmStatic
    fun asList(items: List<*>?): List<*> = items ?: emptyList<Any?>()
}

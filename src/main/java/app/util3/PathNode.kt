package app.util3

/**
 * One step of a click-mapping view path: the class to match ("." the view itself, ".." its parent),
 * its index among the visible children (-1 any), and which of the other fields must match, as
 * [flags] bits (1 id, 2 id name, 4 tag, 8 content description, 0x10 hint). Texts may be given
 * plain or hashed with TextHasher.
 */
class PathNode(
    val className: String,
    val index: Int = -1,
    val flags: Int = 0,
    val id: Int = 0,
    val idName: String? = null,
    val contentDescription: String? = null,
    val hint: String? = null,
    val tag: String? = null,
)

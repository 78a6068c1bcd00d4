package app.ui.layout

/**
 * Checks a child's start (position) and end (size) against the host's start (left) and end
 * (right). direction holds four 3-bit groups (child start vs host start, child start vs host end,
 * child end vs host start, child end vs host end) of allowed results: 1 greater, 2 equal, 4 less;
 * a group of 0 is not checked.
 */
class ViewScorer {
    var direction = 0
    var left = 0
    var right = 0
    var position = 0
    var size = 0

    private fun compare(x: Int, y: Int) = if (x > y) 1 else if (x == y) 2 else 4

    fun score(): Boolean {
        val results = intArrayOf(compare(position, left), compare(position, right), compare(size, left), compare(size, right))
        for (i in 0..3) {
            val shift = i * 4
            if (direction and (7 shl shift) != 0 && direction and (results[i] shl shift) == 0) return false
        }
        return true
    }
}

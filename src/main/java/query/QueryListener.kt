package query

/** Told the error text to show for a search query field. */
interface QueryListener {
    fun showInputError(text: String)

    fun showFieldError(text: String)
}

package app.productlisting

/**
 * Re-arms the listing's scroll listener after it reacted: kind 0 lets the next upward scroll show
 * the bars again, kind 1 lets the next downward scroll hide them.
 */
class ScrollListenerCallback(private val listener: ProductListingScrollListener, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) listener.showNavOnScrollUp = true else listener.hideNavOnScrollDown = true
    }
}

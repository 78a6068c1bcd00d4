/*
 * Turns a product click into a ProductTypeItem carrying the host's feedSource and the given
 * position, and hands it to the host's callback. Both public constructors take the same three
 * values. Which one is chosen depends only on argument order, and that order sets the mode.
 */
package app.product.action

// Mode 0 reports the product with selected = false, mode 1 with selected = true.
class ProductClickAction private constructor(
    private val mode: Int,
    private val holder: ProductItem2,
    private val host: CallbackHost,
    private val position: Int
) : Function0<Any?> {

    /**
     * Holder-first argument order selects mode 1.
     */
    constructor(holder: ProductItem2, host: CallbackHost, position: Int) : this(
        mode = 1,
        holder = holder,
        host = host,
        position = position
    )

    /**
     * Host-first argument order selects mode 0.
     */
    constructor(host: CallbackHost, holder: ProductItem2, position: Int) : this(
        mode = 0,
        holder = holder,
        host = host,
        position = position
    )

    override fun invoke(): Any {
        if (this.mode == 0) {
            // In mode 0, a missing product or any exception thrown by the callback is swallowed.
            try {
                this.host.callback(
                    ProductTypeItem(
                        this.holder.product!!,
                        this.host.feedSource,
                        false,
                        position
                    )
                )
            } catch (e: Exception) {
                // Ignored
            }
        } else {
            // In mode 1, a holder without a product sends nothing.
            holder.product?.let { it ->
                this.host.callback(
                    ProductTypeItem(
                        it,
                        this.host.feedSource,
                        true,
                        position
                    )
                )
            }
        }
        return Unit
    }
}

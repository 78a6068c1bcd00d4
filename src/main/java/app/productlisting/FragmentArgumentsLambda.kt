/*
 * Supplier lambda: kind 0 returns the fragment's arguments and throws IllegalStateException when
 * they are null; any other kind returns the fragment itself.
 */
package app.productlisting

import com.lanvifen.androidapp.ui.product.ProductListingFragment

class FragmentArgumentsLambda(val fragment: ProductListingFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any = when (kind) {
        0 -> {
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
        else -> fragment
    }
}

package app.productlisting

import androidx.recyclerview.widget.GridLayoutManager

/** The first [headerCount] rows (search info, banners, promotions) span the grid; products take one column. */
class ProductSpanSizeLookup(private val headerCount: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (position < headerCount) 2 else 1
}

/*
 * Forwards a click to HomePageAdapter.clickCallback with the position fixed at construction: kind
 * 0 casts the item to ItemsItem and sends code 1, and any other kind casts it to CategoryItem and
 * sends code 5.
 */
package app.feed

import com.lanvifen.androidapp.data.model.startFeed.CategoryItem
import com.lanvifen.androidapp.data.model.startFeed.ItemsItem

class ItemClickAction(
    private val handler: HomePageAdapter,
    private val position:Int,
    private val kind: Int,
) : (Any,Int) -> Unit {
    override fun invoke(item: Any, index: Int) {
        when(kind){
            0 ->   handler.clickCallback(item as ItemsItem, 1 , position)
            else ->   handler.clickCallback(item as CategoryItem, 5 , position)
        }
    }
}

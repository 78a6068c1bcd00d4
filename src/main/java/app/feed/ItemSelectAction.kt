/*
 * Forwards a selected ItemsItem and the given position to HomePageAdapter.clickCallback, sending
 * code 4 when kind is 0 and 6 otherwise.
 */
package app.feed

import com.lanvifen.androidapp.data.model.startFeed.ItemsItem

class ItemSelectAction(
    private val handler: HomePageAdapter,
    private val kind: Int,
) : (Any,Int) -> Unit {
    override fun invoke(item: Any, position: Int) {
        when(kind){
            0 ->   handler.clickCallback(item as ItemsItem, 4 ,position)
            else -> handler.clickCallback(item as ItemsItem, 6 ,position)
        }
    }
}

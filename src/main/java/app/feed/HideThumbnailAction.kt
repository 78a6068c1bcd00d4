/*
 * Hides a video item's thumbnail image by setting it to GONE, as a no-argument function that
 * PlayVideoAction registers as the player's rendered callback; switchId picks which generated
 * binding class the stored binding is cast to.
 */
package app.feed

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.BaseVideoItemBinding
import app.databinding.VideoPlayerBinding
import app.databinding.VideoPlayerBinding2
import app.databinding.VideoPlayerBinding3

class HideThumbnailAction(
    private val binding: ViewDataBinding,
    private val switchId:Int
) : () -> Unit {
    override fun invoke() {
        // Ids 0 and 2 cast to VideoPlayerBinding2, 1 and 3 to VideoPlayerBinding3, 4 and 5 to
        // BaseVideoItemBinding, and any other id to VideoPlayerBinding; a binding of another class
        // throws ClassCastException.
        when(switchId){
            3 ->
                (binding as VideoPlayerBinding3).videoThumbnailImg.visibility = View.GONE
            0 ->
                (binding as VideoPlayerBinding2).videoThumbnailImg.visibility = View.GONE
            2 ->
                (binding as VideoPlayerBinding2).videoThumbnailImg.visibility = View.GONE
            1 ->
                (binding as VideoPlayerBinding3).videoThumbnailImg.visibility = View.GONE
            5 ->
                (binding as BaseVideoItemBinding).videoThumbnailImg.visibility = View.GONE
            4 ->
                (binding as BaseVideoItemBinding).videoThumbnailImg.visibility = View.GONE
            else ->
                (binding as VideoPlayerBinding).videoThumbnailImg.visibility = View.GONE
        }
    }
}

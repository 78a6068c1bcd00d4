/*
 * Starts playback for a feed video item when invoked. It hides the play icon, passes the item's
 * background media URL to the binding's video player, asks the player to play when ready and
 * registers a HideThumbnailAction as the rendered callback. switchId 0 uses VideoPlayerBinding3, 1
 * uses BaseVideoItemBinding and any other value uses VideoPlayerBinding2. The id handed to
 * HideThumbnailAction (3, 4 or 2) makes it cast to the same binding class as the branch.
 */
package app.feed

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.BaseVideoItemBinding
import app.databinding.VideoPlayerBinding2
import app.databinding.VideoPlayerBinding3
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.lanvifen.androidapp.data.model.startFeed.MainBodyItem

class PlayVideoAction(
    private val binding: ViewDataBinding,
    private val item: MainBodyItem?,
    private val switchId:Int
) : () -> Unit {
    override fun invoke() {
        when(switchId){
            0 ->{
                (binding as VideoPlayerBinding3).playIcon.visibility = View.GONE
                // With a null item or URL, mUrl is null and is still passed to setVideoUrl, since
                // a plain let runs for a null receiver as well.
                val it = item?.backgroundMediaUrl
                it.let { mUrl ->
                    with(binding.videoPlayer) {
                        setVideoUrl(mUrl)
                        // Skipped when player is null. A player that is not both ExoPlayer and Player
                        // throws ClassCastException.
                        player?.let { mediaPlayer -> ((mediaPlayer as ExoPlayer) as Player).setPlayWhenReady(true) }
                        setRenderedCallback(
                            HideThumbnailAction(
                                binding,
                                3
                            )
                        )
                    }
                }
            }
            // The cast to BaseVideoItemBinding on the next line also smart-casts binding for the
            // rest of this branch, so binding.videoPlayer resolves on that class.
            1 ->{
                (binding as BaseVideoItemBinding).playIcon.visibility = View.GONE
                val it = item?.backgroundMediaUrl
                it.let { mUrl ->
                    with(binding.videoPlayer) {
                        setVideoUrl(mUrl)
                        player?.let { mediaPlayer -> ((mediaPlayer as ExoPlayer) as Player).setPlayWhenReady(true) }
                        setRenderedCallback(
                            HideThumbnailAction(
                                binding,
                                4
                            )
                        )
                    }
                }
            }
            else -> {
                (binding as VideoPlayerBinding2).playIcon.visibility = View.GONE
                // As in the other branches, a null item leaves mUrl null, and it is still handed
                // to setVideoUrl.
                val it = item?.backgroundMediaUrl
                it.let { mUrl ->
                    with(binding.videoPlayer) {
                        setVideoUrl(mUrl)
                        player?.let { mediaPlayer -> ((mediaPlayer as ExoPlayer) as Player).setPlayWhenReady(true) }
                        setRenderedCallback(
                            HideThumbnailAction(
                                binding,
                                2
                            )
                        )
                    }
                }
            }
        }
    }
}

/*
 * Binds feed banner items into one banner layout whose background is an image, a GIF or a muted
 * video, picked by the item's backgroundMediaType string. Text color comes from textColor with
 * white as fallback, and textAlignment decides whether the text block is centred in the container
 * or pinned to its bottom. For video, the given lifecycle goes to the player view, and autoPlay
 * decides whether playback starts at bind time or waits for a tap on playIcon. A player already
 * playing this item's URL is left as it is, so a rebind does not restart it.
 */
package app.ui.adapters

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.Player
import androidx.core.content.ContextCompat
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import app.databinding.VideoPlayerBinding
import app.feed.ItemDiffCallback
import app.support2.PaymentViewUtils
import app.ui.base.ItemBindingListAdapter as BindingListAdapter
import app.ui2.PushSelfShowHelper
import app.util3.AppUtils
import com.lanvifen.androidapp.data.model.startFeed.MainBodyItem
import com.lanvifen.androidapp.R

class MainBodyAdapter(val lifecycle: Lifecycle) :
    BindingListAdapter<MainBodyItem>(ItemDiffCallback(1), 0){

    /**
     * When true, video banners start loading as soon as they bind; when false, they show a
     * thumbnail and playIcon, and playback waits for a tap.
     */
    var autoPlay: Boolean = true

    override fun bindItem(binding: ViewDataBinding, position: Int) {

        if (binding is VideoPlayerBinding) {
            val item = getItem(position)
            val css = item.size
            binding.imageUrl = AppUtils.normalizeTimeString(css)

            val textColor = item.textColor

            // A null textColor falls back to white, and so does any string Color.parseColor
            // rejects, such as an empty or malformed one.
            val bodyColor =if (textColor != null) {
                try {
                    Color.parseColor(textColor)
                } catch (e: Exception) {
                    ContextCompat.getColor(binding.titleText.context, R.color.white)
                }
            } else ContextCompat.getColor(binding.titleText.context, R.color.white)

            binding.descriptionText.apply {
                text = item.title
                setTextColor(bodyColor)
            }

            binding.titleText.apply {
                text = item.subtitle
                setTextColor(bodyColor)
            }


            // Only the exact, case-sensitive string "Center" centres the text; null or any other
            // value uses the bottom-pinned layout.
            val isCenter = item.textAlignment == "Center"

            val infoLayout = binding.textRoot
            val container = binding.container

            if (isCenter) {

                // Constraining start, end, top and bottom to the container centres the text block
                // both ways.
                val layoutParams = infoLayout.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.startToStart = container.id
                layoutParams.endToEnd = container.id

                layoutParams.topToTop = container.id
                layoutParams.bottomToBottom = container.id

                infoLayout.layoutParams = layoutParams
            } else {

                // With no top constraint set here, the block sits at the container's bottom, with
                // a 24 pixel bottom margin and a width of -1 (match parent).
                val layoutParams = infoLayout.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.startToStart = container.id
                layoutParams.endToEnd = container.id

                layoutParams.bottomToBottom = container.id
                infoLayout.layoutParams = layoutParams

                infoLayout.layoutParams = (infoLayout.layoutParams as ViewGroup.MarginLayoutParams)
                    .apply {
                        setMargins(0,0,0,24)
                        width = -1
                    }

            }

            val thumbnailImage = binding.playIcon
            // Tapping playIcon hides it and starts this item's video. The tag records which URL
            // the player holds, and the Video branch checks it on rebind.
            PaymentViewUtils.setOnSafeClickListener(thumbnailImage) {
                binding.playIcon.visibility = View.GONE
                binding.videoPlayer.setVideoUrl(item.backgroundMediaUrl)
                binding.videoPlayer.tag = item.backgroundMediaUrl
            }
            val backgroundMediaTypeString = item.backgroundMediaType

            val playButton = binding.videoThumbnailImg
            val gifView = binding.bannerGif
            val imageView = binding.bannerImg
            val videoPlayer1 = binding.videoPlayer

            // A media type other than these three, or null, runs no branch, so no visibility or
            // media is changed.
            when (backgroundMediaTypeString) {
                "Image" -> {
                    imageView.visibility = View.VISIBLE
                    gifView.visibility = View.GONE
                    videoPlayer1.visibility = View.GONE
                    playButton.visibility = View.GONE
                    thumbnailImage.visibility = View.GONE
                    PushSelfShowHelper.loadImage(imageView, item.backgroundMediaUrl)
                }

                "Gif" -> {
                    imageView.visibility = View.GONE
                    gifView.visibility = View.VISIBLE
                    videoPlayer1.visibility = View.GONE
                    playButton.visibility = View.GONE
                    thumbnailImage.visibility = View.GONE
                    PushSelfShowHelper.loadGif(gifView, item.backgroundMediaUrl)
                }

                "Video" -> {
                    // All setup is skipped only when the player is in state 3 (ready), its tag
                    // equals this item's URL, it is set to play, its suppression reason is 0
                    // (none) and its position is past 0.
                    val videoControl = videoPlayer1.player
                    if (videoControl != null) {
                        val controller = videoControl as Player

                        // A ready player that is set to play this item's video may be left as it is
                        if (controller.playbackState == 3 &&
                            videoPlayer1.tag == item.backgroundMediaUrl &&
                            controller.playWhenReady
                        ) {

                            if (controller.playbackSuppressionReason == 0) {
                                val currentPlayer = videoPlayer1.player
                                // A player still at position 0 falls through and is set up again,
                                // as if it had not started.
                                if (currentPlayer == null || (currentPlayer as Player).currentPosition != 0L) {
                                    return
                                }
                            }
                        }
                    }


                    imageView.visibility = View.GONE
                    gifView.visibility = View.GONE
                    videoPlayer1.visibility = View.VISIBLE
                    playButton.visibility = View.VISIBLE
                    // videoThumbnailImg is shown in both modes until the rendered callback hides
                    // it; playIcon shows only when autoPlay is off.
                    thumbnailImage.visibility =
                        if (autoPlay) View.GONE
                        else View.VISIBLE

                    binding.videoPlayer.apply {
                        setLifecycle(this@MainBodyAdapter.lifecycle)
                        // Volume 0 keeps every banner video muted.
                        setVolume(0f)

                        // With autoPlay, the URL is set and tagged for the check above. Without
                        // it, only the thumbnail is loaded and the video waits for the playIcon
                        // tap.
                        if (autoPlay) {
                            setVideoUrl(item.backgroundMediaUrl)
                            tag = item.backgroundMediaUrl
                        } else
                            PushSelfShowHelper.loadImage(binding.videoThumbnailImg, item.backgroundThumbnailImageUrl)

                        // Once a frame has rendered, the thumbnail is hidden so the video shows
                        // through.
                        setRenderedCallback {
                            binding.videoThumbnailImg.visibility = View.GONE
                        }
                    }
                }
            }
        }
        // Runs for any binding, but the early return for an already playing video skips it.
        binding.executePendingBindings()
    }

    override fun createItemBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        // Every item uses the same layout, and viewType is not read.
        val from = PaymentViewUtils.getLayoutInflater(parent)
        return DataBindingUtil.inflate<ViewDataBinding>(
            from,
            R.layout.item_product_banner,
            parent,
            false,
            null
        ) as VideoPlayerBinding
    }
}

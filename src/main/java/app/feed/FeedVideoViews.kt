package app.feed

import app.databinding.BaseVideoItemBinding
import app.databinding.VideoPlayerBinding
import app.databinding.VideoPlayerBinding2
import app.databinding.VideoPlayerBinding3

// The feed's video rows' views under the names the feed's actions use: the thumbnail shown until
// the video renders, the play icon and the player.

internal val VideoPlayerBinding3.videoThumbnailImg get() = thumbnailImage
internal val VideoPlayerBinding2.videoThumbnailImg get() = thumbView
internal val VideoPlayerBinding2.playIcon get() = playButton
internal val VideoPlayerBinding.videoThumbnailImg get() = imageView
internal val BaseVideoItemBinding.videoPlayer get() = ytPlayerView

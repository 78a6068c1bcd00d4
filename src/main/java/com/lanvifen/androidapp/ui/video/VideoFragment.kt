/*
 * Bottom sheet that plays the video named by its VideoState navigation argument. onCreateDialog
 * builds the dialog and passes it to DialogUtils.setup. onStart stretches the root layout to the
 * full display height. setupViews binds the player view to the fragment lifecycle and, for a new
 * non-empty URL, reuses or creates one ExoPlayer and prepares muted, repeating playback. onStop
 * marks the view stopped and pauses without releasing the player.
 */
package com.lanvifen.androidapp.ui.video

import video.VideoFragmentArgs
import basic.BasicViewModel as VideoViewModel
import app.ui.base.BaseBottomSheet
import app.databinding.VideoBindingBase as FragmentVideoBinding
import app.codec.TraceSection
import app.dispatch.ViewHelpers
import app.dialog.DialogUtils
import logging.builder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.DefaultRenderersFactory
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvifen.androidapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoFragment : BaseBottomSheet<FragmentVideoBinding, VideoViewModel>(VideoViewModel::class.java) {

    private val args: VideoFragmentArgs by navArgs()

    override val layoutId: Int get() = R.layout.fragment_video

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        DialogUtils.setup(dialog)
        return dialog
    }

    override fun onStart() {
        super.onStart()

        // 🔥 GET SCREEN HEIGHT
        val displayMetrics = DisplayMetrics()
        // heightPixels is the whole display height, for example 2400 on a 1080×2400 screen, so the
        // sheet covers the screen rather than its default peek height.
        requireActivity().windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels

        // 🔥 FORCE FULL HEIGHT ON ROOT
        binding?.rootLayout?.let { root ->
            val params = root.layoutParams
            // With no layout params the height stays unchanged, but a layout pass is still
            // requested.
            params?.height = screenHeight
            root.requestLayout()
        }
    }

    override fun onStop() {
        super.onStop()
        binding?.videoPlayer?.let { videoPlayer ->
            videoPlayer.stopped = true
            videoPlayer.player?.playWhenReady = false
            videoPlayer.player?.playWhenReady = false
        }
    }

    override fun setupViews() {
        binding?.videoPlayer?.apply {
            // The view gets the fragment's lifecycle, not the activity's, so it follows the sheet.
            this.lifecycle = this@VideoFragment.lifecycle


        val videoUrl = args.videoState.videoUrl

        // With no URL the player is left untouched and nothing plays.
        if (videoUrl.isNullOrEmpty()) {
            builder.log()
        } else {

            // Check if we already have this video loaded
            if (currentUrl == videoUrl) {
                builder.log()

            } else {

                // A player is created only when the view has none, so a new URL reuses the
                // existing player.
                if(player == null){
                    val playerBuilder = ExoPlayer.Builder(context)
                    // A builder builds one player; build() marks it used.
                    playerBuilder.setRenderersFactory(DefaultRenderersFactory(context))
                    this.player = playerBuilder.build()
                }

                // Recorded before the source is set, so a repeat setupViews call with the same URL
                // skips reloading.
                currentUrl = videoUrl // Track the new URL

                player?.let { controller ->
                    controller.playWhenReady = true
                    setPlayer(controller)
                    controller.setMediaSource(createMediaSource2())
                    // repeat the current item
                    controller.repeatMode = 1
                    // Playback starts muted and begins on its own after prepare, because
                    // playWhenReady was set first.
                    setVolume(0f)
                    controller.prepare()
                }
            }
        }
        }

        // Close button
        binding?.imageView?.setOnClickListener {
            dismiss()
        }
    }
}

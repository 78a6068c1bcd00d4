/*
 * Parcelable navigation argument holding the optional URL of the video to play.
 */
package com.lanvifen.androidapp.ui.video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoState(
    val videoUrl: String? = null
): Parcelable

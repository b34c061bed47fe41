/*
 * Ties one ExoPlayer to the visible period. onStart builds and starts a player for the given
 * address and onStop releases it, so returning to this screen plays the video again from the
 * start.
 */
package com.lorrinia.market.activities

import android.os.Bundle
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.lorrinia.market.databinding.ActivityFullScreenVideoPlayerBinding
import dagger.hilt.android.AndroidEntryPoint

/** Plays the education video whose address comes in the "videoURL" extra, full screen. */
@AndroidEntryPoint
class FullScreenVideoPlayerActivity : Hilt_FullScreenVideoPlayerActivity() {

    private lateinit var binding: ActivityFullScreenVideoPlayerBinding
    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullScreenVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // Without the extra no player is built, and the release in onStop then does nothing on
        // null.
        val videoUrl = intent.getStringExtra("videoURL") ?: return
        player = ExoPlayer.Builder(this).build().also {
            binding.fullscreenVideoView.player = it
            it.setMediaItem(MediaItem.fromUri(videoUrl))
            it.playWhenReady = true
            // playWhenReady is already set, so playback begins as soon as preparation finishes.
            it.prepare()
        }
    }

    override fun onStop() {
        super.onStop()
        player?.release()
        // Clearing the field stops a released player from being touched again; the next onStart
        // builds a fresh one.
        player = null
    }
}

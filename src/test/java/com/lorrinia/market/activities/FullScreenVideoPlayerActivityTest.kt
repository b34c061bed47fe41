/*
 * Starts FullScreenVideoPlayerActivity with a test-server video address in the videoURL extra. It
 * checks that the player in fullscreenVideoView holds that address as its current media item.
 * setup() runs the activity through to resumed before the player is read.
 */
package com.lorrinia.market.activities

import android.content.Intent
import com.google.android.exoplayer2.ui.PlayerView
import com.lorrinia.market.R
import com.lorrinia.testing.TestServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The education video opens full screen with the address the sheets put in "videoURL". */
@RunWith(RobolectricTestRunner::class)
class FullScreenVideoPlayerActivityTest {

    @Test
    fun playsTheGivenVideo() {
        val url = TestServer.server.baseUrl() + "videos/spot_intro_1.mp4"
        val intent = Intent(RuntimeEnvironment.getApplication(), FullScreenVideoPlayerActivity::class.java)
            .putExtra("videoURL", url)
        val controller = Robolectric.buildActivity(FullScreenVideoPlayerActivity::class.java, intent).setup()
        val playerView = controller.get().findViewById<PlayerView>(R.id.fullscreenVideoView)
        // Each !! fails the test if no player, media item or local configuration was set.
        assertEquals(url, playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Walks the activity back through pause, stop and destroy so it does not outlive the test.
        controller.pause().stop().destroy()
    }
}

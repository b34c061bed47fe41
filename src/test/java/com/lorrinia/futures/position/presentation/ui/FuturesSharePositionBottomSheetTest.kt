/*
 * Shows FuturesSharePositionBottomSheet for user 3's BTC_USDT position, which is fetched from the
 * test server. The test presses the sheet's more option and inspects the intent the host activity
 * started. The chooser must wrap a share intent whose stream is a content URI for
 * images/futures_position.jpeg, and that file must exist in the cache directory with content.
 */
package com.lorrinia.futures.position.presentation.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.lorrinia.extfunctions.setToken
import com.lorrinia.futures.R
import com.lorrinia.futures.position.data.FuturesPositionRepositoryImpl
import com.lorrinia.market.activities.FullScreenVideoPlayerActivity
import com.lorrinia.testing.TestServer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The share sheet of a position, started with the app and its component in a Hilt activity: "more" writes the
 * current page to the cache and hands the chooser a FileProvider URI under the package's authority.
 */
@RunWith(RobolectricTestRunner::class)
class FuturesSharePositionBottomSheetTest {

    @Test
    fun sharingAPositionHandsTheChooserAFileProviderUri() {
        val token = TestServer.server.tokenOf(3)
        setToken(token)
        val position = runBlocking { FuturesPositionRepositoryImpl(TestServer.api()).getFuturesPosition() }
            .futurePositionItemModels.orEmpty().single { it.marketSymbol == "BTC_USDT" }

        // The activity only hosts the sheet through its supportFragmentManager.
        val activity = Robolectric.buildActivity(FullScreenVideoPlayerActivity::class.java).setup().get()
        val sheet = FuturesSharePositionBottomSheet.createInstance(position)
        sheet.show(activity.supportFragmentManager, "share")
        // Running the main looper lets the show transaction commit, so requireView finds a view
        // below.
        shadowOf(Looper.getMainLooper()).idle()

        sheet.requireView().findViewById<android.view.View>(R.id.moreOption).performClick()
        // Idles again so the click's work, writing the image and starting the chooser, is done
        // before nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // The URI's authority must equal the package name, since the test expects FileProvider
        // URIs under the package's own authority.
        assertEquals(activity.packageName, uri.authority)
        assertEquals("/images/futures_position.jpeg", uri.path)
        // length() is 0 for a missing file, so this one check covers both that the file exists and
        // that it has content.
        assertTrue(File(activity.cacheDir, "images/futures_position.jpeg").length() > 0)
    }
}

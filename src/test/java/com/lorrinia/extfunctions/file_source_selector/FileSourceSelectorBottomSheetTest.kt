/*
 * Shows FileSourceSelectorBottomSheet for a single MIME type and follows the picker intent it
 * starts through to the shared view model. The shadow activity captures the started intent and
 * feeds a result back to it. The chosen URI is then read from FileSourceSelectorSharedViewModel,
 * which is taken from the host activity's ViewModelProvider.
 */
package com.lorrinia.extfunctions.file_source_selector

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.lorrinia.market.activities.FullScreenVideoPlayerActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FileSourceSelectorBottomSheetTest {

    // any Hilt activity of the app can host the sheet; this one needs no extras to start
    private val activity = Robolectric.buildActivity(FullScreenVideoPlayerActivity::class.java).setup().get()

    @Test
    fun aSingleFileTypeOpensThePickerAtOnceAndTheChosenFileReachesTheSharedModel() {
        val sheet = FileSourceSelectorBottomSheet.createInstance(arrayOf("application/pdf"))
        sheet.show(activity.supportFragmentManager, "file")
        shadowOf(Looper.getMainLooper()).idle()

        // only the file browser takes a pdf, so the sheet skips its choice and opens the picker
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        // The requested MIME types are passed on unchanged as EXTRA_MIME_TYPES.
        assertArrayEquals(arrayOf("application/pdf"), started.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))

        val chosen = Uri.parse("content://files/statement.pdf")
        // Replays the picker's answer as RESULT_OK, with the chosen URI as the data.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(chosen))
        shadowOf(Looper.getMainLooper()).idle()

        val shared = ViewModelProvider(activity)[FileSourceSelectorSharedViewModel::class.java]
        // peekContent reads the event's content, and the !! expects that an event was posted.
        assertEquals(chosen, shared.fileSelectedEvent.value!!.peekContent())
        // The sheet removes itself once the file has been delivered.
        assertNull(activity.supportFragmentManager.findFragmentByTag("file"))
    }
}

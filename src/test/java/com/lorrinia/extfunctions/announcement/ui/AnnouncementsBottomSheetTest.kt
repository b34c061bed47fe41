/*
 * Shows AnnouncementsBottomSheet in a host activity from a fixed AnnouncementState and checks its
 * text, its action button and its consent flow. show creates the sheet through createInstance,
 * adds it to the fragment manager and idles the main looper, so the fragment exists and is bound
 * before its views are read. Shared preferences are installed first because the consent result is
 * read back with isAnnouncementAutoShown.
 */
package com.lorrinia.extfunctions.announcement.ui

import android.os.Looper
import com.lorrinia.extfunctions.announcement.domain.AnnouncementType
import com.lorrinia.extfunctions.getSharedPreferencesInstance
import com.lorrinia.extfunctions.isAnnouncementAutoShown
import com.lorrinia.extfunctions.setSharedPreferences
import com.lorrinia.testing.SheetHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnnouncementsBottomSheetTest {

    private val activity = Robolectric.buildActivity(SheetHostActivity::class.java).setup().get()

    /**
     * The id 7 and the updated value v2 are the pair the consent test expects to be remembered.
     */
    private val state = AnnouncementState(
        id = 7, type = AnnouncementType.WARNING, excludedList = emptyList(),
        clickableUrl = "https://exchange.example/panel/markets", title = "Maintenance", isClosable = true,
        message = "Deposits pause tonight", buttonText = "Read more", hasButton = true, updated = "v2",
        showDialog = true
    )

    @Before
    fun setUp() = setSharedPreferences(getSharedPreferencesInstance(activity))

    private fun show(requireConsent: Boolean): AnnouncementsBottomSheet {
        val sheet = AnnouncementsBottomSheet.createInstance(false, state, requireConsent)
        sheet.show(activity.supportFragmentManager, "announcement")
        // Runs pending main-thread work so that the dialog fragment is attached and its binding is
        // ready.
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    @Test
    fun theSheetShowsTheAnnouncementAndItsActionGoesToTheHost() {
        val sheet = show(requireConsent = false)
        assertEquals("Maintenance", sheet.binding.announcementTitle.text.toString())
        assertEquals("Deposits pause tonight", sheet.binding.announcementDescription.text.toString())

        sheet.binding.btnAction.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The host records every action it receives, so a non-empty list shows the click reached
        // it, and the sheet is dismissed afterwards.
        assertTrue(activity.actions.isNotEmpty())
        assertFalse(sheet.isAdded)
    }

    @Test
    fun consentIsNeededBeforeGotItAndIsRemembered() {
        val sheet = show(requireConsent = true)
        // Got it stays disabled until the consent box is checked.
        assertFalse(sheet.binding.btnGotIt.isEnabled)

        sheet.binding.consentCheckbox.setChecked(true)
        sheet.binding.btnGotIt.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Remembered under both the announcement id and its updated value.
        assertTrue(isAnnouncementAutoShown(7, "v2"))
        assertFalse(sheet.isAdded)
    }
}

/*
 * Drives the verification start view model through onEvent, with its real repository and a
 * Retrofit API built against the test server, and reads its state and one-shot event LiveData.
 * Each test first sends TraderInfoChanged and waits for the state to become DataState.Success.
 * Only then does it send StartVerificationButtonClick, so the click acts on trader info the model
 * has already applied. setUp installs shared preferences before it sets a token issued by the
 * server.
 */
package com.lorrinia.dialog.verification_start.ui

import android.app.Application
import com.lorrinia.dialog.verification_start.core.VerificationStartModule
import com.lorrinia.dialog.verification_start.data.VerificationStartRepositoryImpl
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.getSharedPreferencesInstance
import com.lorrinia.extfunctions.setSharedPreferences
import com.lorrinia.extfunctions.setToken
import com.lorrinia.market_tmp.domain.entities.trader.Verification
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The verification start view model with its real repository, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerificationStartViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var viewModel: VerificationStartViewModel

    @Before
    fun setUp() {
        setSharedPreferences(getSharedPreferencesInstance(app))
        setToken(TestServer.server.token())
        val retrofit = TestServer.appRetrofit()
        viewModel = VerificationStartViewModel(
            VerificationStartRepositoryImpl(VerificationStartModule.provideVerificationStartApi(retrofit))
        )
    }

    /**
     * Builds a Verification step with a status of Pending and empty remaining fields, so only the
     * key and the base flag differ between steps.
     */
    private fun step(key: String, base: Boolean) = Verification(base, "Pending", key, "", "")

    @Test
    fun aUidTraderGetsTheStartLinkFromTheServer() {
        viewModel.onEvent(VerificationStartUIEvent.TraderInfoChanged(listOf(step("Personal", true)), isUid = true))
        // The click is sent only after the trader info has produced a Success state.
        await { viewModel.state.value as? DataState.Success }
        viewModel.onEvent(VerificationStartUIEvent.StartVerificationButtonClick)
        // peekContent reads the wrapped event's content; await keeps polling while no event has
        // been posted.
        val event = await { viewModel.event.value?.peekContent() }
        assertTrue(event.toString(), event is VerificationStartVMEvent.OpenUidLinkInBrowser)
        // The server builds the link, so only the path and the trader query prefix are checked,
        // not the trader value.
        assertTrue((event as VerificationStartVMEvent.OpenUidLinkInBrowser).link.contains("/panel/uid/start-uid?trader="))
    }

    @Test
    fun onlyTheBaseStepsAreListedWhenAnyIsBaseAndOthersOpenThePanel() {
        viewModel.onEvent(
            VerificationStartUIEvent.TraderInfoChanged(
                listOf(step("Address", false), step("Contact", true), step("Personal", true), step("Unknown", true)),
                isUid = false
            )
        )
        // Three of the four steps are base, and Address is not, so Address is left out because at
        // least one base step exists.
        val state = await { viewModel.state.value as? DataState.Success }
        // enum order, not server order; a step the app does not know is dropped
        assertEquals(listOf(VerificationStartStepEnum.Personal, VerificationStartStepEnum.Contact), state.data.steps)
        viewModel.onEvent(VerificationStartUIEvent.StartVerificationButtonClick)
        // With isUid false the click emits the parameterless OpenUrl event instead of a UID link.
        assertEquals(VerificationStartVMEvent.OpenUrl, await { viewModel.event.value?.peekContent() })
    }
}

/*
 * Takes one story through its use cases over a single StoryRepositoryImpl: list the stories, fetch
 * one story's slides, mark each slide seen, then read both back. Each use case returns a flow, and
 * only its last emission is checked, cast to a Success. The steps share the server's seen state,
 * so their order matters.
 */
package com.lorrinia.home.domain.use_cases

import com.lorrinia.extfunctions.DataState
import com.lorrinia.home.data.StoriesApiService
import com.lorrinia.home.data.StoryRepositoryImpl
import com.lorrinia.testing.TestServer
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home stories through their use cases and repository against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class StoryUseCasesTest {

    @Test
    fun visitingEverySlideOfAStoryMarksItSeenAndMovesItBehindTheUnseen() = runBlocking {
        TestServer.signIn()
        val repository = StoryRepositoryImpl(TestServer.api<StoriesApiService>())
        // Stories are fetched again on each call, so the second read reflects the server's updated
        // order.
        suspend fun stories() = (StoryUseCase(repository)().last() as DataState.Success).data!!
        // At the start both stories are unseen, with story 1 ahead of story 2.
        assertEquals(listOf(1 to false, 2 to false), stories().map { it.id to it.seenCompletely })

        val slides = (StoryDetailsUseCase(repository)(1).last() as DataState.Success).data!!
        // Every slide of story 1 must report DataState.Success(Unit) when marked seen.
        slides.forEach { assertEquals(DataState.Success(Unit), SeenUseCase(repository)(it.id).last()) }

        assertEquals(listOf(true, true), (StoryDetailsUseCase(repository)(1).last() as DataState.Success).data!!.map { it.seen })
        // Once every slide of story 1 has been seen, that story moves behind the still unseen
        // story 2.
        assertEquals(listOf(2 to false, 1 to true), stories().map { it.id to it.seenCompletely })
    }
}

/*
 * Closed set of story screen actions handled by StoryViewModel.onEvent.
 */
package omari.hamza.storyview

sealed interface StoryUIEvent {
    data class ButtonClick(val redirectUri: String) : StoryUIEvent
    data class SeenStory(val slideId: Int?) : StoryUIEvent
    object PreStory : StoryUIEvent
    object NextStory : StoryUIEvent
    object Dismiss : StoryUIEvent
}

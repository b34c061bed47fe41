/*
 * Turns each StoryUIEvent passed to onEvent into an Event posted on its own LiveData, one stream
 * per kind of action. Screens observe the read-only streams and react to button clicks, seen
 * slides, moving between stories and dismissal.
 */
package omari.hamza.storyview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrinia.extfunctions.Event

class StoryViewModel : ViewModel() {
    /**
     * Each stream pairs a private mutable field with a read-only view, so only onEvent can
     * publish.
     */
    private val _buttonClickEvent = MutableLiveData<Event<String>>()
    val buttonClickEvent: LiveData<Event<String>> = _buttonClickEvent

    private val _seenStoryEventLiveData = MutableLiveData<Event<Int>>()
    val seenStoryEventLiveData: LiveData<Event<Int>> = _seenStoryEventLiveData

    private val _preStoryEvent = MutableLiveData<Event<Unit>>()
    val preStoryEvent: LiveData<Event<Unit>> = _preStoryEvent

    private val _dismissStoryEvent = MutableLiveData<Event<Unit>>()
    val dismissStoryEvent: LiveData<Event<Unit>> = _dismissStoryEvent

    private val _nextStoryEvent = MutableLiveData<Event<Unit>>()
    val nextStoryEvent: LiveData<Event<Unit>> = _nextStoryEvent

    fun onEvent(event: StoryUIEvent) {
        when (event) {
            is StoryUIEvent.ButtonClick -> {
                // postValue hands the value over to the main thread, so onEvent may be called from
                // any thread. If several values are posted before that hand-over, observers see
                // only the last one.
                _buttonClickEvent.postValue(Event(event.redirectUri))
            }

            is StoryUIEvent.SeenStory -> {
                // A SeenStory with a null slideId posts nothing.
                event.slideId?.let {
                    _seenStoryEventLiveData.postValue(Event(event.slideId))
                }
            }

            StoryUIEvent.PreStory -> {
                _preStoryEvent.postValue(Event(Unit))
            }

            StoryUIEvent.Dismiss -> {
                _dismissStoryEvent.postValue(Event(Unit))
            }

            is StoryUIEvent.NextStory -> {
                _nextStoryEvent.postValue(Event(Unit))
            }

        }
    }
}

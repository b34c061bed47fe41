package com.lorrinia.extfunctions.file_source_selector

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrinia.extfunctions.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel that shares the file selection and dialog dismissal events.
 */
@HiltViewModel
class FileSourceSelectorSharedViewModel @Inject constructor() : ViewModel() {

    // LiveData to hold the URI of the selected file. Null if no file was selected or cancelled.
    private val _fileSelectedEvent = MutableLiveData<Event <Uri?>>()
    /**
     * Each value is wrapped in an Event, so an observer that re-subscribes gets the last selection
     * again but can tell it was already handled.
     */
    val fileSelectedEvent: LiveData<Event <Uri?>> = _fileSelectedEvent

    // LiveData that signals the dialog was dismissed.
    private val _dialogDismissEvent = MutableLiveData<Event <Unit>>()
    val dialogDismissEvent: LiveData<Event <Unit>> = _dialogDismissEvent

    /**
     * Emits an event telling that the dialog was dismissed.
     */
    fun onDialogDismiss() {
        // Setting value directly means this must be called on the main thread.
        _dialogDismissEvent.value = Event(Unit)
    }

    /**
     * Updates the state with the selected file URI.
     * @param uri The URI of the selected file, or null if the selection was cancelled.
     */
    fun onFileSelected(uri: Uri?) {
        // A null uri is still emitted, so observers also hear about a cancelled selection.
        _fileSelectedEvent.value = Event(uri)
    }
}

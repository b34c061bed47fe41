/*
 * Loads announcements once from the repository when the view model is created and, for each
 * caller, exposes the announcement that matches a list of paths. The private list flow starts
 * empty and is filled on the IO dispatcher. Each call to findMatchingAnnouncement starts its own
 * collector on that list, so the flow it returns begins as null and follows later list changes.
 */
package com.lorrinia.extfunctions.announcement.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.announcement.domain.AnnouncementRepository
import com.lorrinia.extfunctions.announcement.domain.AnnouncementModel
import com.lorrinia.extfunctions.announcement.domain.findMatchingAnnouncementModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AnnouncementViewModel @Inject constructor(
    private val repository: AnnouncementRepository
) : ViewModel() {
    
    /**
     * Starts empty, so collectors see an empty list before the repository result arrives.
     */
    private val _announcements = MutableStateFlow<List<AnnouncementModel>>(emptyList())

    init {
        loadAnnouncements()
    }

    private fun loadAnnouncements() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val announcements = repository.getAnnouncements()
                _announcements.value = announcements
            } catch (e: Exception) {
                // On failure the list keeps its previous value, which is empty after init.
                e.printStackTrace()
            }
        }
    }

    // Re-evaluates the matching announcement each time the loaded list changes.
    fun findMatchingAnnouncement(paths: List<String>) : StateFlow<AnnouncementState?> {
        // A new flow per call, starting at null; each call adds another collector that lasts until
        // viewModelScope is cancelled.
        val stateFlow = MutableStateFlow<AnnouncementState?>(null)
        viewModelScope.launch(Dispatchers.IO) {
            _announcements.collect { list ->
                try {
                    val matchingAnnouncement = list.findMatchingAnnouncementModel(paths)

                    // Missing optional fields get defaults, and hasButton follows message, not
                    // buttonText: message "Hi" with no buttonText gives hasButton true and
                    // buttonText "".
                    matchingAnnouncement?.let { announcement ->
                        stateFlow.value = AnnouncementState(
                            id = announcement.id,
                            type = announcement.type,
                            excludedList = announcement.excludedList ?: emptyList(),
                            clickableUrl = announcement.clickableUrl ?: "",
                            title = announcement.title ?: "",
                            isClosable = announcement.isClosable ?: true,
                            message = announcement.message ?: "",
                            buttonText = announcement.buttonText ?: "",
                            hasButton = announcement.message.isNullOrEmpty().not(),
                            updated = announcement.updated ?: "",
                            showDialog = announcement.showDialog ?: false
                        )
                    } ?: run {
                        stateFlow.value = null
                    }
                } catch (_: Exception) {
                    // A failed match clears any earlier state instead of keeping it.
                    stateFlow.value = null
                }
            }
        }
        return stateFlow
    }
}

package com.lorrinia.extfunctions.file_source_selector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FileSourceSelectorViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    ViewModel() {

    /**
     * The MIME types accepted, passed in the arguments.
     */
    private val acceptTypes: Array <String>? =
        savedStateHandle["accept_types_key"]

    /**
     * The available file sources mapped to the MIME types each of them accepts.
     */
    private val _availableFileSourcesWithTypes =
        MutableLiveData <Map <FileSourceType, List <String>>>()
    val availableFileSourcesWithTypes: LiveData <Map <FileSourceType, List <String>>> =
        _availableFileSourcesWithTypes

    /**
     * Builds a map where keys are available `FileSourceType`s
     * and values are lists of MIME types compatible with that source.
     * Falls back to [FileSourceType.FILE_BROWSER] and [FileSourceType.TAKE_PICTURE]
     * when no valid MIME type is given or building fails.
     */
    private fun buildAvailableFileSourcesWithTypes(): Map<FileSourceType, List<String>> {
        try {

            // Map that collects the result; missing keys read as an empty list.
            val resultMap = mutableMapOf <FileSourceType, List <String>>().withDefault {
                emptyList()
            }

            // A null acceptTypes throws here and is caught below, giving the default sources.
            val validFormats = acceptTypes!!.filter { format ->
                format.matches(Regex(".*/.*"))
            }

            // No valid MIME type given, so the default sources are used.
            if (validFormats.isEmpty()) {
                // Formats without a slash are dropped, so input such as ["pdf"] also ends here.
                return mapOf(
                    FileSourceType.FILE_BROWSER to listOf("*/*"),
                    FileSourceType.TAKE_PICTURE to listOf("image/*"),
                )
            }

            // Iterate through each valid format.
            validFormats.forEach { format ->

                // Find all capability types that are compatible with the current format.
                FileSourceType.values().toMutableList().also { it.remove(FileSourceType.FILE_BROWSER) }
                    .filter {
                        // Both sides are full-string matches, so "image/png" matches TAKE_PICTURE
                        // and PICK_VISUAL_MEDIA but not a video pattern.
                        it.regexPatterns.any { pattern ->
                            format.matches(pattern.toRegex())
                        }
                    }.ifEmpty {

                        //Means the format is not supported in other types so the format supported only in FILE_BROWSER type
                        resultMap[FileSourceType.FILE_BROWSER] =
                            resultMap.getValue(FileSourceType.FILE_BROWSER).toMutableList()
                                .apply { add(format) }
                        // Returning an empty list means the following forEach adds nothing more
                        // for a format already given to FILE_BROWSER.
                        emptyList()
                    }.forEach {

                        // Add the format to each compatible capability
                        resultMap[it] = resultMap.getValue(it).toMutableList().apply { add(format) }
                    }
            }

            // Example: ["image/png", "application/pdf"] gives TAKE_PICTURE and PICK_VISUAL_MEDIA
            // ["image/png"], and FILE_BROWSER ["application/pdf"]. Sources with no format are
            // absent.
            return resultMap
        } catch (e: Exception) {
            // Any exception, including a bad regex from an accept type, falls back to the same
            // defaults as an empty valid list.
            return mapOf(
                FileSourceType.FILE_BROWSER to listOf("*/*"),
                FileSourceType.TAKE_PICTURE to listOf("image/*"),
            )
        }
    }

    init {
        // Computed once per ViewModel. The arguments are read from SavedStateHandle, so the map
        // survives recreation without rebuilding the arguments.
        _availableFileSourcesWithTypes.value = buildAvailableFileSourcesWithTypes()
    }
}

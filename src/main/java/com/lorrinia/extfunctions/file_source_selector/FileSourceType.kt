package com.lorrinia.extfunctions.file_source_selector

/**
 * The file sources that can be offered to the user.
 *
 * @property regexPatterns Regex patterns of the MIME types supported by each source
 */
enum class FileSourceType(val regexPatterns: List <String>) {
    /**
     * Every pattern must match the whole MIME type, not just part of it.
     */
    TAKE_PICTURE(regexPatterns = listOf("image\\/.*")),
    PICK_VISUAL_MEDIA(regexPatterns = listOf("image\\/.*", "video\\/.*")),
    /**
     * This pattern accepts every valid format. The ViewModel leaves it out of matching and uses it
     * for leftovers.
     */
    FILE_BROWSER(regexPatterns = listOf(".*/.*"))
}

/*
 * Sealed result of a download: progress percent, failure exception, or finished file.
 */
package com.lorrinia.history.models

import java.io.File

sealed class Download {
    data class Progress(val percent:Int):Download()
    data class Error(val msg:java.lang.Exception):Download()
    data class Finished(val file:File):Download()
}

/*
 * Lists the ways an error can be shown: as a toast, a snack bar, inline, a full page or a dialog.
 */
package com.lorrinia.extfunctions.model

enum class ErrorDisplayType {
    TOAST, SNACK_BAR, INLINE, FULL_PAGE, DIALOG
}

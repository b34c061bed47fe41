/*
 * Lists four history categories as plain enum constants.
 */
package com.lorrinia.designsystem

enum class HistoryType {
    SPOT, MARGIN, FUTURES, OTHER
}

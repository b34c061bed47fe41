/*
 * Separates informational toasts from every other kind.
 */
package com.lorrinia.extfunctions

enum class ToastType {
    INFO, OTHER
}

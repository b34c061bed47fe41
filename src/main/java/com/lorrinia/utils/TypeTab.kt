/*
 * Lists the two tab types, TETHER and TOMAN.
 */
package com.lorrinia.utils

enum class TypeTab {
    TETHER,TOMAN
}

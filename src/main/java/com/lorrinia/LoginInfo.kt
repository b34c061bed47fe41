/*
 * Holds a user name that can be changed and a fixed password.
 */
package com.lorrinia

data class LoginInfo(
    var userName: String?, val password: String?
)

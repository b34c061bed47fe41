/*
 * Names the two authentication actions: logging in and logging out.
 */
package com.lorrinia.extfunctions

enum class AuthType { LOGIN, LOGOUT }

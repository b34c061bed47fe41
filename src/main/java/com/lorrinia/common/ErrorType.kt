package com.lorrinia.common

/**
 * Each title is the user-facing Persian message shown for that error kind.
 */
enum class ErrorType(val title: String) {
    Authenticate (title = "لطفا وارد شوید"),
    NotFound(title = "صفحه یافت نشد"),
    ServerError(title = "بروز مشکل ناشناخته"),
    NoInternet (title = "شما به اینترنت متصل نیستید"),
    AccessDenied(title="به این صفحه دسترسی ندارید"),
    // The message for this type comes from the server response
    DataError(title = "")

}

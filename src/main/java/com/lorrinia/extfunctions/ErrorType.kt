/*
 * Lists error categories, each paired with a fixed title string.
 */
package com.lorrinia.extfunctions

enum class ErrorType(val title: String) {
    Authenticate("لطفا وارد شوید"),
    NotFound("صفحه یافت نشد"),
    ServerError("بروز مشکل ناشناخته"),
    NoInternet("شما به اینترنت متصل نیستید"),
    AccessDenied("ابتدا باید وارد شوید"),
    DataError("")
}

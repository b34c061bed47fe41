/*
 * Declares an empty class with no properties, methods or behavior of its own.
 */
package com.lorrinia.extfunctions

class JavascriptInterface {
}

/*
 * Declares an empty singleton object with no members, state or behavior.
 */
package com.lorrinia.extfunctions

object RecreateActivityEventBusModel {
}

/*
 * Declares a class with an empty primary constructor and no members.
 */
package com.lorrinia.home.core

class UpdateTraderEventBusModel(
)

/*
 * Holds a single stateless object, usable as a signal that carries no data.
 */
package com.lorrinia.extfunctions.models

object ShowHistoryEvent

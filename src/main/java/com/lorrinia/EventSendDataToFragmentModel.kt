/*
 * Declares an empty class marked stable for Compose that carries no data.
 */
package com.lorrinia

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class EventSendDataToFragmentModel

/*
 * Gives one star-projected name to a typed destination of any argument type.
 */
package com.lorrinia.market.presentation.destinations

public typealias Destination = TypedDestination<*>

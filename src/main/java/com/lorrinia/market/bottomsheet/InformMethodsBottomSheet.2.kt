package com.lorrinia.market.bottomsheet

/**
 * Top-level mutable flag, shared process-wide; starts false on each launch.
 */
var isFcmTokenTryToSent: Boolean = false

package com.lorrinia.activities

import kotlin.jvm.internal.Ref

class ArgumentForwarder(
    private val leftRef: Ref.ObjectRef<Any?>,
    private val rightRef: Ref.ObjectRef<Any?>,
    private val callback: Function2<Any?, Any?, Any?>,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
      // kind 0 expects a Boolean value, any other kind a String; a mismatched type throws
      // ClassCastException.
      return when (kind) {
        0 -> onCreditShownReceived(leftRef, rightRef, callback, value as Boolean)
        else -> onMarketBaseValue(leftRef, rightRef, callback, value as String)
      }
    }
}

/*
 * Marks destinations that take no navigation arguments, since their argument type is Unit. They
 * also take on DirectionDestinationSpec.
 */
package com.lorrinia.market.presentation.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

@Suppress(
    "UnusedImport",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "LocalVariableName",
    "MemberVisibilityCanBePrivate",
    "PropertyName",
    "ClassName"
)
public interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec

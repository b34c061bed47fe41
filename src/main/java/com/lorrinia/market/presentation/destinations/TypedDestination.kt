/*
 * Ties this package's destinations to the library's DestinationSpec, with T as the
 * navigation-argument type that each destination decodes.
 */
package com.lorrinia.market.presentation.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

@Suppress(
    "UnusedImport",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "LocalVariableName",
    "MemberVisibilityCanBePrivate",
    "PropertyName",
    "ClassName"
)
public interface TypedDestination<T> : DestinationSpec<T>

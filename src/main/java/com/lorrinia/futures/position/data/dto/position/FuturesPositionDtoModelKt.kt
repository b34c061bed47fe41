/*
 * Converts the paged DTO to its domain model, mapping each result entry, while a null list stays
 * null.
 */
package com.lorrinia.futures.position.data.dto.position

import com.lorrinia.futures.position.domain.model.FuturesPositionModel

fun FuturesPositionDtoModel.toDomain(): FuturesPositionModel =
    FuturesPositionModel(
        this.count,
        this.numberOfPages,
        this.futuresPositionResultDtoModels?.map { it.toDomain() }
    )

package com.lorrinia.extfunctions.futures.data.dto.doneorder

import com.lorrinia.extfunctions.futures.domain.model.DoneOrders

/**
 * A null results list stays null rather than becoming empty, so callers must tell the two apart.
 */
internal fun DoneOrdersDtoModel.toDomain(): DoneOrders {
    return DoneOrders(
        count = this.count,
        numberOfPages = this.numberOfPages,
        doneOrderItems = this.doneOrdersDoneOrderItemDtoModel?.map { it.toDomain() }
    )
}

/*
 * Holds the fixed sort key and direction that RefreshPopsInteractor passes when reading all pops.
 */
@file:JvmName("RefreshPopsInteractorKt")

package com.telvedex.app.application.interactor.pop

import com.telvedex.app.data.model.pop.order.OrderBy
import com.telvedex.app.data.model.pop.order.SortBy

internal val SORT_BY: SortBy = SortBy.COUNTRY
internal val ORDER_BY: OrderBy = OrderBy.DESC

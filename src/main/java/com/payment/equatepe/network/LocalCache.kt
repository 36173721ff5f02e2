/*
 * Holds mobile and DTH operator lists and a circle list as process-wide singleton state.
 */
package com.payment.equatepe.network

import com.payment.equatepe.model.CircleModel
import com.payment.equatepe.model.OperatorModel

// In-memory cache of operator and circle lists
object LocalCache {
    /**
     * Each list starts empty; var and mutable, so callers may edit or replace it unsynchronized.
     */
    var OPERATOR_DATA_MOBILE: MutableList<OperatorModel> = ArrayList()

    var OPERATOR_DATA_DTH: MutableList<OperatorModel> = ArrayList()

    var CIRCLE_DATA: MutableList<CircleModel> = ArrayList()

}

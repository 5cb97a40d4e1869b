/*
 * Turns the rental id and the six ratings from the feedback screen into a FeedbackBean, passing
 * every value straight through without checks or range limits. The ratings are nullable here,
 * though the fragment always passes values.
 */
package com.lorsalia.nm.carsharing.views.dropoff.navigation.feedback

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.FeedbackBean
import it.lynx.architecture.viewmodel.BaseViewModel

class FeedbackViewModel  : BaseViewModel<LorsaLiaApplication>() {

    /**
     * An unrated bar arrives as 0 and is stored as 0, not null.
     */
    fun createFeedbackInput(
        rentalId: Long,
        easeOfUse: Int?,
        vehicleCleanliness: Int?,
        vehicleAvailability: Int?,
        searchability: Int?,
        serviceEvaluation: Int?,
        total: Int?
    ): FeedbackBean {
        return FeedbackBean(
            rentalId = rentalId,
            easeOfUse = easeOfUse,
            vehicleCleanliness = vehicleCleanliness,
            vehicleAvailability = vehicleAvailability,
            searchability = searchability,
            serviceEvaluation = serviceEvaluation,
            total = total
        )
    }
}

/*
 * Serializable pair of a rental id and its feedback input.
 */
package com.lorsalia.nm.carsharing.services.data

import com.lorsalia.nm.carsharing.beans.FeedbackBean
import java.io.Serializable

data class FeedbackData(var idRental: Long,
                        val input: FeedbackBean) :
    Serializable

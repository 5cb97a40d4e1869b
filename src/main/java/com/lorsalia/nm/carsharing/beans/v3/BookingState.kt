/*
 * Lists booking states, each carrying a code string identical to its constant name.
 */
package com.lorsalia.nm.carsharing.beans.v3

enum class BookingState(val code: String) {
    OPEN("OPEN"),
    CANCELLED("CANCELLED"),
    CLOSED("CLOSED"),
    EXPIRED("EXPIRED"),
    TO_BE_APPROVED("TO_BE_APPROVED"),
    REJECTED_APPROVAL("REJECTED_APPROVAL")
}

package com.lorsalia.nm.carsharing.beans.viewmodelconnection

enum class VehicleState {
    PRE_PICKUP,
    PICKUP,
    CANCELLED,
    DROPOFF,
    CLOSED;

    companion object {
        /**
         * Description:
         * This function is used to obtain the state of the vehicle using the string.
         * Unknown or null values map to CLOSED.
         *
         * @param rentalState The name of the rental state
         */
        fun getVehicleStateFromString(rentalState: String?): VehicleState {
            // Matches the exact enum name, which is case-sensitive; for example "pickup" does not
            // match PICKUP and becomes CLOSED.
            return when (rentalState) {
                PRE_PICKUP.toString() -> PRE_PICKUP
                PICKUP.toString() -> PICKUP
                DROPOFF.toString() -> DROPOFF
                CLOSED.toString() -> CLOSED
                CANCELLED.toString() -> CANCELLED
                else -> CLOSED
            }
        }
    }
}

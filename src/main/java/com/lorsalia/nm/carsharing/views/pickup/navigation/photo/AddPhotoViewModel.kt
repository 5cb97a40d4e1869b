/*
 * Builds the two drop-off request bodies a rental can send. Each is stamped with the current time
 * in the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' pattern and a fixed action source. The targa variant demands
 * a plate, while the Bluetooth variant accepts null arguments and falls back to a zero position
 * and NO_CONNECTOR_AVAILABLE.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.photo

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.CarDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository
import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.connect.utils.TimeUtils
import java.util.Date
import javax.inject.Inject

class AddPhotoViewModel : BaseViewModel<LorsaLiaApplication>() {

    /**
     * Being lateinit, this field must be filled by injection before any code reads it, or the read
     * throws.
     */
    @Inject
    lateinit var carBookingActionsRepository: CarBookingActionRepository

    /**
     * Takes the plate from the booking input, sends an empty second field and a zero position. A
     * null argument, booking input or plate throws a NullPointerException at the !!, and after
     * that check the compiler lets notPluggedInMotivation be read without a safe call. A null
     * result from dateToString throws in the same way.
     */
    fun createDropOffInputBean(bookingRentalArgs: BookingRentalArguments?): CarDropoffInput {
        return CarDropoffInput(
            bookingRentalArgs?.bookingInput?.plate!!,
            "",
            Position(0f, 0f, 0),
            ActionSource.MOBILE_APP_TARGA,
            TimeUtils.dateToString(
                Date(),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                true
            )!!,
            bookingRentalArgs.notPluggedInMotivation
        )
    }

    /**
     * The rental's drop-off as the Bluetooth close sends it, from the pickup input's car and place.
     */
    fun createOnDemandDropoffBean(args: BookingRentalArguments?): OnDemandCarRentalDropoffInput = OnDemandCarRentalDropoffInput(
        plate = args?.onDemandPickupInput?.plate,
        qrCode = args?.onDemandPickupInput?.qrCode,
        position = args?.onDemandPickupInput?.position ?: Position(0f, 0f, 0),
        actionSource = ActionSource.MOBILE_APP_BLUETOOTH,
        eventTimestamp = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)!!,
        unpluggedReason = args?.notPluggedInMotivation ?: UnpluggedReason.NO_CONNECTOR_AVAILABLE
    )
}

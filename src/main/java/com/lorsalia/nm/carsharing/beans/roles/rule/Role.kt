/*
 * Lists the role kinds that the rule classes match, each paired with the string code that is
 * compared for equality against the caller's role strings.
 */
package com.lorsalia.nm.carsharing.beans.roles.rule

enum class Role(val code: String) {
    MY_AUTO("my_car"),
    CS_USER("cs_user"),
    OWNER("owner"),
    P2P("car_p2p"),
    POOLING("car_pooling"),
    CAR_BOOKING("car_booking"),
    CAR_ONDEMAND("car_on_demand"),
    BIKE("bike"),
    CHARGING_SESSION("charging_session"),
    CS_PAYMENT("cs_payment"),
    MY_CAR_TRIPS("my_car_trips"),
    OWNER_VEHICLE_ADD("owner_vehicle_add"),
    HOUSEHOLDER("householder"),
    COMPANY_MANAGER("company_manager"),
    CUSTOM_ROLE_ACCOUNT("account"),
    NO_ROLE("")
}

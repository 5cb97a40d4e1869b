/*
 * Lists the categories of map points, each bundling a numeric code, Android drawable and string
 * resource ids, an optional ServiceType, cluster icon settings and its role rules. Callers read
 * these values straight off an entry, and the companion's fromInt turns an integer code back into
 * its entry through a lookup table built once from values(). A new category must fill every
 * constructor field and use a code no other entry uses.
 */
package com.lorsalia.nm.carsharing.beans.viewmodelconnection

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.rule.AndRule
import com.lorsalia.nm.carsharing.beans.roles.rule.Role
import com.lorsalia.nm.carsharing.beans.roles.rule.Rule
import com.lorsalia.nm.carsharing.beans.v3.ServiceType
import it.lynx.maps_core.bean.ClusterInfo

/**
 * Icon and title fields are resource ids from R.mipmap and R.string, not images. serviceType is
 * null for Bike, PeerToPeer and ColonnineRicarica, so callers must handle a missing ServiceType.
 */
enum class CarSharingType(
    val value: Int,
    val poiIcon: Int,
    val poiIconOff: Int,
    val selectorIconOff: Int,
    val selectorIconOn: Int,
    val title: Int,
    val serviceType: ServiceType?,
    val clusterInfo: ArrayList<ClusterInfo>,
    val rule : ArrayList<Rule>
) {
    /**
     * Each rule list holds one AndRule over a single Role; here it wraps only Role.CAR_ONDEMAND.
     */
    FreeFloating(
        value = 1,
        poiIcon = R.mipmap.pin_generico,
        poiIconOff = R.mipmap.pin_generico_prenotato,
        selectorIconOff = R.mipmap.bar_car_off,
        selectorIconOn = R.mipmap.bar_car_off,
        title = R.string.prenoto_free_floating,
        serviceType = ServiceType.ONDEMAND_CAR,
        clusterInfo = arrayListOf(
            ClusterInfo(2, R.mipmap.cluster_ff_medium),
            ClusterInfo(5, R.mipmap.cluster_ff_big)
        ),
        rule =  arrayListOf(AndRule(arrayListOf(Role.CAR_ONDEMAND)))
    ),
    Booking(
        value = 2,
        poiIcon = R.mipmap.parcheggio_libero,
        poiIconOff = R.mipmap.parcheggio_occupato,
        selectorIconOff = R.mipmap.bar_car_p_off,
        selectorIconOn = R.mipmap.bar_car_p_off,
        title = R.string.prenoto_booking,
        serviceType = ServiceType.BOOKING_CAR,
        clusterInfo = arrayListOf(
            ClusterInfo(2, R.mipmap.cluster_booking_medium),
            ClusterInfo(5, R.mipmap.cluster_booking_big)
        ),
        rule =  arrayListOf(AndRule(arrayListOf(Role.CAR_BOOKING)))
    ),
    Bike(
        value = 3,
        poiIcon = R.mipmap.pin_bike,
        poiIconOff = R.mipmap.pin_bike_off,
        selectorIconOff = R.mipmap.bar_bike_off,
        selectorIconOn = R.mipmap.bar_bike_off,
        title = R.string.prenoto_bike,
        serviceType = null,
        clusterInfo = arrayListOf(
            ClusterInfo(2, R.mipmap.cluster_bike_medium),
            ClusterInfo(5, R.mipmap.cluster_bike_big)
        ),
        rule =  arrayListOf(AndRule(arrayListOf(Role.BIKE)))
    ),
    /**
     * Uses the same pin drawables as Booking and the same cluster drawables as FreeFloating; only
     * its code, selector icons, title and rule set it apart.
     */
    PeerToPeer(
        value = 4,
        poiIcon = R.mipmap.parcheggio_libero,
        poiIconOff = R.mipmap.parcheggio_occupato,
        selectorIconOff = R.mipmap.bar_p2p_off,
        selectorIconOn = R.mipmap.bar_p2p_off,
        title = R.string.prenoto_peer_to_peer,
        serviceType = null,
        clusterInfo = arrayListOf(
                ClusterInfo(2, R.mipmap.cluster_ff_medium),
                ClusterInfo(5, R.mipmap.cluster_ff_big)
        ),
        rule =  arrayListOf(AndRule(arrayListOf(Role.P2P)))
    ),
    ColonnineRicarica(
        value = 5,
        poiIcon = R.mipmap.pin_colonnina,
        poiIconOff = R.mipmap.pin_colonnina_off,
        selectorIconOff = R.mipmap.bar_col_off,
        selectorIconOn = R.mipmap.bar_col_off,
        title = R.string.prenoto_colonnine_ricarica,
        serviceType = null,
        clusterInfo = arrayListOf(
                ClusterInfo(2, R.mipmap.cluster_colonnine_medium),
                ClusterInfo(5, R.mipmap.cluster_colonnine_big)
        ),
        rule =  arrayListOf(AndRule(arrayListOf(Role.CHARGING_SESSION)))
    ),

    /**
     * The semicolon closes the entry list, which Kotlin requires before the companion object.
     */
    ;

    companion object {
        /**
         * Built once from values(). associateBy keeps the last entry for a repeated key, so codes
         * must stay unique (now 1 to 5), or the earlier entry becomes unreachable.
         */
        private val map = values().associateBy(CarSharingType::value)
        /**
         * Returns null for an unknown code: fromInt(3) gives Bike, while fromInt(0) or fromInt(6)
         * gives null.
         */
        fun fromInt(type: Int) = map[type]
    }

}

/*
 * Links each unplugged reason, read by Gson through its annotated name, to an Android string
 * resource id. The app can then load the localized message with getString(value).
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import com.lorsalia.nm.carsharing.R

/**
 * value is an R.string id rather than a server code. Resource ids are generated at build time and
 * can change between builds, so value is not suited to storing or sending.
 */
enum class UnpluggedReason(val value: Int) {
    @SerializedName("NO_CONNECTOR_AVAILABLE")
    NO_CONNECTOR_AVAILABLE(R.string.auto_elettrica_nessuna_colonnina_disponibile),

    @SerializedName("NO_FREE_COMPATIBLE_CONNECTOR")
    NO_FREE_COMPATIBLE_CONNECTOR(R.string.auto_elettrica_nessuna_colonnina_libera_compatibile),

    @SerializedName("NO_FREE_ENABLED_FOR_CARD_CONNECTOR")
    NO_FREE_ENABLED_FOR_CARD_CONNECTOR(R.string.auto_elettrica_nessuna_colonnina_abilitata),

    @SerializedName("FREE_CONNECTOR_BROKEN")
    FREE_CONNECTOR_BROKEN(R.string.auto_elettrica_colonnina_libera_guasta),

    @SerializedName("MISSING_ELECTRICAL_CARD")
    MISSING_ELECTRICAL_CARD(R.string.auto_elettrica_card_mancante),

    @SerializedName("VEHICLE_CABLE_BROKEN")
    VEHICLE_CABLE_BROKEN(R.string.auto_elettrica_cavo_veicolo_guasto),

    @SerializedName("VEHICLE_CABLE_MISSING")
    VEHICLE_CABLE_MISSING(R.string.auto_elettrica_cavo_veicolo_mancante);

}

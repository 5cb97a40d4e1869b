/*
 * Maps each charging session state to the Android resource IDs a screen needs to show it: a label
 * string, an image and a color.
 */
package com.lorsalia.nm.carsharing.views.colonnine.ricarica

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.lorsalia.nm.carsharing.R

/**
 * Each value holds only resource IDs, so a caller must resolve them through a Context before
 * display.
 */
enum class ChargingSessionStatus(@StringRes val chargingPhase: Int, @DrawableRes val image: Int, @ColorRes val color: Int) {
    STARTING(
        chargingPhase = R.string.stato_ricarica_in_avvio,
        image = R.mipmap.ricarica_avvio,
        color = R.color.colorAccent
    ),
    IN_PROGRESS(
        chargingPhase = R.string.stato_ricarica_avviata,
        image = R.mipmap.ricarica_avviata,
        color = R.color.colorGreenSuccess
    ),
    FINISHING(
        chargingPhase = R.string.stato_ricarica_al_termine,
        image = R.mipmap.ricarica_termine,
        color = R.color.tree_poppy
    ),
    FINISHED(
        chargingPhase = R.string.stato_ricarica_terminata,
        image = R.mipmap.ricarica_terminata,
        color = R.color.thunderbird
    )
}

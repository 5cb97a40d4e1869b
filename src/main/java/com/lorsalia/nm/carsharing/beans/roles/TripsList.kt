/*
 * Lists the entries of the trips screen, each with an illustration and a title resource, a
 * NavDirections to open and the rules that gate it. Each direction is built by
 * ListaViaggiFragmentDirections.viaggiToListaPrenotazioni() once, when the enum is first used, and
 * that single instance is then kept for the life of the process. All entries except MY_TRIPS
 * require CS_USER together with one more role in a single AndRule.
 */
package com.lorsalia.nm.carsharing.beans.roles

import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.rule.AndRule
import com.lorsalia.nm.carsharing.beans.roles.rule.Role
import com.lorsalia.nm.carsharing.beans.roles.rule.Rule
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.ListaViaggiFragmentDirections

import java.util.ArrayList

enum class TripsList(val imageID: Int, val title: Int, val navigation: NavDirections, val rules: ArrayList<Rule>) {
    /**
     * LISTA_PRENOTAZIONI and BOOKING_HISTORY carry the same rule, so a user with CS_USER and
     * CAR_BOOKING passes both.
     */
    LISTA_PRENOTAZIONI(
        imageID = R.mipmap.illustrazione_lista_viaggi,
        title = R.string.lista_viaggi_lista_prenotazioni,
        navigation = ListaViaggiFragmentDirections.viaggiToListaPrenotazioni(),
        rules = arrayListOf(AndRule(arrayListOf(Role.CS_USER, Role.CAR_BOOKING)))
    ),
    BOOKING_HISTORY(
        imageID = R.mipmap.illustrazione_storico_prenotazioni,
        title = R.string.lista_viaggi_storico_prenotazioni,
        navigation = ListaViaggiFragmentDirections.viaggiToListaPrenotazioni(),
        rules = arrayListOf(AndRule(arrayListOf(Role.CS_USER, Role.CAR_BOOKING)))
    ),
    /**
     * This entry shares its illustration and title with BOOKING_HISTORY and
     * STORICO_PRENOTAZIONI_BIKE; only the second role differs, here CAR_ONDEMAND.
     */
    STORICO_PRENOTAZIONI_ONDEMAND(
        imageID = R.mipmap.illustrazione_storico_prenotazioni,
        title = R.string.lista_viaggi_storico_prenotazioni,
        navigation = ListaViaggiFragmentDirections.viaggiToListaPrenotazioni(),
        rules = arrayListOf(AndRule(arrayListOf(Role.CS_USER, Role.CAR_ONDEMAND)))
    ),
    STORICO_PRENOTAZIONI_BIKE(
        imageID = R.mipmap.illustrazione_storico_prenotazioni,
        title = R.string.lista_viaggi_storico_prenotazioni,
        navigation = ListaViaggiFragmentDirections.viaggiToListaPrenotazioni(),
        rules = arrayListOf(AndRule(arrayListOf(Role.CS_USER, Role.BIKE)))
    ),
    /**
     * Needs CHARGING_SESSION next to CS_USER, and is the only entry using the charging
     * illustration.
     */
    CHARGING_LIST(
        imageID = R.mipmap.illustrazione_storico_ricariche,
        title = R.string.lista_viaggi_lista_ricariche,
        navigation = ListaViaggiFragmentDirections.viaggiToListaPrenotazioni(),
        rules = arrayListOf(AndRule(arrayListOf(Role.CS_USER, Role.CHARGING_SESSION)))
    ),
    /**
     * MY_TRIPS is gated on MY_CAR_TRIPS alone, without CS_USER.
     */
    MY_TRIPS(
        imageID = R.mipmap.illustrazione_guida_viaggi,
        title = R.string.lista_miei_viaggi,
        navigation = ListaViaggiFragmentDirections.viaggiToListaPrenotazioni(),
        rules = arrayListOf(AndRule(arrayListOf(Role.MY_CAR_TRIPS)))
    )
}

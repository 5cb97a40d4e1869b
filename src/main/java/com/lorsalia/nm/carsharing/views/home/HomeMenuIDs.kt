/*
 * Gives each entry a fixed integer id, 0 to 12, matching its declaration order.
 */
package com.lorsalia.nm.carsharing.views.home

enum class HomeMenuIDs(val id: Int) {
    HOME(0),
    ACCOUNT(1),
    CONTACT_US(2),
    STATISTICHE(3),
    INFO(4),
    FAQ(5),
    TARIFFE(6),
    ASSISTENZA(7),
    AGGIUNGI_AUTO(8),
    FAMILIARI(9),
    AZIENDA(10) ,
    LOGOUT(11),
    COMMUNITY(12)
}

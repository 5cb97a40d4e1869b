/*
 * Defines the home bottom tabs, each with a label and icon resource, the navigation graph it opens
 * and a list of rules. When the list goes through RoleManager.checkRule, every rule in it must
 * pass. So PRENOTAZIONI needs both its AndRule on CS_USER and its OrRule on P2P or CAR_BOOKING,
 * and NOLEGGI needs both its AndRule and its NotRule on MY_AUTO.
 */
package com.lorsalia.nm.carsharing.beans.roles

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.rule.AndRule
import com.lorsalia.nm.carsharing.beans.roles.rule.NotRule
import com.lorsalia.nm.carsharing.beans.roles.rule.OrRule
import com.lorsalia.nm.carsharing.beans.roles.rule.Role
import com.lorsalia.nm.carsharing.beans.roles.rule.Rule

import java.util.ArrayList

enum class TabMenu(val rules: ArrayList<Rule>, val label: Int, val icon: Int, val navigationID: Int) {
    MYAUTO(
        rules = arrayListOf(AndRule(arrayListOf(Role.MY_AUTO))),
        label = R.string.icon_my_auto,
        icon = R.mipmap.nav_mia_auto_off,
        navigationID = R.navigation.home_myauto_navigation
    ),
    /**
     * OFFRO names OWNER and P2P in one AndRule rather than as two separate rules.
     */
    OFFRO(
        rules = arrayListOf(AndRule(arrayListOf(Role.OWNER, Role.P2P))),
        label = R.string.icon_offro,
        icon = R.mipmap.nav_offro_off,
        navigationID = R.navigation.home_provide_navigation
    ),
    CERCA(
        rules = arrayListOf(AndRule(arrayListOf(Role.CS_USER))),
        label = R.string.button_cerca,
        icon = R.mipmap.nav_cerca_off,
        navigationID = R.navigation.home_book_navigation
    ),
    /**
     * The two rules here are separate list entries, and checkRule requires both of them to pass.
     */
    PRENOTAZIONI(
        rules = arrayListOf(
            AndRule(arrayListOf(Role.CS_USER)),
            OrRule(arrayListOf(Role.P2P, Role.CAR_BOOKING))
        ),
        label = R.string.icon_prenotazioni,
        icon = R.mipmap.nav_prenoto_off,
        navigationID = R.navigation.home_bookinglist_navigation
    ),
    /**
     * The NotRule ties this tab to the absence of MY_AUTO, which is the role the MYAUTO tab needs.
     */
    NOLEGGI(
        rules = arrayListOf(
            AndRule(arrayListOf(Role.CS_USER)),
            NotRule(arrayListOf(Role.MY_AUTO))
        ),
        label = R.string.icon_noleggi,
        icon = R.mipmap.nav_storico_off,
        navigationID = R.navigation.home_bookinghistory_navigation
    ),
    /**
     * ACCOUNT is gated on Role.CUSTOM_ROLE_ACCOUNT rather than on CS_USER.
     */
    ACCOUNT(
        rules = arrayListOf(AndRule(arrayListOf(Role.CUSTOM_ROLE_ACCOUNT))),
        label = R.string.menu_funzioni_account,
        icon = R.mipmap.nav_account_off,
        navigationID = R.navigation.home_account_navigation
    )
}

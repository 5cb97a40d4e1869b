/*
 * Lists the home menu entries, each tying a HomeMenuIDs id to an icon resource, a title string
 * resource and a list of Rule objects that gate it. With RoleManager.checkRule, an empty rules
 * list passes once roles are loaded, but every check fails while rolesManager or its roles is
 * null. needToShow is a separate switch that the rules do not affect.
 */
package com.lorsalia.nm.carsharing.beans.roles

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.rule.AndRule
import com.lorsalia.nm.carsharing.beans.roles.rule.Role
import com.lorsalia.nm.carsharing.beans.roles.rule.Rule
import com.lorsalia.nm.carsharing.views.home.HomeMenuIDs

import java.util.ArrayList

/**
 * needToShow is a var on an enum constant, so setting it changes that entry for every reader in
 * the process until it is set again.
 */
enum class MenuItems(val rules: ArrayList<Rule>, val homeMenuId: Int, val icon: Int, val title: Int, var needToShow: Boolean = true) {
    ACCOUNT(
        rules = arrayListOf(),
        homeMenuId = HomeMenuIDs.ACCOUNT.id,
        icon = R.mipmap.icon_account,
        title = R.string.menu_funzioni_account
    ),
    CONTACT_US(
        rules = arrayListOf(),
        homeMenuId = HomeMenuIDs.CONTACT_US.id,
        icon = R.mipmap.icon_contact_us,
        title = R.string.menu_funzioni_contact_us
    ),
    INFO(
        rules = arrayListOf(),
        homeMenuId = HomeMenuIDs.INFO.id,
        icon = R.mipmap.icon_info,
        title = R.string.menu_funzioni_info
    ),
    FAQ(
        rules = arrayListOf(),
        homeMenuId = HomeMenuIDs.FAQ.id,
        icon = R.mipmap.icon_faq,
        title = R.string.menu_funzioni_faq
    ),
    /**
     * TARIFFE is the only entry gated on Role.CS_USER.
     */
    TARIFFE(
        rules = arrayListOf(AndRule(arrayListOf(Role.CS_USER))),
        homeMenuId = HomeMenuIDs.TARIFFE.id,
        icon = R.mipmap.icon_tariffa,
        title = R.string.menu_funzioni_tariffe
    ),
    ASSISTENZA(
        rules = arrayListOf(),
        homeMenuId = HomeMenuIDs.ASSISTENZA.id,
        icon = R.mipmap.icon_assistenza,
        title = R.string.menu_funzioni_assistenza
    ),
    /**
     * AGGIUNGI_AUTO is gated on Role.OWNER_VEHICLE_ADD, and no other entry uses that role.
     */
    AGGIUNGI_AUTO(
        rules = arrayListOf(AndRule(arrayListOf(Role.OWNER_VEHICLE_ADD))),
        homeMenuId = HomeMenuIDs.AGGIUNGI_AUTO.id,
        icon = R.mipmap.icon_aggiungi_auto,
        title = R.string.menu_funzioni_aggiungi_auto
    ),
    STATISTICHE(
        rules = arrayListOf(),
        homeMenuId = HomeMenuIDs.STATISTICHE.id,
        icon = R.mipmap.icon_statistiche,
        title = R.string.menu_funzioni_statistiche
    ),
    /**
     * Shown once the environment settings give a community URL.
     */
    COMMUNITY(
        rules = arrayListOf(),
        homeMenuId = HomeMenuIDs.COMMUNITY.id,
        icon = R.mipmap.icon_community,
        title = R.string.menu_funzioni_community,
        needToShow = false
    )
}

/*
 * Checks rule lists and single role names against the roles held in rolesManager, which must be
 * set before any check can pass.
 */
package com.lorsalia.nm.carsharing.beans.roles

import com.lorsalia.nm.carsharing.beans.roles.rule.Rule
import com.lorsalia.nm.carsharing.beans.v3.RolesOutput

import java.util.ArrayList

class RoleManager {
    var rolesManager: RolesOutput? = null

    fun checkRule(rules: ArrayList<Rule>): Boolean{
        val roles = rolesManager?.roles ?: return false
        var result = true
        // Every rule is checked with no early exit; one failing rule makes the result false, and
        // an empty list gives true.
        rules.forEach {
            if(!it.check(roles)) result = false
        }
        return result
    }

    fun hasRole(role: String): Boolean {
        // Returns false while rolesManager or its roles is null.
        return rolesManager?.roles?.contains(role) ?: false
    }
}

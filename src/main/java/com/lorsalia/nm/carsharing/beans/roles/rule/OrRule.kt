/*
 * Passes when at least one held role's code is among the given strings, stopping at the first
 * match; an empty role list fails.
 */
package com.lorsalia.nm.carsharing.beans.roles.rule

class OrRule(role: ArrayList<Role>) : Rule(role) {

    override fun check(roles: ArrayList<String>): Boolean {
        var areEqual = false
        for (entry in role) {
            areEqual = areEqual || roles.any { it == entry.code }
            if (areEqual) {
                break
            }
        }
        return areEqual
    }
}

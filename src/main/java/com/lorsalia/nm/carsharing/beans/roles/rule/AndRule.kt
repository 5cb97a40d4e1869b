/*
 * Passes only when every held role's code appears among the given role strings, stopping at the
 * first miss; an empty role list passes.
 */
package com.lorsalia.nm.carsharing.beans.roles.rule

class AndRule(role: ArrayList<Role>) : Rule(role) {

    override fun check(roles: ArrayList<String>): Boolean {
        var areEqual = true
        for (entry in role) {
            areEqual = areEqual && roles.any { it == entry.code }
            if (!areEqual) {
                break
            }
        }
        return areEqual
    }
}

/*
 * Negates the all-present test: fails only when every held role's code is among the given strings,
 * so an empty role list fails.
 */
package com.lorsalia.nm.carsharing.beans.roles.rule

class NotRule(role: ArrayList<Role>) : Rule(role) {

    override fun check(roles: ArrayList<String>): Boolean {
        var areEqual = true
        for (entry in role) {
            areEqual = areEqual && roles.any { it == entry.code }
            if (!areEqual) {
                break
            }
        }
        return !areEqual
    }
}

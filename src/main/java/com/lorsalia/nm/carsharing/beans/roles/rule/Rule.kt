/*
 * Base for rules that test their held roles against given role-code strings.
 */
package com.lorsalia.nm.carsharing.beans.roles.rule

abstract class Rule(protected var role: ArrayList<Role>) {
	abstract fun check(roles: ArrayList<String>): Boolean
}

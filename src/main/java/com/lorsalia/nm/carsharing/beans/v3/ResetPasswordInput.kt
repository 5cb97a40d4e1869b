/*
 * Holds the single email for a password reset; not Serializable.
 */
package com.lorsalia.nm.carsharing.beans.v3

data class ResetPasswordInput(val email: String)

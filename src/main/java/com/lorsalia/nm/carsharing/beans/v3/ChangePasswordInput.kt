/*
 * Carries an old password and a new one entered twice for confirmation.
 */
package com.lorsalia.nm.carsharing.beans.v3

data class ChangePasswordInput(
        val oldPassword: String,
        val newPassword: String,
        val confirmPassword: String
)

/*
 * Holds a pushed notification's id and category, either possibly null.
 */
package com.lorsalia.nm.carsharing.services

data class Notification(val notificationId: String?, val category: String?)

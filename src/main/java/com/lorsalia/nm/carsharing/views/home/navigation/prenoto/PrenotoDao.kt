/*
 * An interface with no members, so any class can implement it.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto

interface PrenotoDao

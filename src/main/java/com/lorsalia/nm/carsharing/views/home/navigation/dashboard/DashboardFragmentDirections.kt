/*
 * Builds the argument-free navigation actions that lead from the dashboard fragment to its
 * destination graphs. Each factory wraps one R.id action in an ActionOnlyNavDirections, which
 * carries no arguments, so a NavController can navigate with it directly. The private constructor
 * leaves the companion functions as the only way to get these directions.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R

class DashboardFragmentDirections private constructor() {
  companion object {
    fun actionDashboardFragmentToMyAutoNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_myAutoNavigation)

    fun actionDashboardFragmentToBookNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_bookNavigation)

    fun actionDashboardFragmentToProvideNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_provideNavigation)

    fun actionDashboardFragmentToTravelListNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_TravelListNavigation)

    fun actionDashboardFragmentToBookingListNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_bookingListNavigation)

    fun actionDashboardFragmentToBookingHistoryNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_bookingHistoryNavigation)

    fun actionDashboardFragmentToAccountNavigation(): NavDirections =
      ActionOnlyNavDirections(R.id.action_dashboardFragment_to_accountNavigation)
  }
}

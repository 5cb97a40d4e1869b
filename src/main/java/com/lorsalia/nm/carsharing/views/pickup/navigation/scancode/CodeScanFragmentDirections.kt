/*
 * Offers the navigation actions out of the scan screen: four carry no arguments, and one forwards
 * an optional scanned code to the number-entry screen. That code travels under the "code" key, the
 * same key InsertNumberFragmentArgs.fromBundle reads.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.scancode

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsalia.nm.carsharing.R

class CodeScanFragmentDirections private constructor() {
    /**
     * Private, so the companion factory is the only way to build one. Being a data class, two
     * instances with equal code compare equal.
     */
    private data class ActionQrCodeScanFragmentToInsertNumberFragment(
        val code: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_qrCodeScanFragment_to_insertNumberFragment

        /**
         * Puts the code even when it is null, so the key is always present and fromBundle on the
         * far side gets null back from getString.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("code", this.code)
            return result
        }
    }

    companion object {
        /**
         * The null default lets callers navigate to number entry without a scanned value.
         */
        fun actionQrCodeScanFragmentToInsertNumberFragment(
            code: String? = null
        ): NavDirections = ActionQrCodeScanFragmentToInsertNumberFragment(
            code
        )

        fun actionQrCodeScanFragmentToPickUpNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_qrCodeScanFragment_to_pick_up_navigation)

        fun actionQrCodeScanFragmentToRicaricaNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_qrCodeScanFragment_to_ricaricaNavigation)

        fun actionQrCodeScanFragmentToFeedbackNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_qrCodeScanFragment_to_feedbackNavigation)

        fun actionQrCodeScanFragmentToTerminaRicaricaNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_qrCodeScanFragment_to_terminaRicaricaNavigation)
    }
}

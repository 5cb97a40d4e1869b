/*
 * Collects six star ratings at the end of a drop-off and sends them as feedback for the current
 * rental, then closes the hosting activity with a result. A debounced click builds a FeedbackBean
 * through the view model and hands it to NoNetworkService: as an immediate call when a network is
 * available, or saved for later when it is not. The outcome of an immediate call comes back as a
 * broadcast, which is listened for only between onResume and onPause. Every path that finishes the
 * flow goes through end(), which shows a success toast, returns the rental args with RESULT_OK and
 * finishes the activity.
 */
package com.lorsalia.nm.carsharing.views.dropoff.navigation.feedback

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.FragmentFeedbackBinding
import com.lorsalia.nm.carsharing.services.NoNetworkService
import com.lorsalia.nm.carsharing.services.NoNetworkService.WSCall
import com.lorsalia.nm.carsharing.services.data.FeedbackData
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.utils.Utilities
import java.util.Locale

class FeedbackFragment :
    BaseFlowFragment<IFlowDataFragmentDelegate, LorsaLiaApplication, FeedbackViewModel, FragmentFeedbackBinding>(
    ),
    IFragmentNavigation, IHeaderFragment {

    override val fragmentBackground: Int = 0
    override val fragmentDecorator: IFragmentDecorator<FragmentFeedbackBinding>? = null

    override val viewModel: FeedbackViewModel by viewModels()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFeedbackBinding.inflate(inflater, container, false)

    override fun initView() {
        // Injection happens on every initView, before the click listener can call into the view
        // model.
        baseActivity.app.repositoryComponent.inject(viewModel)
        setLoading(false)

        setTitle(getString(R.string.feedback).uppercase(Locale.getDefault()))
        binding.apply {
            btnSendFeedback.setOnDebouncedClickListener {
                // Without a rental id no feedback is built or sent, and the flow simply ends.
                if(delegate?.args?.rentalId?.toLong() != null) {
                    // Ratings come from the bars as Float and are truncated by toInt, so a half
                    // star such as 3.5 is sent as 3 and an untouched bar as 0.
                    val feedbackInput = viewModel.createFeedbackInput(
                        delegate!!.args!!.rentalId!!.toLong(),
                        easyToUseRatingbarFivestars.rating.toInt(),
                        cleanVehicleRatingbarFivestars.rating.toInt(),
                        availabilityVehicleRatingbarFivestars.rating.toInt(),
                        localizationRatingbarFivestars.rating.toInt(),
                        satisfactionRatingbarFivestars.rating.toInt(),
                        ratingbarFivestars.rating.toInt()
                    )

                    if (Utilities.isNetworkAvailable(requireContext())) {
                        val rentalId: Long? = delegate?.args?.rentalId?.toLong()

                        // A rental id of 0 or -1 is not sent; like a null id, it closes the
                        // flow here.
                        if (rentalId != null && rentalId != 0L && rentalId != -1L) {
                            // Loading stays visible until the broadcast receiver clears it when
                            // the service reports the result of this call.
                            setLoading(true)

                            val params =
                                FeedbackData(rentalId, feedbackInput)

                            NoNetworkService.createServiceCall(
                                requireContext(), WSCall.SEND_FEEDBACK, params
                            )
                        } else {
                            end()
                        }
                    } else {
                        // Offline: queue the feedback for later delivery and close the flow
                        val rentalId = delegate?.args?.rentalId?.toLong()
                        if (rentalId != null) {
                            val params = FeedbackData(rentalId, feedbackInput)
                            // saveForLater hands the call to the service for later delivery, and
                            // end() runs at once without waiting for any broadcast.
                            NoNetworkService.createServiceCall(
                                requireContext(),
                                WSCall.SEND_FEEDBACK,
                                params,
                                saveForLater = true
                            )
                        }
                        end()
                    }
                }
                else {
                    end()
                }
            }
        }
    }

    private val noNetworkBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Loading is cleared for every broadcast this receiver gets, before the action and
            // call type are checked.
            setLoading(false)
            if (intent?.action.equals("NoNetworkService.RECEIVER_ACTION")) {
                val callType =
                    intent?.getSerializableExtra("NoNetworkService.RECEIVER_OUTPUT_WSCALL") as NoNetworkService.WSCall
                if (callType === WSCall.SEND_FEEDBACK) {
                    // A successful send ends the flow, and a failure reported as KEY_NO_NETWORK
                    // ends it too. Any other error shows a generic error dialog and leaves the
                    // screen open, so the button can be pressed again.
                    if (intent.getBooleanExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT", false)) {
                        end()
                    } else {
                        when (intent.getStringExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT_ERROR")) {
                            "KEY_NO_NETWORK" -> {
                                end()
                            }
                            else -> {
                                Utilities.showErrorDialog(
                                    baseActivity,
                                    baseActivity.supportFragmentManager,
                                    R.string.errore_generico
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        val filter = IntentFilter("NoNetworkService.RECEIVER_ACTION")
        // The receiver is registered on resume and removed on pause, so a result that arrives
        // while the fragment is paused is not received here.
        Utilities.registerNotExportedReceiver(baseActivity, noNetworkBroadcast, filter)
    }

    override fun onPause() {
        super.onPause()
        baseActivity.unregisterReceiver(noNetworkBroadcast)
    }

    private fun end(){
        Toast
            .makeText(requireContext(), getString(R.string.dropoff_success), Toast.LENGTH_LONG)
            .show()

        val returnIntent = Intent()
        // The caller receives KEY_FROM_PICK_UP as false and the delegate's args, possibly null,
        // under CONST_BOOKING_RENTAL_ARGS.
        returnIntent.putExtra(
            "KEY_FROM_PICK_UP",
            false
        )

        returnIntent.putExtra("CONST_BOOKING_RENTAL_ARGS",
            delegate?.args)
        baseActivity.setResult(Activity.RESULT_OK, returnIntent)
        baseActivity.finish()
    }

    override fun showTopHeader(): Boolean = false
    override fun showBottomHeader(): Boolean = true
    override fun showSeparationView(): Boolean = false

    /**
     * Reports that this screen cannot go back, leaving end() as the exit that this fragment itself
     * provides.
     */
    override fun canGoBack(): Boolean = false

}

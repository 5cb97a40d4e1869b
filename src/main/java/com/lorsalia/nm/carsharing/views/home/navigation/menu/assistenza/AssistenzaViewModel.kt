/*
 * Holds the data for the support screens: the current account activity with its rental detail, the
 * contacts stored in the environment settings, and the outcome of a minor-issue report. The three
 * repositories are injected from outside after construction, so injection must happen before the
 * contacts are observed or either request is made. Each request pushes its result into a private
 * MediatorLiveData that callers only see as read-only LiveData. The rental id is kept here and
 * copied into the report input when it is built.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.MinorIssueInput
import com.lorsalia.nm.carsharing.beans.MinorIssueInputBeanOutput
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.Contacts
import com.lorsalia.nm.carsharing.environment.feedback.FeedbackRepository
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository

import it.lynx.architecture.viewmodel.BaseViewModel
import it.lynx.networking.Result

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class AssistenzaViewModel: BaseViewModel<LorsaLiaApplication> () {

    @Inject
    lateinit var activitiesRepository: AccountActivitiesRepository

    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    @Inject
    lateinit var feedbackRepository: FeedbackRepository

    /**
     * Null until the screen assigns it; buildInputReport reads it at call time, so it must be set
     * first.
     */
    var idRental: Long? = null

    private val stateOutputData = MediatorLiveData<Result<AccountActivitiesOutput>>()
    val stateOutput: LiveData<Result<AccountActivitiesOutput>>
        get() = stateOutputData

    private val minorIssueOutputData = MediatorLiveData<Result<MinorIssueInputBeanOutput>>()
    val minorIssueOutput: LiveData<Result<MinorIssueInputBeanOutput>>
        get() = minorIssueOutputData

    /**
     * The block runs once the LiveData is first observed while active, reading settings from the
     * database off the main thread; it emits null when no settings are stored.
     */
    val contacts: LiveData<Contacts?> = liveData(Dispatchers.IO) {
        emit(environmentSettingsRepository.getEnvironmentSettingsFromDb()?.contacts)
    }


    /**
     * Each call binds a further source to stateOutputData. The rental's detail gives its state,
     * without which no on-demand rental counts as in progress.
     */
    fun getState()
        = bindObserver(stateOutputData, activitiesRepository.getCurrentActivityWithRentalDetail())

    /**
     * As with getState, each call adds another source to minorIssueOutputData, whose results reach
     * minorIssueOutput observers.
     */
    fun doReporMinorIssue(minorIssue: MinorIssueInput)
        = bindObserver(minorIssueOutputData, feedbackRepository.reportMinorIssue(minorIssue))

    /**
     * Only packs the arguments with the current idRental; no validation happens here.
     */
    fun buildInputReport(dirtySeats: Boolean,
                         finedVehicle: Boolean,
                         carBodyIssues: Array<String>,
                         comment: String)
    = MinorIssueInput(idRental, dirtySeats, finedVehicle, carBodyIssues, comment)

}

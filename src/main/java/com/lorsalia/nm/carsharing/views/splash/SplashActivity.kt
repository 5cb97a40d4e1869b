/*
 * Splash screen that sets up its view model, registers a high-importance notification channel on
 * Android O and later, and then waits for view model results to decide where to go. On each resume
 * it rebuilds the login intent, copies notification extras into it, and asks the view model for
 * app settings. A successful settings load triggers a version check that opens the login screen or
 * shows an error dialog that closes the splash. Separate results send the user to the active
 * booking screen or to a no-network screen.
 */
package com.lorsalia.nm.carsharing.views.splash

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.ActivitySplashBinding
import com.lorsalia.nm.carsharing.views.active.booking.ActiveBookingActivity
import com.lorsalia.nm.carsharing.views.home.NoNetworkAvailableActivity
import com.lorsalia.nm.carsharing.views.login.LoginActivity
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.dialogs.LoaderDialog
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.graphics.components.alerts.ErrorDialog

class SplashActivity : BaseActivity<LorsaLiaApplication, ActivitySplashBinding>() {

    /**
     * Scoped to this activity by the viewModels delegate, so it survives configuration changes;
     * its dependencies are injected in initView before any other call on it.
     */
    val viewModel: SplashViewModel by viewModels()

    /**
     * Built in onResume before settings are requested, so the version-check observer always finds
     * it initialized.
     */
    private lateinit var loginIntent: Intent

    override fun initView() {
        app.repositoryComponent.inject(viewModel)
        viewModel.onNavigationStarted(app)
        app.bluetoothToken = null

        // Notification channels exist only from API 26, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            //channel has some properties
            val systemService = getSystemService(NOTIFICATION_SERVICE)
            val notificationManager = systemService as NotificationManager
            val notificationChannel = NotificationChannel("channel_id", "Simplified Coding Notification", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.description = "www.simplifiedcoding.net"
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            // Android reads this array as alternating off and on durations in milliseconds,
            // starting with a pause.
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationManager.createNotificationChannel(notificationChannel)

        }

        subscribeUI()
    }

    override fun onResume() {
        super.onResume()
        createLoginIntent()
        // Only these three keys are copied from the launching intent, so notification data reaches
        // the login screen; any other extras are dropped.
        intent?.extras?.let {
            if (it.keySet().contains("notificationKey")) {
                loginIntent.putExtra("notificationKey", it["notificationKey"] as String)
            }

            if (it.keySet().contains("notificationId")) {
                loginIntent.putExtra("notificationId", it["notificationId"] as String)
            }

            if (it.keySet().contains("category")) {
                loginIntent.putExtra("category", it["category"] as String)
            }

        }

        // Called on every resume, so returning to the splash reloads settings and reruns the
        // version check.
        viewModel.getAppSettings()
    }


    private fun subscribeUI() {

        viewModel.settingsFlowResult().observe(this, Observer {
            if (it.status) {
                loading = false

                // This observer is added each time settings load successfully. Any earlier one is
                // removed first, so only a single observer starts LoginActivity.
                viewModel.versionCheck.removeObservers(this)
                viewModel.versionCheck.observe(this, Observer { check ->
                    if (!check) {
                        closeApp()
                    } else {
                        startActivity(loginIntent)
                    }
                })


            } else {
                // A failed result without an error message shows the dialog with empty text.
                ErrorDialog(it.errorMessage.orEmpty(), R.mipmap.ic_launcher) { finish() }.show(supportFragmentManager)
            }
        })

        viewModel.activityResult().observe(this, Observer {
            // The view model's key-value pairs become extras, followed by a flag marking this
            // launch as coming from the splash.
            val intent = Intent(Intent(this, ActiveBookingActivity::class.java))
            it.forEach { data -> intent.putExtra(data.first, data.second) }
            intent.putExtra("KEY_FROM_OFFLINE", true)
            startActivity(intent)
            // Finishing removes the splash from the back stack so Back does not return to it.
            finish()
        })

        viewModel.noNetworkResult().observe(this, Observer {
            if (it) {
                val intent = Intent(this, NoNetworkAvailableActivity::class.java)
                // Clearing the task removes the splash and any other activities, so this screen
                // becomes the only one in its task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        })
    }

    /**
     * The dialog finishes the activity through its callback, so the app closes when a failed
     * version check is confirmed.
     */
    fun closeApp() {
        ErrorDialog(getString(R.string.error_version_check), R.mipmap.ic_launcher) { finish() }.show(supportFragmentManager)
    }

    private fun createLoginIntent() {
        loginIntent = Intent(this, LoginActivity::class.java)
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    }

    override fun appTheme(): Int = app.actualTheme

    /**
     * No loader dialog is supplied for this screen.
     */
    override fun progressDialog(): LoaderDialog<*>? = null

    override fun createViewBinding(): ActivitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)

    override var navigationHostFragmentID: Int? = 0

    override val fragmentDecorator: IActivityDecorator<ActivitySplashBinding>? = null
}

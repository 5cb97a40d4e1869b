/*
 * Provides a base activity that owns a data-binding layout, the navigation controller, one shared
 * loading dialog and runtime permission checks. The final onCreate runs in a fixed order: theme,
 * binding creation, setContentView, the decorator hook, then initView. Loading reaches the dialog
 * in two ways: through the loading setter, or through the current BaseFragment's loading LiveData,
 * which onFragmentChanged observes once FragmentLifeCycleCallback reports that fragment's view.
 * The navigation helpers do nothing until navController is set, directly or from navHostFragment
 * in onStart.
 */
package it.lynx.architecture.activity

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import io.reactivex.disposables.CompositeDisposable

import it.lynx.architecture.dialogs.LoaderDialog
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.architecture.viewmodel.BaseViewModel

abstract class BaseActivity<T, M : ViewDataBinding> : AppCompatActivity() where T : Application {
    lateinit var binding: M
    lateinit var app: T

    private var _offline: Boolean = false
    protected var offline: Boolean
        get() {
            return _offline
        }
        set(value) {
            _offline = value
        }

    private var _loading = false
    /**
     * Setting true opens the dialog and false dismisses it. Repeated true values are absorbed by
     * the null check in showProgress, so at most one dialog is held.
     */
    protected var loading: Boolean
        get() = _loading
        set(value) {
            _loading = value
            if (value)
                showProgress()
            else
                hideProgress()
        }

    var navController: NavController? = null
    var currentFragment: BaseFragment<T, BaseViewModel<T>, *>? = null
    var navHostFragment: NavHostFragment? = null

    open fun setTitle(title: String) {}

    /**
     * Only clears the flag and never sets it to true, so repeated calls leave it false.
     */
    fun changeOffline() {
        if (offline) {
            offline = false
        }
    }

    protected val subscriptions = CompositeDisposable()

    abstract fun createViewBinding(): M
    abstract val fragmentDecorator: IActivityDecorator<M>?
    abstract fun initView()
    abstract var navigationHostFragmentID: Int?
    abstract fun appTheme(): Int?

    private var progressDialog: LoaderDialog<*>? = null

    abstract fun progressDialog(): LoaderDialog<*>?

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // T is erased at runtime, so this cast is unchecked. A mismatched Application type fails
        // only later, where app is used as T.
        app = application as T
        setupContentWindow()
        binding = createViewBinding()
        setContentView(binding.root)
        fragmentDecorator?.onCreateView(binding, this)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Fills the controller only once, so a controller the subclass set earlier is kept.
        if (navController == null) {
            navController = navHostFragment?.navController
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every subscription added during the activity's life.
        subscriptions.clear()
    }

    private fun setupContentWindow() {
        // A null theme keeps the theme from the manifest. This runs before the layout is
        // inflated, so its views take the theme.
        appTheme()?.let { this.setTheme(it) }
    }

    /**
     * Each call adds a new observer tied to the fragment's view lifecycle, so it goes away with
     * that view. viewLifecycleOwner throws IllegalStateException when the fragment has no view;
     * that case is logged and skipped.
     */
    open fun onFragmentChanged() {
        try {
            currentFragment?.let { fragment ->
                fragment.getLoadingLiveData().observe(fragment.viewLifecycleOwner, Observer {
                    if (it) showProgress()
                    else hideProgress()
                })
            }
        } catch (e: IllegalStateException) {
            Log.e("BaseActivity", e.localizedMessage)
        }
    }

    private fun onFragmentChanged(f: BaseFragment<*, *, *>) {
        currentFragment = f as BaseFragment<T, BaseViewModel<T>, *>
        onFragmentChanged()
    }

    inner class FragmentLifeCycleCallback : FragmentManager.FragmentLifecycleCallbacks() {
        /**
         * The fragment's view exists at this point, so viewLifecycleOwner is valid for
         * onFragmentChanged.
         */
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            super.onFragmentViewCreated(fm, f, v, savedInstanceState)
            if (f is BaseFragment<*, *, *>) {
                this@BaseActivity.onFragmentChanged(f)
            }
        }
    }

    override fun onSupportNavigateUp() = navController?.let { NavigationUI.navigateUp(it, null as Openable?) } ?: false

    fun navigateTo(direction: NavDirections, navOptions: NavOptions? = null) {
        navController?.navigate(direction, navOptions)
    }

    fun navigateBack(destinationID: Int? = null, inclusive: Boolean = true) {
        // With an ID, pops back to that destination, also removing it when inclusive is true.
        // Without an ID, pops only the top entry.
        destinationID?.let { navController?.popBackStack(it, inclusive) } ?: run { navController?.popBackStack() }
    }

    protected fun navigateUp() {
        navController?.navigateUp()
    }

    fun checkPermission(permission: String, onSuccess: (() -> Unit)? = null, onDenied: ((r: List<String>?) -> Unit)? = null) {
        checkPermissions(onSuccess, onDenied, permission)
    }

    fun checkPermissions(onSuccess: (() -> Unit)? = null, onDenied: ((r: List<String>?) -> Unit)? = null, vararg permission: String) {
        // All permissions are checked together. onSuccess runs only when every one is granted.
        // Otherwise onDenied receives the denied names, or null when the report is null.
        Dexter.withActivity(this).withPermissions(*permission)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report?.areAllPermissionsGranted() == true) {
                            onSuccess?.invoke()
                        } else onDenied?.invoke(report?.deniedPermissionResponses?.map { it.permissionName })
                    }

                    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                        // Continues straight to the request without showing a rationale.
                        token?.continuePermissionRequest()
                    }
                })
                .check()
    }

    @SuppressLint("CheckResult")
    private fun showProgress() {
        try {
            // progressDialog() may return null; then nothing is shown, and the next call asks
            // again.
            if (progressDialog != null) return
            progressDialog = progressDialog()
            progressDialog?.show(supportFragmentManager)
        } catch (e: Exception) {
        }
    }

    private fun hideProgress() {
        try {
            progressDialog?.dismiss()
            // Clearing the field lets the next showProgress build a new dialog instead of reusing
            // the dismissed one.
            progressDialog = null
        } catch (e: Exception) {
        }
    }

}

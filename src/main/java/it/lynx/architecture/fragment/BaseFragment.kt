/*
 * Inflates the binding once and hands back the same view when the fragment returns through back
 * navigation, so initView runs only after a fresh inflation. onViewCreated drives the view model:
 * onNavigationStarted on a forward visit, or onBackNavigationStarted once the fragment has been
 * stopped. It then calls subscribeUI on every visit and onNavigationCompleted only on forward
 * visits. The host BaseActivity is cached in onCreate and receives the navigation, title and
 * permission calls. Loading and offline flags are exposed as LiveData.
 */
package it.lynx.architecture.fragment

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import io.reactivex.disposables.CompositeDisposable
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.builders.activity.TabActivity
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.architecture.viewmodel.BaseViewModel

abstract class BaseFragment<A : Application, T : BaseViewModel<A>, K : ViewDataBinding> : Fragment() {

    /**
     * Set when a new binding is inflated and cleared once initView has run, so initView runs once
     * per inflation.
     */
    private var firstTime = false
    // Kept across back navigation so the same view is returned instead of being inflated again
    private var fragmentView: View? = null
    // Set once the fragment has been stopped, so a later onViewCreated means returning via back navigation
    private var fromBack = false
    private val _loading = MutableLiveData<Boolean>()
    private val _offline = MutableLiveData<Boolean>()

    lateinit var baseActivity: BaseActivity<A, *>
    lateinit var binding: K

    protected val subscriptions = CompositeDisposable()

    fun setLoading(loading: Boolean) {
        _loading.value = loading
    }

    /**
     * Reads false until a value has been set.
     */
    fun getLoading() = _loading.value ?: false

    fun getLoadingLiveData() = _loading

    fun setOffline(offline: Boolean) {
        _offline.value = offline
    }

    fun getOffline() = _offline.value ?: false

    fun getOfflineLiveData() = _offline

    /**
     * Can only clear the offline flag; it never turns it on.
     */
    fun changeOffline() {
        if (getOffline())
            setOffline(false)
    }

    abstract val viewModel: T
    abstract val fragmentDecorator: IFragmentDecorator<K>?
    abstract val fragmentBackground: Int
    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): K

    abstract fun initView()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Must run before onViewCreated, which reads baseActivity.app; a host that is not a
        // BaseActivity throws ClassCastException here.
        baseActivity = requireActivity() as BaseActivity<A, *>
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // fragmentView is never reset, so createViewBinding and the decorator's onCreateView run
        // once per fragment instance, and later calls return the cached root.
        if (fragmentView == null) {
            firstTime = true
            binding = createViewBinding(inflater, container)
            fragmentDecorator?.onCreateView(binding, this)
            fragmentView = binding.root
        }
        return fragmentView
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentDecorator?.onViewCreated(this)

        if (!fromBack) {
            viewModel.onNavigationStarted(baseActivity.app)
        } else {
            viewModel.onBackNavigationStarted()
        }
        // On back navigation the view is reused, so initView is skipped because its setup is still
        // in place.
        if (firstTime) {
            firstTime = false
            initView()
        }
        // Runs on every onViewCreated, including back navigation, so subscriptions made here are
        // added again on each visit.
        subscribeUI()
        if (!fromBack) {
            viewModel.onNavigationCompleted(baseActivity.app)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers this fragment as the activity's current one on every resume.
        @Suppress("UNCHECKED_CAST")
        baseActivity.currentFragment = this as BaseFragment<A, BaseViewModel<A>, *>
    }

    override fun onStop() {
        super.onStop()
        // Any stop, not only leaving through navigation, makes the next onViewCreated count as
        // back navigation.
        fromBack = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tied to fragment destruction rather than view destruction, so subscriptions stay live
        // while the fragment sits on the back stack.
        subscriptions.clear()
    }

    open fun subscribeUI() {}

    open fun onBackPressed(): Boolean {
        return true
    }

    fun navigateTo(direction: NavDirections, navOptions: NavOptions? = null) {
        baseActivity.navigateTo(direction, navOptions)
    }

    fun navigateBack(destinationID: Int? = null, inclusive: Boolean = true) {
        baseActivity.navigateBack(destinationID, inclusive)
    }

    fun setTitle(title: String) {
        baseActivity.setTitle(title)
    }

    fun checkPermission(
        permission: String,
        onRequestGranted: (() -> Unit)? = null,
        onRequestDenied: ((List<String>?) -> Unit)? = null
    ) {
        checkPermissions(onRequestGranted, onRequestDenied, permission)
    }

    fun checkPermissions(
        onSuccess: (() -> Unit)? = null,
        onDenied: ((List<String>?) -> Unit)? = null,
        vararg permission: String,
    ) {
        baseActivity.checkPermissions(
            onSuccess,
            onDenied,
            *permission
        )
    }

    /**
     * Requires the host to be a TabActivity, otherwise the cast throws.
     */
    fun hideBottomMenu() {
        (baseActivity as TabActivity<A, K>).hideBottomMenu()
    }
}

/*
 * Navigation callbacks for BaseFragment; only the default onNavigationStarted stores the
 * application, so app stays uninitialized until that call.
 */
package it.lynx.architecture.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel<T : Application> : ViewModel() {

    lateinit var app: T
        protected set

    /**
     * Forwards each source value into observer through postValue; a null observer leaves source
     * unattached.
     */
    protected fun <R> bindObserver(observer: MediatorLiveData<R>?, source: LiveData<R>) {
        observer?.addSource(source) {
            observer.postValue(it)
        }
    }

    open fun onNavigationStarted(application: T) {
        app = application
    }

    open fun onBackNavigationStarted() {}

    open fun onNavigationCompleted(application: T) {}
}

/*
 * Wraps an RxJava Observable with fluent success and error callbacks that must be set before
 * call(). It subscribes on the io scheduler and delivers results on the Android main thread.
 */
package it.lynx.networking

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ServerRequest<T> (private val observable: Observable<T>) {

    private var onSuccess: ((T) -> Unit)? = null
    private var onError: ((String) -> Unit)? = null

    fun onSuccess(callback: (response: T) -> Unit): ServerRequest<T> {
        onSuccess = callback
        return this
    }

    fun onError(callback: (message: String) -> Unit): ServerRequest<T> {
        onError = callback
        return this
    }

    fun call(disposable: CompositeDisposable? = null) {
        // With a composite, the subscription is added there for later disposal; with null, it runs
        // untracked. The elvis never subscribes twice, because add returns a non-null Boolean.
        disposable?.add(makeCall()) ?: makeCall()
    }

    private fun makeCall(): Disposable {
        return observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                onSuccess?.invoke(it)
            }, {
                // Only the throwable's localized message is passed on, falling back to the
                // throwable's string form when that message is null.
                onError?.invoke(it.localizedMessage ?: it.toString())
            })
    }
}

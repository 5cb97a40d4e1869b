/* Plain stand-in for the Google Play services SDK (not served by the registries here): only what the app and android-maps-utils call. */
package com.google.android.gms.tasks;

/** A task that is already complete: it failed when it holds an exception. */
public class Task<TResult> {
    private final Exception failure;

    public Task(Exception failure) {
        this.failure = failure;
    }

    /**
     * Runs the listener at once on the calling thread; real tasks post it to the main thread.
     */
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (failure == null) listener.onSuccess(null);
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (failure != null) listener.onFailure(failure);
        return this;
    }
}

/* Plain stand-in for the Huawei HMS Core SDK (not served by the registries here): only what the app calls. */
package com.huawei.hmf.tasks;

/** A task that is already complete: it failed when it holds an exception. */
public class Task<TResult> {
    private final Exception failure;

    public Task(Exception failure) {
        this.failure = failure;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (failure != null) listener.onFailure(failure);
        return this;
    }
}

/* Plain stand-in for the Google Play services SDK (not served by the registries here): only what the app and android-maps-utils call. */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}

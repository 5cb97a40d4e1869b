/* Plain stand-in for the Google Play services SDK (not served by the registries here): only what the app and android-maps-utils call. */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

/**
 * Opens the resolution Intent directly, unlike the real class, which launches a PendingIntent
 * through startIntentSenderForResult.
 */
public class ResolvableApiException extends ApiException {
    private final Intent resolution;

    public ResolvableApiException(int statusCode, String message, Intent resolution) {
        super(statusCode, message);
        this.resolution = resolution;
    }

    /** Opens the screen that lets the user resolve the problem; the result comes back to the activity. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(resolution, requestCode);
    }
}

/* Plain stand-in for the Huawei HMS Core SDK (not served by the registries here): only what the app calls. Positions come from Android's LocationManager. */
package com.huawei.hms.location;

import android.location.LocationManager;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private int numUpdates = Integer.MAX_VALUE;
    private long interval = 3600000;
    private long fastestInterval = 600000;

    public int getPriority() { return priority; }

    public void setPriority(int priority) { this.priority = priority; }

    public int getNumUpdates() { return numUpdates; }

    public void setNumUpdates(int numUpdates) { this.numUpdates = numUpdates; }

    public long getInterval() { return interval; }

    public void setInterval(long interval) { this.interval = interval; }

    public long getFastestInterval() { return fastestInterval; }

    public void setFastestInterval(long fastestInterval) { this.fastestInterval = fastestInterval; }

    /** High accuracy asks the GPS; any other priority the network provider. */
    String provider() {
        return priority == PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }
}

/* Plain stand-in for the Huawei HMS Core SDK (not served by the registries here): only what the app calls. */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}

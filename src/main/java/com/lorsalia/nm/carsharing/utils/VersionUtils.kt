/*
 * Decides whether the app's built-in current version meets a minimum version string by comparing
 * major, then minor, then build numbers. Any input that is empty or cannot be parsed counts as
 * meeting the minimum.
 */
package com.lorsalia.nm.carsharing.utils

object VersionUtils {

    fun checkMinVersion(minVersion: String?): Boolean {
        // A null or empty minimum means there is no requirement, so the result is true.
        if (minVersion != null && !minVersion.isEmpty()) {
            return compareVersions(minVersion)
        }
        return true
    }

    private fun compareVersions(minVersion: String): Boolean {

        try {

            val minVersionArray = minVersion.split(".")
            // A string without exactly three dot-separated parts, such as 3.2, passes.
            if(minVersionArray.count() != 3)
                return true

            // versione corrente dell'app
            val currentVersionArray = "3.2.41".split(".");
            if(currentVersionArray.count() != 3)
                return true

            val currentMajor = currentVersionArray[0]
            val currentMinor = currentVersionArray[1]
            val currentBuild = currentVersionArray[2]

            val minMajor = minVersionArray[0]
            val minMinor = minVersionArray[1]
            val minBuild = minVersionArray[2]

            // Example: a minimum of 3.3.0 has an equal major, 3, then stops at minor 2 below 3 and
            // returns false.
            if(currentMajor.toInt() > minMajor.toInt()) {
                return true
            }
            else if(currentMajor.toInt() < minMajor.toInt()) {
                return false
            }
            else { //currentMajor.toInt() == minMajor.toInt(){
                if(currentMinor.toInt() > minMinor.toInt()) {
                    return true
                }
                else if(currentMinor.toInt() < minMinor.toInt()) {
                    return false
                }
                else { //currentMinor.toInt() == minMinor.toInt(){
                    // An equal build passes, so a minimum identical to the current version returns
                    // true.
                    return !(currentBuild.toInt() < minBuild.toInt())
                }
            }


        }catch(e: Exception) {
            //nop
        }

        // Reached only when toInt throws on a part that is not a number, such as 3.2.x, and that
        // input also passes.
        return true
    }

}

/* Plain stand-in for the Firebase Kotlin extensions (not served by the registries here): only what the app calls. */
package com.google.firebase.ktx

object Firebase

// Stand-in for Firebase's Kotlin entry point object (Firebase.crashlytics and the like hang off it).
package com.google.firebase.ktx

object Firebase

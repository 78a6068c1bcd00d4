package app.common

/** A timed status message of the login-info screen: shown or hidden, success or failure, and its text. */
data class Result2(val visible: Boolean, val success: Boolean, val message: String)

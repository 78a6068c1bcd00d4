package app.util2

/** The app-events store's key: the Facebook SDK's access token and app id pair. */
typealias VideoStateListener = com.facebook.appevents.AccessTokenAppIdPair

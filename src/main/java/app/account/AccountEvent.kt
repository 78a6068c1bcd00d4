package app.account

import com.lanvifen.androidapp.core.BaseEvent

/** The sign-out sheet's event: its confirm button (DEFAULT) signs the user out. */
object AccountEvent {
    @JvmField
    val DEFAULT: BaseEvent = LogoutClicked
}

package app.account

import com.lanvifen.androidapp.core.BaseEvent

/** Sign-out confirmed on the account hub (handled by AccountFragment's dispatch, EventDispatchAdapter.ACCOUNT). */
object LogoutClicked : BaseEvent()

/** Account deletion confirmed (handled by DeleteAccountFragment's dispatch, EventDispatchAdapter.DELETE_ACCOUNT). */
object DeleteAccountClicked : BaseEvent()

package app.productlisting

import com.lanvifen.androidapp.core.BaseEvent

/** The events that the app's adapters send; each is a BaseEvent for the screens' dispatch. */
abstract class CartEvent : BaseEvent()

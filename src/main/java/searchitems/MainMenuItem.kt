package searchitems

import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.MainMenu

/** A tap on an entry of the search menu. */
class MainMenuItem(val menu: MainMenu) : BaseEvent()

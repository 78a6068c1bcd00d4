package menu

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

/** Callbacks of a bottom navigation menu: a mode change, and a selected item (true if handled). */
interface MenuModeCallback {
    fun onMenuModeChange(menu: MenuBuilder)

    fun onBackNavigationRequested(menu: MenuBuilder, item: MenuItem): Boolean
}

package app.ui.base

import android.app.Activity
import android.content.Intent
import com.lanvifen.androidapp.ui.main.MainActivity

/**
 * Starts the app's main screen behind a screen that was opened on its own (task root, e.g. from a
 * link), so that closing it returns to the app instead of leaving it.
 */
fun Activity.startBackgroundActivityIntent() {
    startActivity(Intent(this, MainActivity::class.java))
}

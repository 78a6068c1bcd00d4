package auth

import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope

/** Brings the main screen back to its home tab (the trailing null is the continuation slot). */
class HomeNavigationCoroutine(private val activity: MainActivity, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.selectTab(R.id.nav_home)
}

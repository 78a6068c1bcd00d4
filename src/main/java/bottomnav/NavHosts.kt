package bottomnav

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.R

/** The tab's nav host under [tag], added to R.id.container with [navGraphId] when missing. */
fun FragmentManager.findOrCreateNavHost(tag: String, navGraphId: Int): NavHostFragment {
    (findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
    val navHostFragment = NavHostFragment.create(navGraphId)
    beginTransaction().add(R.id.container, navHostFragment, tag).commitNow()
    return navHostFragment
}

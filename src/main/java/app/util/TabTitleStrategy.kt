package app.util

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Names the first [count] tabs of a pager's tab row from [titles]. */
class TabTitleStrategy(private val count: Int, private val titles: List<String>) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        if (position < count) tab.text = titles.getOrNull(position)
    }
}

package searchitems

import app.bridge.ActionCallback
import com.lanvifen.androidapp.data.model.Content
import com.lanvifen.androidapp.ui.search.SearchFragment

/**
 * A content page loaded from the search menu: kind 0 opens its product list, kind 1 (a page
 * opened from a content entry) does the same for the page's content.
 */
class SearchContentHandler(private val fragment: SearchFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val content = value as? Content ?: return
        if (!fragment.isAdded) return
        ActionCallback(4, fragment, content).invoke()
    }
}

package searchview

import androidx.appcompat.widget.SearchView
import app.support2.PaymentViewUtils

object SearchViewUtils {
    /** The app's search field look: its search icon and hint colour. */
    fun configure(searchView: SearchView) {
        with(PaymentViewUtils) {
            searchView.applySearchIcon()
            searchView.applySearchHintColor()
        }
    }
}

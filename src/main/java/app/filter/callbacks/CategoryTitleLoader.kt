/*
 * Fetches the translated show-all category label through the fragment's view model and stores it
 * on the adapter as showAllText.
 */
package app.filter.callbacks

import app.ui.adapters.SelectableItemAdapter
import com.lanvifen.androidapp.ui.filter.FilterFragment

class CategoryTitleLoader(
    private val titleHolder: SelectableItemAdapter,
    private val fragment: FilterFragment,
) {

    fun load() {
        val text = fragment.viewModel.localizationUtil.getTranslation("/MainMenu/CategoryShowAll")
        titleHolder.showAllText = text
    }
}

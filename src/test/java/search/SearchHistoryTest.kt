package search

import app.analytics.AnalyticsTracker
import app.analytics.model.RecentSearchEntity
import app.checkout.ShopSession
import app.coroutine.RecentSearchRepository
import app.data.flow.SharedWorker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12: the text search keeps each search in its history, newest first, until it is cleared. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {

    @Test
    fun searchesAreKeptNewestFirstAndCleared() = runBlocking {
        val shop = ShopSession()
        val viewModel = SearchTextViewModel(
            SharedWorker(shop.api, shop.prefs), shop.translations,
            AnalyticsTracker(shop.app, shop.prefs), RecentSearchRepository(shop.db)
        )
        viewModel.saveRecentSearch("jeans")
        viewModel.saveRecentSearch("dress")
        @Suppress("UNCHECKED_CAST")
        val history = { viewModel.recentSearchRepository.searches.let { runBlocking { it.first() } } as List<RecentSearchEntity> }
        assertEquals(listOf("dress", "jeans"), history().map { it.searchQuery })

        viewModel.clearRecentSearches()
        assertEquals(emptyList<RecentSearchEntity>(), history())
    }
}

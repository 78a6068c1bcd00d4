package searchitems

import app.analytics.model.RecentSearchEntity
import app.productlisting.CartEvent

/** A tap on a recent search row; the search text screen runs its query again. */
class SearchResultItem(val resultItem: RecentSearchEntity) : CartEvent()

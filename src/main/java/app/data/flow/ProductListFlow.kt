package app.data.flow

import com.lanvifen.androidapp.data.model.ProductListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.backend.AppHelper

fun AppHelper.productListFlow(
    search: String,
    category: String,
    sortField: String,
    sortDirection: String,
): Flow<ProductListResponse> = flow {
    // The fixed 0 and 20 make every call request the same window, so this flow offers no paging.
    emit(
        first.getCategoryProducts(
            search,
            second.selectedCountryCode ?: "SWE",
            second.selectedLanguageCode ?: "en-US",
            category,
            sortField,
            sortDirection,
            0,
            20
        )
    )
}

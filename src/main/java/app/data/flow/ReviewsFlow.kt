package app.data.flow

import api.ApiService
import config.Environment2
import config.ServerConfig
import com.lanvifen.androidapp.data.model.PowerReviewsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.backend.AppHelper

/**
 * Emits one page of reviews for productId in the given sort order.
 */
fun AppHelper.reviewsFlow(
    productId: String,
    sort: String,
    offset: Int,
): Flow<PowerReviewsResponse> = flow {
    val environment = Environment2.PROD
    val server = if (true) ServerConfig.PROD else ServerConfig.TEST
    // Requests 20 results per page starting at offset.
    emit(
        (first as ApiService).getPowerReviews(
            authorization = server.apiKey,
            pageId = productId,
            sort = sort,
            apikey = server.merchantId,
            paging = true,
            resultPerPage = 20,
            offset = offset,
        )
    )
}

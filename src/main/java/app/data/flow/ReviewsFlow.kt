/*
 * Fetches one page of reviews for a product through the helper's API service, taking the API key
 * and merchant id from the production server config.
 */
package app.data.flow

import api.ApiService
import flavor.Environment as Environment2
import config.ServerConfig
import com.lanvifen.androidapp.data.model.PowerReviewsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.backend.AppHelper

fun AppHelper.reviewsFlow(
    sort: String,
    productId: String,
    offset: Int,
): Flow<PowerReviewsResponse> = flow {
    val environment = Environment2.PROD
    val server = if (true) ServerConfig.PROD else ServerConfig.TEST
    // The sort argument is sent as the locale; each page asks for 20 reviews starting at offset,
    // always with the rollup included.
    emit(
        (first as ApiService).getPowerReviews(
            apiKey = server.apiKey,
            pageId = productId,
            locale = sort,
            merchantId = server.merchantId,
            includeRollup = true,
            pageSize = 20,
            pageFrom = offset,
        )
    )
}

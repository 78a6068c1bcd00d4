package app.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.ApiService
import app.analytics.SessionPrefs
import app.auth.state.AuthResult
import app.data.flow.OrdersFlow
import app.data.flow.TokenFlow
import app.data.flow.TranslationsFlow
import app.data.flow.UserInfoFlow
import app.data.flow.localListFlow
import app.data.flow.productLookupFlow
import app.data.flow.userFlow
import app.paging.OrdersPagingSource
import app.util.FlowUtils
import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.Country
import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.data.model.request.OrdersRequest
import com.lanvifen.androidapp.data.model.request.TokenRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single

/**
 * Account calls: tokens, the customer, user info, translations, languages, orders and the
 * checkout. Results that go to a handler arrive as AuthResult states.
 */
class AuthRepository(val api: ApiService, val prefs: SessionPrefs) {
    val services: ApiService get() = api

    /** Asks for a token (anonymous, password, refresh ...). */
    suspend fun requestToken(request: TokenRequest, handler: (AuthResult) -> Unit) =
        deliver(TokenFlow({}, this, request).build(), handler)

    /**
     * The main shell's token refresh. Its handler (AuthStateObserver) posts what it sets, so it runs
     * as the answer comes in: the new token is stored before the screens' next calls, not once the
     * main thread is free (the refreshed token is refused from then on).
     */
    suspend fun refreshToken(request: TokenRequest, handler: (AuthResult) -> Unit) =
        FlowUtils.prepare(TokenFlow({}, this, request).build()).collect { handler(it) }

    /** The signed-in customer (a User), or EmptyState without a customer id. */
    suspend fun fetchUser(handler: (AuthResult) -> Unit) = deliver(userFlow(), handler)

    /** The same customer read, for screens that refresh it after a change. */
    suspend fun collectUpdates(handler: (AuthResult) -> Unit) = deliver(userFlow(), handler)

    /** The translations of the selected language (a Map of key to text). */
    suspend fun fetchAttributes(handler: (AuthResult) -> Unit) = deliver(TranslationsFlow(this).build(), handler)

    /** The identity server's user info of the current token. */
    suspend fun fetchUserInfo(handler: (AuthResult) -> Unit) = deliver(UserInfoFlow(this).build(), handler)

    /** The languages of the selected country. */
    suspend fun collect(handler: (AuthResult) -> Unit) = deliver(localListFlow(), handler)

    /** The languages of the selected country, for the localization sheet. */
    suspend fun collectState(handler: (AuthResult) -> Unit) = collect(handler)

    /** The translations of the selected language, for the localization sheet. */
    suspend fun fetchLoading(handler: (AuthResult) -> Unit) = fetchAttributes(handler)

    /** Every country the shop ships to. */
    suspend fun fetchCountries(): List<Country> = api.getCountries()

    /** One page of the customer's orders. */
    fun getOrders(request: OrdersRequest): Flow<List<Order>> = OrdersFlow(this, request).build()

    /** The customer's orders, page by page from request.start, request.count a page. */
    fun getOrderHistory(request: OrdersRequest): Flow<PagingData<Any>> =
        Pager(PagingConfig(pageSize = request.count)) { OrdersPagingSource(api, prefs.customerId ?: "", request) }.flow

    suspend fun getCheckout(countryCode: String): Checkout =
        api.getCheckout(countryCode, prefs.selectedLanguageCode ?: "en-US")

    /** Sign-out: drops the stored tokens, customer and tracking id (SessionPrefs.clear). */
    fun clearSession() = prefs.clear()

    /**
     * The user-info read that follows a sign-in (its handler, ResultObserver kind 8, takes a
     * UserInfo and stores the customer); it clears nothing.
     */
    suspend fun clearSession(handler: (AuthResult) -> Unit) = fetchUserInfo(handler)

    /** The user-info read of the re-authentication after an account is deleted. */
    suspend fun getUserInfo(handler: (AuthResult) -> Unit) = fetchUserInfo(handler)

    /** The signed-in customer for the product page (its handler takes a User). */
    suspend fun observeAuthState(handler: (AuthResult) -> Unit) = fetchUser(handler)

    /** Deletes the stored customer (productLookupFlow); a non-2xx status comes back as the Response. */
    suspend fun deleteAccount() = productLookupFlow().single()
}

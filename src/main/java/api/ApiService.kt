/*
 * Declares the Retrofit contract for the backend's catalog, cart, checkout and customer endpoints,
 * plus an absolute identity server and an external reviews host. Retrofit turns each annotated
 * method into an HTTP request and decodes the reply with whatever converter the Retrofit instance
 * is built with. Most calls take countryCode and languageCode as query parameters, so the caller
 * must supply the current market on every call. Suspend methods return the decoded body and throw
 * on a non-2xx status, while those returning Response hand the status back to the caller instead.
 * Paths starting with a slash replace the base URL's path, absolute URLs ignore the base URL, and
 * @Url methods take the whole target from the caller.
 */
package api

import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.lanvifen.androidapp.data.model.Adyen3dsReturnResponse
import com.lanvifen.androidapp.data.model.BannerResponse
import com.lanvifen.androidapp.data.model.BrandResponse
import com.lanvifen.androidapp.data.model.Cart
import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.CheckoutOrdererResponse
import com.lanvifen.androidapp.data.model.Content
import com.lanvifen.androidapp.data.model.Country
import com.lanvifen.androidapp.data.model.ExchangeRate
import com.lanvifen.androidapp.data.model.Language
import com.lanvifen.androidapp.data.model.MainMenuResponse
import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.data.model.OutfitItem
import com.lanvifen.androidapp.data.model.PowerReviewsResponse
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.RenvoRio
import com.lanvifen.androidapp.data.model.ProductListResponse
import com.lanvifen.androidapp.data.model.PromotionCode
import com.lanvifen.androidapp.data.model.ResetPassword
import com.lanvifen.androidapp.data.model.SearchAutoCompleteResponse
import com.lanvifen.androidapp.data.model.SearchResponse
import com.lanvifen.androidapp.data.model.ShippingReturnsResponse
import com.lanvifen.androidapp.data.model.SizeGuideJsonString
import com.lanvifen.androidapp.data.model.Token
import com.lanvifen.androidapp.data.model.User
import com.lanvifen.androidapp.data.model.UserInfo
import com.lanvifen.androidapp.data.model.Usps
import com.lanvifen.androidapp.data.model.request.AddNotificationForSizeRequest
import com.lanvifen.androidapp.data.model.request.AdyenMakePaymentRequest
import com.lanvifen.androidapp.data.model.request.CheckoutOrdererRequest
import com.lanvifen.androidapp.data.model.request.CodeRequest
import com.lanvifen.androidapp.data.model.request.CreateAccountRequest
import com.lanvifen.androidapp.data.model.request.ResetPasswordRequest
import com.lanvifen.androidapp.data.model.request.SubscribeMailRequest
import com.lanvifen.androidapp.data.model.request.UpdateCartRequest
import com.lanvifen.androidapp.data.model.request.UpdateShippingMethodRequest
import com.lanvifen.androidapp.data.model.startFeed.StartFeedResponse

import retrofit2.Call
import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import org.json.JSONObject

import okhttp3.ResponseBody

/**
 * No implementation is written by hand: Retrofit.create builds a proxy and parses each method's
 * annotations when that method is first called, unless eager validation is switched on, so an
 * annotation mistake surfaces only at that first call.
 */
interface ApiService {
    /**
     * The leading slash resolves against the host root, so with a base URL ending in /api/ this
     * request goes to /v1/brands on the same host, not to /api/v1/brands.
     */
    @GET("/v1/brands")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun getBrands(
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): BrandResponse

    /**
     * No leading slash, so this path is appended to the base URL's path: with a base ending in
     * /api/ it becomes /api/v1/product-like-codes/{customerId}. The customerId is percent-encoded,
     * so a slash inside it cannot add a path segment.
     */
    @GET("v1/product-like-codes/{customerId}")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun getProductLikeCodes(
        @Path("customerId") customerId: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): List<String>

    @POST
    @Headers("Content-Type: application/json")
    fun makeAdyenPayment(
        @Url urlPath: String,
        @Body adyenMakePaymentRequest: AdyenMakePaymentRequest,
        @Query("isApi") isApi: String,
        @Query("new3DsFlow") new3DsFlow: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): Call<JSONObject>

    /**
     * A POST with no body, whose reply is decoded straight into the Adyen components'
     * PaymentMethodsApiResponse. The configured converter must therefore be able to build that
     * library type. isApi and new3DsFlow are strings and go out exactly as the caller passes them.
     */
    @POST
    @Headers("Content-Type: application/json")
    suspend fun getPaymentMethods(
        @Url urlPath: String,
        @Query("isApi") isApi: String,
        @Query("new3DsFlow") new3DsFlow: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): PaymentMethodsApiResponse

    /**
     * The reply is a bare JSON array decoded as a list. An HTTP error throws rather than yielding
     * an empty list.
     */
    @GET("/v1/pages/mainmenu")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun getMainMenu(
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): List<MainMenuResponse>

    /**
     * The counts are sent as decimal strings. Retrofit URL-encodes query, so raw user input
     * containing spaces or ampersands still travels as one parameter value.
     */
    @GET("/v1/search/autocomplete")
    @Headers("Content-Type: application/json")
    suspend fun autocompleteSearch(
        @Query("query") query: String,
        @Query("suggestionCount") suggestionCount: Int,
        @Query("categoryAndBrandCount") categoryAndBrandCount: Int,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): List<SearchAutoCompleteResponse>

    /**
     * Takes only countryCode, unlike most calls here, which also need a languageCode.
     */
    @GET("v1/pages/languages")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun getLanguages(@Query("countryCode") countryCode: String): List<Language>

    /**
     * The converter serializes the request object as the JSON body; only countryCode goes in the
     * query, with no languageCode.
     */
    @POST("v1/customers")
    @Headers("Content-Type: application/json")
    suspend fun createCustomer(
        @Query("countryCode") countryCode: String,
        @Body request: CreateAccountRequest
    ): User

    @PUT("/v1/checkout/shipping-method")
    suspend fun updateShippingMethod(
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String,
        @Body updateShippingMethodRequest: UpdateShippingMethodRequest
    ): Checkout

    /**
     * The list is serialized as a JSON array body, and an empty list still sends a request. The
     * raw ResponseBody is returned unconverted, so the caller must close it or read it fully to
     * release the connection.
     */
    @POST("/v1/customers/{customerId}/likes")
    @Headers("Content-Type: application/json")
    suspend fun addCustomerLikes(
        @Path("customerId") customerId: String,
        @Query("countryCode") countryCode: String,
        @Body likeList: List<String>
    ): ResponseBody

    @FormUrlEncoded
    @POST("https://identity.shop.example/connect/token")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun requestAccessToken(
        @Field("grant_type") grant_type: String?,
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("client_id") client_id: String?,
        @Field("client_secret") client_secret: String?,
        @Field("site_id") site_id: String?,
        @Field("provider") provider: String?,
        @Field("identity_token") identity_token: String?,
        @Field("guest_token") guest_token: String?,
        @Field("migrate_anonymous_user") migrate_anonymous_user: String?,
        @Field("country_code") country_code: String?,
        @Field("refresh_token") refresh_token: String?,
    ): Token

    /**
     * Decoded as one structured feed object for the given market.
     */
    @GET("/v1/pages/start")
    @Headers("Content-Type: application/json")
    suspend fun getStartFeed(
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): StartFeedResponse

    /**
     * facets, filters and sortOption are non-null here, so an empty selection must be passed as an
     * empty string, which Retrofit still sends as a present but empty parameter such as filters=.
     * start and count go out unchanged: start=40 and count=20 add start=40&count=20 to the query.
     */
    @GET("/v1/search")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun searchProducts(
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String,
        @Query("facets") facets: String,
        @Query("filters") filters: String,
        @Query("sortOption") sortOption: String,
        @Query("start") start: Int,
        @Query("count") count: Int,
        @Query("query") query: String
    ): SearchResponse

    /**
     * Decoded as a flat key-to-text map. Only languageCode is sent, unlike the market-scoped
     * calls.
     */
    @GET("v1/pages/translations")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun getTranslations(@Query("languageCode") languageCode: String): Map<String, String>

    /**
     * outfitIdentifier is nullable and is dropped from the URL when null, so the same call serves
     * items with and without that identifier.
     */
    @DELETE("/v1/checkout/item/{variationId}")
    @Headers("Content-Type: application/json")
    suspend fun removeCheckoutItem(
        @Path("variationId") variationId: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String,
        @Query("outfitIdentifier") outfitIdentifier: String?
    ): Checkout

    /**
     * Returns the full Checkout. Removal sends the same CodeRequest shape through the
     * DELETE-with-body method below.
     */
    @PUT("/v1/checkout/discount")
    @Headers("Content-Type: application/json")
    suspend fun applyDiscountCode(
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String,
        @Body codeRequest: CodeRequest
    ): Checkout

    // DELETE with a request body needs @HTTP
    @HTTP(method = "DELETE", path = "/v1/checkout/discount", hasBody = true)
    @Headers("Content-Type: application/json")
    suspend fun removeDiscountCode(
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String,
        @Body codeRequest: CodeRequest
    ): Checkout

    /**
     * Mirrors applyDiscountCode with the giftcard path; removeGiftCard undoes it with the same
     * CodeRequest body.
     */
    @PUT("/v1/checkout/giftcard")
    @Headers("Content-Type: application/json")
    suspend fun applyGiftCard(
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String,
        @Body codeRequest: CodeRequest
    ): Checkout

    // Get exchange rates
    @GET("v1/countries/exchange-rates")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun getExchangeRates(): List<ExchangeRate>

    /**
     * Absolute URL to an external reviews host, so it bypasses the base URL and any path prefix.
     * merchantId, locale and pageId fill the path and are percent-encoded. The dotted query names
     * are sent literally: includeRollup=true, pageSize=10 and pageFrom=20 produce
     * include_rollup=true&paging.size=10&paging.from=20, and apiKey is appended to every call.
     */
    @GET("https://readservices-b2c.powerreviews.com/m/{merchantId}/l/{locale}/product/{pageId}/reviews")
    @Headers("Content-Type: application/json")
    suspend fun getPowerReviews(
        @Path("merchantId") merchantId: String,
        @Path("locale") locale: String,
        @Path("pageId") pageId: String,
        @Query("apikey") apiKey: String,
        @Query("include_rollup") includeRollup: Boolean,
        @Query("paging.size") pageSize: Int,
        @Query("paging.from") pageFrom: Int
    ): PowerReviewsResponse

    // Get product recommendations
    @GET("/v1/products/{identifier}/suggestions")
    @Headers("Content-Type: application/json")
    suspend fun getProductSuggestions(
        @Path("identifier") identifier: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String,
        @Query("type") type: String
    ): List<Product>


    // DELETE with a request body needs @HTTP
    @HTTP(method = "DELETE", path = "/v1/checkout/giftcard", hasBody = true)
    @Headers("Content-Type: application/json")
    suspend fun removeGiftCard(
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String,
        @Body codeRequest: CodeRequest
    ): Checkout

    // Get product details
    @GET("/v1/products/{identifier}")
    @Headers("Content-Type: application/json")
    suspend fun getProduct(
        @Path("identifier") identifier: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): Product

    /**
     * Takes the same paging and filter parameters as searchProducts, but is scoped by a categoryId
     * path segment and has no query term. facets is non-null here, unlike in getProducts.
     */
    @GET("/v1/categories/{categoryId}/products")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun getCategoryProducts(
        @Path("categoryId") categoryId: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String,
        @Query("facets") facets: String,
        @Query("filters") filters: String,
        @Query("sortOption") sortOption: String,
        @Query("start") start: Int,
        @Query("count") count: Int
    ): ProductListResponse

    /**
     * facets is nullable, so passing null omits it from the URL entirely, whereas an empty string
     * would still send facets=. No leading slash, so the path is relative to the base URL's path.
     */
    @GET("v1/products")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun getProducts(
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String,
        @Query("facets") facets: String?,
        @Query("filters") filters: String,
        @Query("sortOption") sortOption: String,
        @Query("start") start: Int,
        @Query("count") count: Int
    ): ProductListResponse


    // Get the current checkout cart
    @GET("/v1/checkout")
    @Headers("Content-Type: application/json")
    suspend fun getCheckout(
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): Checkout

    /**
     * The identifier is a single percent-encoded path segment, and the reply is decoded as one
     * object, not a list.
     */
    @GET("/v1/products/{identifier}/productusps")
    @Headers("Content-Type: application/json")
    suspend fun getProductUsps(
        @Path("identifier") identifier: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): Usps

    /**
     * Sent with no body; the whole reply comes back as a String for the caller to interpret.
     */
    @POST("/v1/checkout/complete-purchase")
    @Headers("Content-Type: application/json")
    suspend fun completePurchase(
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): String

    // Get information about the user associated with the token
    @GET("https://identity.shop.example/connect/userinfo")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun getUserInfo(): UserInfo

    /**
     * Sends a full User object as the JSON body with PUT. patchCustomer below takes the same type
     * and differs only in the HTTP method.
     */
    @PUT("v1/customers/{customerId}")
    @Headers("Content-Type: application/json")
    suspend fun updateCustomer(
        @Path("customerId") customerId: String,
        @Body requestBody: User
    ): User

    /**
     * Same path and body type as updateCustomer, but with PATCH.
     */
    @PATCH("v1/customers/{customerId}")
    @Headers("Content-Type: application/json")
    suspend fun patchCustomer(
        @Path("customerId") customerId: String,
        @Body requestBody: User
    ): User

    /**
     * Sends only the customer id path segment, with no country or language.
     */
    @GET("v1/customers/{customerId}")
    @Headers("Content-Type: application/json")
    suspend fun getCustomer(
        @Path("customerId") customerId: String,
    ): User

    /**
     * The body is a User object. The Unit return discards the response body, and a non-2xx status
     * throws HttpException, so success is signalled only by returning normally.
     */
    @PUT("v1/customers/{customerId}/password")
    @Headers("Content-Type: application/json")
    suspend fun changePassword(
        @Path("customerId") customerId: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String,
        @Body requestBody: User
    ): Unit

    /**
     * No market parameters; everything the call needs travels in the request body.
     */
    @POST("v1/auth/reset-password")
    @Headers("Content-Type: application/json")
    suspend fun resetPassword(
        @Body requestBody: ResetPasswordRequest
    ): ResetPassword

    /**
     * Returns Response<Unit> instead of throwing on a non-2xx status, so the caller must check
     * isSuccessful or code itself; a 404 comes back as an ordinary return value.
     */
    @DELETE("/v1/customers/{customerId}")
    @Headers("Content-Type: application/json")
    suspend fun deleteCustomer(
        @Path("customerId") customerId: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): Response<Unit>

    // Get customer likes
    @GET("/v1/customers/{customerId}/likes")
    @Headers("Content-Type: application/json")
    suspend fun getCustomerLikes(
        @Path("customerId") customerId: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String,
        @Query("start") start: Int,
        @Query("count") count: Int
    ): Response<List<Product>>

    /**
     * Has no languageCode. start and count page through the orders in the same way as the other
     * listings.
     */
    @GET("v1/customers/{customerId}/orders")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun getCustomerOrders(
        @Path("customerId") customerId: String,
        @Query("countryCode") countryCode: String,
        @Query("start") start: Int,
        @Query("count") count: Int
    ): List<Order>

    /**
     * A HEAD request, so no body is ever read; Response<Void> exposes only the status and headers.
     */
    @HEAD("v1/customers/{customerId}/orders")
    suspend fun deleteCustomerOrders(
        @Path("customerId") customerId: String
    ): Response<Void>



    // Get order confirmation
    @GET("v1/checkout/order-confirmation/{providerOrderIdentifier}")
    @Headers("Content-Type: application/json")
    suspend fun getOrderConfirmation(
        @Path("providerOrderIdentifier") providerOrderIdentifier: String,
        @Query("cartIdentifier") cartIdentifier: String,
        @Query("paymentMethodIdentifier") paymentMethodIdentifier: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): Order

    /**
     * The two path segments are percent-encoded separately, with orderNumber placed after
     * /orders/.
     */
    @GET("v1/customers/{customerId}/orders/{orderNumber}")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun getCustomerOrder(
        @Path("customerId") customerId: String,
        @Path("orderNumber") orderNumber: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): Order

    // Remove item from the customer's cart
    @DELETE("/v1/cart/{customerId}/item/{variationId}")
    @Headers("Content-Type: application/json")
    suspend fun removeCartItem(
        @Path("customerId") customerId: String,
        @Path("variationId") variationId: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String,
        @Query("outfitIdentifier") outfitIdentifier: String,
        @Query("secondHandCondition") secondHandCondition: String,
    ): Unit

    /**
     * quantity travels in the query, not in a body. As in removeCheckoutItem, a null
     * outfitIdentifier is dropped from the URL, and the full Checkout is returned.
     */
    @PUT("/v1/checkout/item/{variationId}")
    @Headers("Content-Type: application/json")
    suspend fun updateCheckoutItem(
        @Path("variationId") variationId: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String,
        @Query("quantity") quantity: Int,
        @Query("outfitIdentifier") outfitIdentifier: String?
    ): Checkout


    /**
     * Fetched by customer id, unlike the /v1/checkout calls, which carry no customer id in the
     * path.
     */
    @GET("/v1/cart/{customerId}")
    @Headers("Content-Type: application/json")
    suspend fun getCart(
        @Path("customerId") customerId: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): Cart

    /**
     * Retrofit places values by their annotations, not by their position, so listing the body
     * between the path and query arguments has no effect on the request.
     */
    @PUT("/v1/cart/{customerId}/item/{variationId}")
    @Headers("Content-Type: application/json")
    suspend fun updateCartItem(
        @Path("customerId") customerId: String,
        @Path("variationId") variationId: String,
        @Body updateCartRequest: UpdateCartRequest,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): Cart

    // Fetch list of regions for a given country
    @GET("/v1/countries/{countryCode}/regions")
    @Headers("Content-Type: application/json")
    suspend fun getCountryRegions(@Path("countryCode") countryCode: String): List<Country>

    /**
     * PUT with a JSON body. The result type is Any, so the caller gets whatever the converter
     * builds from the reply, with no typed fields.
     */
    @PUT("/v1/customers/{customerId}/notifications")
    @Headers("Content-Type: application/json")
    suspend fun addSizeNotification(
        @Path("customerId") customerId: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String,
        @Body body: AddNotificationForSizeRequest
    ): Any

    // Get outfit items for a product
    @GET("/v1/products/{identifier}/outfits")
    @Headers("Content-Type: application/json")
    suspend fun getProductOutfits(
        @Path("identifier") identifier: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): List<OutfitItem>

    // Get content page
    @GET("/v1/pages/contentWithBanners/{identifier}")
    suspend fun getContentWithBanners(
        @Path("identifier") identifier: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String,
        @Query("category") category: Int
    ): BannerResponse

    /**
     * Reads from the product-details page endpoint and decodes the reply as PromotionCode.
     */
    @GET("/v1/pages/productdetails")
    @Headers("Content-Type: application/json")
    suspend fun getPromotionCode(
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): PromotionCode

    /**
     * Takes no parameters at all, so the returned list is not scoped to a country or language.
     */
    @GET("v1/countries")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun getCountries(): List<Country>


    /**
     * contentId is sent as a single percent-encoded path segment.
     */
    @GET("/v1/pages/content/{contentId}")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun getContentPage(
        @Path("contentId") contentId: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): Content



    /**
     * Like deleteCustomer, returns Response<Unit>, so a failed status is reported to the caller
     * rather than thrown. It removes one productId, whereas addCustomerLikes sends a whole list.
     */
    @DELETE("/v1/customers/{customerId}/likes/{productId}")
    @Headers("Content-Type: application/json")
    suspend fun removeCustomerLike(
        @Path("customerId") customerId: String,
        @Path("productId") productId: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): Response<Unit>

    /**
     * Relative path with a JSON body; the reply is decoded into its own response type rather than
     * Checkout.
     */
    @PUT("v1/checkout/orderer")
    @Headers("Content-Type: application/json")
    suspend fun updateCheckoutOrderer(
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String,
        @Body body: CheckoutOrdererRequest
    ): CheckoutOrdererResponse

    /**
     * Has no declared return type, so it returns Unit: the body is discarded, and only an
     * exception on a non-2xx status signals failure.
     */
    @POST("/v1/mail/list/{mailListId}/subscribe")
    @Headers("Content-Type: application/json")
    suspend fun subscribeMailList(
        @Path("mailListId") mailListId: String,
        @Body request: SubscribeMailRequest
    )

    /**
     * The country is a path segment here rather than a query parameter, and no language is sent.
     */
    @GET("/v1/countries/{countryCode}/shipping-returns")
    @Headers("Content-Type: application/json")
    suspend fun getShippingReturns(
        @Path("countryCode") countryCode: String
    ): ShippingReturnsResponse

    /**
     * The reply is decoded into SizeGuideJsonString, with the configured converter deciding how
     * the body maps onto that type.
     */
    @GET("/v1/pages/sizeGuide")
    @Headers("Content-Type: application/json")
    suspend fun getSizeGuide(
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): SizeGuideJsonString

    /**
     * Reads the background-info sub-resource of the product given by the percent-encoded
     * identifier.
     */
    @GET("/v1/products/{identifier}/background-info")
    @Headers("Content-Type: application/json")
    suspend fun getRenvoRioInfo(
        @Path("identifier") identifier: String,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String
    ): RenvoRio

    @FormUrlEncoded
    @POST
    suspend fun submitAdyen3dsResult(
        @Url urlPath: String,
        @Query("ssw") ssw: Int,
        @Query("isApi") isApi: String,
        @Query("new3DsFlow") new3DsFlow: String,
        @Query("orderId") orderId: String?,
        @Query("countryCode") countryCode: String,
        @Query("languageCode") languageCode: String,
        @FieldMap params: Map<String, String>?
    ): Adyen3dsReturnResponse
}

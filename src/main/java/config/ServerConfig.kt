package config

/** The reviews read service account of each server: the API key it asks for and the merchant id. */
enum class ServerConfig(val apiKey: String, val merchantId: String) {
    PROD("YOUR_REVIEWS_API_KEY", "YOUR_MERCHANT_ID"),
    TEST("YOUR_REVIEWS_TEST_API_KEY", "YOUR_TEST_MERCHANT_ID")
}

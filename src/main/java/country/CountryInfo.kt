/*
 * Immutable value pairing an ISO code with its calling code and emoji.
 */
package country

data class CountryInfo(
    val isoCode: String,
    val callingCode: String,
    val emoji: String,
)

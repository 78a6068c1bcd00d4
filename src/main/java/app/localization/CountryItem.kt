/*
 * Wraps a single Country in a CartEvent subtype and adds no behaviour.
 */
package app.localization

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.Country

class CountryItem(val country: Country): CartEvent() {
}

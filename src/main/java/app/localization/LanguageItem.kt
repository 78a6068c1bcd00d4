/*
 * Wraps a single Language in a CartEvent subtype and adds no behaviour.
 */
package app.localization

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.Language

class LanguageItem(val language: Language): CartEvent() {
}

/*
 * Has the same shape as LanguageItem: one Language held in a CartEvent subtype.
 */
package app.localization

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.Language

class LanguageRowItem(val language: Language): CartEvent() {
}

// Names the Adyen card library members the copied address-list helpers read (AddressListItem's
// code as id).
package compat.util

import com.adyen.checkout.card.ui.model.AddressListItem

internal val AddressListItem.id: String get() = code

/*
 * Wraps one MaterialCertificates value in a CartEvent subtype.
 */
package app.pdp.actions

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.MaterialCertificates

class MaterialCertificateItem(val item: MaterialCertificates) :
    CartEvent()

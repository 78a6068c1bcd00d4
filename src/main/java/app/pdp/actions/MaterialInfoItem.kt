package app.pdp.actions

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.MaterialInformationModels

/** A material card tapped in the materials and care sheet. */
class MaterialInfoItem(val materialInformation: MaterialInformationModels) :
    CartEvent()

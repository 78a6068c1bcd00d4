package app.pdp.actions

import app.productlisting.CartEvent
import com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.adapter.SizeListAdapterDTO

/** A size standard chosen in the size guide's size list. */
class SizeListItem(val itemData: SizeListAdapterDTO) :
    CartEvent()

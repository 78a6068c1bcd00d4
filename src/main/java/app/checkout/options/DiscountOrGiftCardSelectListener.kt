/*
 * Acts as the selection callback for a code entry view: it clears and unfocuses the view's input
 * text, then passes the chosen item on to the callback.
 */
package app.checkout.options

import com.lanvifen.androidapp.data.model.DiscountItem
import com.lanvifen.androidapp.data.model.GiftCardItem
import com.lanvifen.androidapp.utils.widget.discountorgiftcardview.DiscountOrGiftCardCodeView

// mode 0 handles gift cards, any other mode handles discount codes
class DiscountOrGiftCardSelectListener(
  val view: DiscountOrGiftCardCodeView,
  val callback: (Any?) -> Unit,val mode:Int) : (Any?) -> Unit {
  override fun invoke(item: Any?) {

    if (mode == 0) {

      // An item of the other type throws ClassCastException here.
      item as GiftCardItem

      view.apply {apply {
        binding.inputText.text?.clear()
        binding.inputText.clearFocus()
        callback.invoke(item)
      } }

    } else {

      item as DiscountItem

      view.apply {
        binding.inputText.text?.clear()
        binding.inputText.clearFocus()
        callback.invoke(item)
      }
    }
  }

}

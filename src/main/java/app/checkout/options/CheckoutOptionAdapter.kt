/*
 * Binds checkout option rows for a list adapter: discount codes and gift cards share an
 * image-and-text row, while shipping methods use a radio-button row. The mode given at
 * construction decides both which binding createItemBinding inflates and which branch bindItem
 * takes, so the two must stay in step. The prefix, currencySymbol and currencyCode fields are read
 * during each bind rather than cached. A tapped code or card reaches callers through
 * onItemSelected, and a checked shipping row reaches them through ShippingMethodCheckListener.
 */
package app.checkout.options

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.checkout.bridge.ShippingMethodCheckListener
import app.databinding.ImageTextItemBinding
import app.databinding.RadioRowBinding
import app.util3.AppUtils as SpanUtils
import app.ui.base.BindingListAdapter
import app.util2.PriceFormatter
import app.util3.AppUtils
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.DiscountItem
import com.lanvifen.androidapp.data.model.GiftCardItem
import com.lanvifen.androidapp.data.model.ShippingMethodItem
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import java.util.Locale

// mode 0: discount codes, 1: gift cards, otherwise shipping methods
class CheckoutOptionAdapter(
  diffCallback: t_2, val mode:Int):BindingListAdapter(diffCallback, 0) {

  /**
   * Used differently per mode: as a label before a discount code, before ": " and a gift card
   * code, and after a shipping price.
   */
  var prefix: String? = null
  /**
   * In shipping mode this value is also compared with each item's identifier to decide which radio
   * button is checked.
   */
  var currencySymbol: String? = null
  /**
   * Printed after discount and gift card amounts, and used as the entire price text of a free
   * shipping row.
   */
  var currencyCode: String? = null
  /**
   * Receives the DiscountItem or GiftCardItem whose close icon was tapped; the returned value is
   * ignored.
   */
  var onItemSelected: ((Any?) -> Any?)? = null

  override fun bindItem(binding: ViewDataBinding, position:Int) {
    if (mode == 0) {

              // If the binding is not the expected type, the row is left unbound.
              val holder = binding as? ImageTextItemBinding
              if (holder != null) {
              val item = getItemAt(position) as DiscountItem

            // A trailing space is added only when missing, so "Code" becomes "Code " and "Code "
            // is kept; a null prefix becomes "".
            val prefix = this.prefix?.let { if (it.last() != ' ') "$it " else it } ?: ""

              holder.countView.text = SpanUtils.boldHighlightMatch(prefix + item.code, this.prefix)

              val prefix1 = currencySymbol?.let { if (it.last() != ' ') "$it " else it } ?: ""
              holder.nameView.text = SpanUtils.boldHighlightMatch(
            "" + prefix1 + (item.savedAmount?.let {
              PriceFormatter.formatAmount(it)
            }) + ' ' + currencyCode,currencySymbol)

              // Tapping the close icon hands this row's item to onItemSelected.
              AppUtils.setOnSafeClickListener(holder.imgClose) {
                onItemSelected?.invoke(item)
              }
              }

    } else if (mode == 1) {

              val holder = binding as? ImageTextItemBinding
              if (holder != null) {
              val item = getItemAt(position) as GiftCardItem

              // Only gift card rows set the thumbnail; discount rows leave it as inflated.
              holder.thumbView.setImageDrawable(ContextCompat.getDrawable(holder.thumbView.context,R.drawable.ic_gift_card))
              holder.countView.text = SpanUtils.boldHighlightMatch(prefix + ": " + item.code, prefix)
              holder.nameView.text =
            SpanUtils.boldHighlightMatch(
            "" + currencySymbol +' '+ (item.amount?.let { PriceFormatter.formatAmount(it) }) + ' ' + currencyCode,currencySymbol)

              AppUtils.setOnSafeClickListener(holder.imgClose) { onItemSelected?.invoke(item) }
              }

    } else {

              val holder = binding as? RadioRowBinding
              if (holder != null) {
              val item = getItemAt(position) as ShippingMethodItem

              // A price of exactly 0.0 yields "0", which marks the row as free shipping below; a
              // null price is formatted as 0.0.
              val price = if (item.price == 0.0) "0" else PriceFormatter.formatPrice(item.price ?: 0.0)
              // For example, price "5" and prefix "X" give "5 X", which is then the highlighted
              // part of the text.
              val priceAmount = "$price $prefix"
              val isFreeShipping = price == "0"

              holder.textPriceAndDesc.also {  if(isFreeShipping) {
                it.text = currencyCode
                AppUtils.setTextViewFont(it, R.string.poppins_medium)
              } else  {
                AppUtils.setTextViewFont(it, R.string.poppins_regular)
                it.text = SpanUtils.boldHighlightMatch("$priceAmount ${item.trackingText ?: ""}",priceAmount)
               }
            }

              holder.apply {

              radioButton.text = item.name ?: ""
              // The old listener is detached first, because setting isChecked on a recycled row
              // would otherwise fire the previous item's listener.
              radioButton.setOnCheckedChangeListener(null)
              radioButton.isChecked = item.identifier == currencySymbol
              label.text = item.pickUpLocation ?: ""
              // Tapping anywhere on the row checks the radio button, which reports through the
              // listener attached below.
              AppUtils.setOnSafeClickListener(root) {
                radioButton.isChecked = true
              }

              radioButton.setOnCheckedChangeListener(ShippingMethodCheckListener(this@CheckoutOptionAdapter, item))

              val iconLocalResId: Int?
              val uri = item.logoIcon ?: ""
              // Lowercasing with a fixed locale lets "UPS" or "Ups" match "ups"; "dhl" and
              // "dhlexpress" share one drawable.
              when (uri.toString().lowercase(Locale.ENGLISH)) {
                "dhl" -> {
                  iconLocalResId = R.drawable.ic_dhl_logo
                }

                "dhlexpress" -> {
                  iconLocalResId = R.drawable.ic_dhl_logo
                }

                "ups" -> {
                  iconLocalResId = R.drawable.ic_ups_logo
                }

                "fedex" -> {
                  iconLocalResId = R.drawable.ic_fedexlogo
                }

                else -> {
                  iconLocalResId = null
                }
              }
              if (iconLocalResId != null) {
                image.setImageDrawable(
                  ContextCompat.getDrawable(image.context, iconLocalResId)
                )
              } else {
                // Clearing the image keeps a recycled row from showing the previous item's logo.
                image.setImageDrawable(null)
              }
            }
              }


    }

  }

    /**
     * Modes 0 and 1 inflate the same row layout; every other mode inflates the radio row that
     * bindItem expects.
     */
    override fun createItemBinding(parent: ViewGroup, viewType: Int):ViewDataBinding {
    if (mode == 0) {
      return ImageTextItemBinding.inflate(
        AppUtils.layoutInflater(
          parent
        ), parent, false
      )
    }
    if (mode == 1) {
      return ImageTextItemBinding.inflate(
        AppUtils.layoutInflater(
          parent
        ), parent, false
      )
    }
    return RadioRowBinding.inflate(
      AppUtils.layoutInflater(parent),
      parent, false
    )
  }

}

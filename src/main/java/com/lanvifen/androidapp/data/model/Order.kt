/*
 * Describes an order as received from a JSON API, decoded by a Moshi-generated adapter and passed
 * between Android components as a Parcelable with a hand-written parcel layout. writeToParcel and
 * Creator.createFromParcel must handle fields in exactly the same order, with the same presence
 * flags and list sizes, or every later field is read from the wrong bytes. The helper methods turn
 * the raw status string into a color resource or an OrderStatus value, and turn line items into
 * Bundles for Firebase events.
 */
package com.lanvifen.androidapp.data.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.lanvifen.androidapp.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import status.OrderStatus
import kotlinx.parcelize.parcelableCreator

/**
 * Every property defaults to null, so a key missing from the JSON decodes to null rather than
 * failing.
 */
@JsonClass(generateAdapter = true)
data class Order(

	@Json(name = "orderNumber")
	val orderNumber: String? = null,

	@Json(name = "orderStatus")
	val orderStatus: String? = null,

	@Json(name = "totalPrice")
	val totalPrice: Double? = null,

	@Json(name = "itemQuantity")
	val itemQuantity: Int? = null,

	@Json(name = "returnQuantity")
	val returnQuantity: Int? = null,

	@Json(name = "currencyCode")
	val currencyCode: String? = null,

	@Json(name = "paymentMethods")
	val paymentMethods: List<PaymentMethod>? = null,

	@Json(name = "created")
	val created: String? = null,

	@Json(name = "completionDate")
	val completionDate: String? = null,

	@Json(name = "billingAddress")
	val billingAddress: Address? = null,

	@Json(name = "shippingAddress")
	val shippingAddress: Address? = null,

	@Json(name = "shipments")
	val shipments: List<Shipments>? = null,

	@Json(name = "totalServiceFee")
	val totalServiceFee: Double? = null,

	@Json(name = "totalShipmentfee")
	val totalShipmentfee: Double? = null,

	@Json(name = "totalCustomsFee")
	val totalCustomsFee: Double? = null,

	@Json(name = "totalDiscount")
	val totalDiscount: Double? = null,

	@Json(name = "subTotalPrice")
	val subTotalPrice: Double? = null,

	@Json(name = "orderLineItems")
	val orderLineItems: List<OrderLineItems>? = null
) : Parcelable {

    /**
     * Returns one Bundle per line item, in list order; when orderLineItems is null the result is
     * an empty array.
     */
    fun getFirebaseEventItemsArray(): Array<Bundle> {
        val itemBundles = arrayListOf<Bundle>()
        // map is used only for its side effect of appending to itemBundles; its own result is
        // discarded.
        orderLineItems?.map { itemBundles.add(it.getFirebaseEventItem()) }
        return itemBundles.toTypedArray()
    }

    /**
     * Matches the raw string exactly and case-sensitively; only "Completed" and "Cancelled" get
     * their own colors, while null and every other value, including "Shipped", fall back to active
     * green.
     */
    fun getStatusColor(): Int = when (orderStatus) {
        "Completed" -> R.color.gray_bf
        "Cancelled" -> R.color.cancelled_red
        else -> R.color.active_green
    }

    /**
     * Unknown, differently cased or null strings all map to IN_PROGRESS; for example, "shipped"
     * yields IN_PROGRESS, not SHIPPED.
     */
    fun status(): OrderStatus = when (orderStatus) {
        "PartiallyShipped" -> OrderStatus.PARTIALLY_SHIPPED
        "Shipped" -> OrderStatus.SHIPPED
        "Delivered" -> OrderStatus.DELIVERED
        "Completed" -> OrderStatus.COMPLETED
        "Cancelled" -> OrderStatus.CANCELLED
        else -> OrderStatus.IN_PROGRESS
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present);
    // lists additionally write their size before the items.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings take no presence flag because Parcel.writeString and readString already encode
        // null.
        dest.writeString(orderNumber)
        dest.writeString(orderStatus)
        // For example, totalPrice 12.5 writes int 1 then double 12.5, while null writes only int
        // 0.
        if (totalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(totalPrice)
        }
        if (itemQuantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(itemQuantity)
        }
        if (returnQuantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(returnQuantity)
        }
        dest.writeString(currencyCode)
        // An empty list writes 1 then size 0 and is read back as an empty list, not null; each
        // element then writes its own fields inline.
        if (paymentMethods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(paymentMethods.size)
            for (paymentMethod in paymentMethods) {
                paymentMethod.writeToParcel(dest, flags)
            }
        }
        dest.writeString(created)
        dest.writeString(completionDate)
        // The address is written inline after its flag, and the Creator reads it back through
        // Address.CREATOR.
        if (billingAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            billingAddress.writeToParcel(dest, flags)
        }
        if (shippingAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shippingAddress.writeToParcel(dest, flags)
        }
        if (shipments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(shipments.size)
            for (shipment in shipments) {
                shipment.writeToParcel(dest, flags)
            }
        }
        if (totalServiceFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(totalServiceFee)
        }
        if (totalShipmentfee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(totalShipmentfee)
        }
        if (totalCustomsFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(totalCustomsFee)
        }
        if (totalDiscount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(totalDiscount)
        }
        if (subTotalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(subTotalPrice)
        }
        if (orderLineItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(orderLineItems.size)
            for (lineItem in orderLineItems) {
                lineItem.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * Kotlin evaluates the named arguments in the order they appear, so this list is the read
     * order and must mirror writeToParcel field by field.
     */
    class Creator : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel) = Order(
            orderNumber = parcel.readString(),
            orderStatus = parcel.readString(),
            totalPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
            itemQuantity = if (parcel.readInt() == 0) null else parcel.readInt(),
            returnQuantity = if (parcel.readInt() == 0) null else parcel.readInt(),
            currencyCode = parcel.readString(),
            paymentMethods = if (parcel.readInt() == 0) null else {
                // The size is read first and used to preallocate the list; each element is then
                // rebuilt by the creator that parcelableCreator returns for that element type.
                val size = parcel.readInt()
                val list = ArrayList<PaymentMethod>(size)
                repeat(size) { list.add(parcelableCreator<PaymentMethod>().createFromParcel(parcel)) }
                list
            },
            created = parcel.readString(),
            completionDate = parcel.readString(),
            billingAddress = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
            shippingAddress = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
            shipments = if (parcel.readInt() == 0) null else {
                // The shipments list uses the same layout as paymentMethods: a flag, a size, then
                // the elements.
                val size = parcel.readInt()
                val list = ArrayList<Shipments>(size)
                repeat(size) { list.add(parcelableCreator<Shipments>().createFromParcel(parcel)) }
                list
            },
            totalServiceFee = if (parcel.readInt() == 0) null else parcel.readDouble(),
            totalShipmentfee = if (parcel.readInt() == 0) null else parcel.readDouble(),
            totalCustomsFee = if (parcel.readInt() == 0) null else parcel.readDouble(),
            totalDiscount = if (parcel.readInt() == 0) null else parcel.readDouble(),
            subTotalPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
            orderLineItems = if (parcel.readInt() == 0) null else {
                // orderLineItems is the last field written, so reading it consumes the final bytes
                // of this order.
                val size = parcel.readInt()
                val list = ArrayList<OrderLineItems>(size)
                repeat(size) { list.add(parcelableCreator<OrderLineItems>().createFromParcel(parcel)) }
                list
            },
        )
        /**
         * Returns an array of nulls that the framework fills in when it unparcels arrays of
         * orders.
         */
        override fun newArray(size: Int) = arrayOfNulls<Order?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = Creator()
    }
}

package com.lanvifen.androidapp.ui.cart.editProduct

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.productlisting.CartEvent
import cart.callbacks.CartItemQuantityEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Edits one cart line (the "state" argument): a tap on a quantity sends CartItemQuantityEvent and
 * EditProductUpdatedEvent, Remove sends EditProductRemoveEvent, and closing sends
 * EditProductClosedEvent, all through [callback] (the cart screen's dispatch).
 */
class CartEditProductBottomSheet : BottomSheetDialogFragment() {

    var callback: (CartEvent) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val cartItem = requireArguments().getParcelable<CartEditProductBottomSheetState>("state")?.cartItem
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(requireContext()).apply { text = cartItem?.name })
        if (cartItem != null) {
            for (quantity in 1..10) {
                root.addView(Button(requireContext()).apply {
                    text = quantity.toString()
                    isSelected = cartItem.quantity == quantity
                    setOnClickListener {
                        callback(CartItemQuantityEvent(cartItem, quantity))
                        callback(EditProductUpdatedEvent)
                        dismiss()
                    }
                })
            }
            root.addView(Button(requireContext()).apply {
                text = "Remove"
                setOnClickListener {
                    callback(EditProductRemoveEvent(cartItem))
                    dismiss()
                }
            })
        }
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback(EditProductClosedEvent)
    }
}

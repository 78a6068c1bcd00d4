package com.lanvifen.androidapp.ui.checkout.receipt

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductDetailContentBinding
import app.receipt.ReceiptOrderCollector
import app.receipt.ReceiptViewModel
import com.lanvifen.androidapp.data.model.Order
import app.ui.adapters.MultiTypeAdapter

// The receipt screen's names for the views of its layout's binding (fragment_receipt builds a
// ProductDetailContentBinding, whose view model field is mViewModel).
val ProductDetailContentBinding.viewModel: ReceiptViewModel? get() = mViewModel
val ProductDetailContentBinding.reviewsRecyclerView: RecyclerView get() = recyclerView
val ProductDetailContentBinding.primaryButton: Button get() = shopButton
val ProductDetailContentBinding.secondaryButton: Button get() = reviewButton

/** Shows or hides the receipt's progress (a View visibility). */
fun ReceiptFragment.setIsLoading(visibility: Int) {
    binding?.progressBar?.visibility = visibility
}

/** The order-line list's adapter, which initViews sets up before any order arrives. */
val ReceiptFragment.productAdapter: MultiTypeAdapter get() = adapter!!

/** With the order confirmed, collects the shop list for it. */
suspend fun ReceiptFragment.handleSalesLoaded(order: Order) = ReceiptOrderCollector(viewModel as ReceiptViewModel, order)()

/** The review listener (an OnCompleteListener of any result) on the review flow's task. */
@Suppress("UNCHECKED_CAST")
fun <T> com.google.android.gms.tasks.Task<T>.addOnCompleteListener(listener: app.auth.ReviewRequestListener): com.google.android.gms.tasks.Task<T> =
    addOnCompleteListener(listener as com.google.android.gms.tasks.OnCompleteListener<T>)

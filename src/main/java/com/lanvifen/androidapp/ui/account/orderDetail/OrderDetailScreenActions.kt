package com.lanvifen.androidapp.ui.account.orderDetail

import androidx.lifecycle.viewModelScope
import app.orderdetail.OrderDetailLoader
import app.orderdetail.OrderDetailViewModel
import kotlinx.coroutines.launch

/** Requests the order [orderNumber]; the result reaches resultLiveData (ResultObserver kind 16). */
fun OrderDetailViewModel.getOrderDetail(orderNumber: String?) {
    val number = orderNumber ?: return
    viewModelScope.launch { OrderDetailLoader(this@getOrderDetail, number).load() }
}

package app.flow

import androidx.paging.PagingData

/** A page stream that the list adapters submit (the name the liked-items list imports it under). */
typealias ProductDetailViewModel = PagingData<Any>

package app.flow

import androidx.paging.PagingData
import com.lanvifen.androidapp.data.model.Product

/** A page stream that the list adapters submit (the name the liked-items list imports it under). */
typealias ProductDetailViewModel = PagingData<Product>

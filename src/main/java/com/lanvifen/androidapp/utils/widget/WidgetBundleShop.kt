/*
 * Hosts a list of bundle products under a title. The list is wired to a SearchResultsAdapter with
 * spacing at construction, and a ProductListingAdapter listener is kept for callers to read.
 */
package com.lanvifen.androidapp.utils.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanvifen.androidapp.R
import app.databinding.PagerIndicatorBindingBase as WidgetBundleShopBinding
import app.livedata.SpacingItemDecoration
import extensions.layoutInflater
import listing.ProductListingAdapter
import search.SearchResultsAdapter
import app.data.flow.ResultObserver

class WidgetBundleShop(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    val binding =
        DataBindingUtil.inflate<WidgetBundleShopBinding>(
            context.layoutInflater(),
            R.layout.widget_bundle_shop,
            this,
            true
        )

    /**
     * Initializers run in declaration order, so binding and this adapter exist before the init
     * block below uses them.
     */
    private val adapter = SearchResultsAdapter(eventListener = ResultObserver(this, 11))

    // The list's adapter under the name the pager scroll listener reads it by.
    val bundleShopAdapter: SearchResultsAdapter
        get() = adapter

    @JvmField
    var listener: ProductListingAdapter? = null

    fun setListener(listener: ProductListingAdapter) {
        this.listener = listener
    }

    init {
        binding.listView.apply {
            // Inside apply, a bare adapter would mean the RecyclerView's own property, hence the
            // qualified this.
            adapter = this@WidgetBundleShop.adapter
            isNestedScrollingEnabled = false
            addItemDecoration(SpacingItemDecoration(context))
        }
    }

    fun setTitle(title: String) {
        binding.footerView.text = title
    }
}

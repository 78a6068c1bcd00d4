/*
 * Maps the filter screen's binding views to the names its callers use, and adds small helpers for
 * the facet row view and the analytics tracker. Each property returns a view of the same binding.
 * Several names return one view, so a change made through one name shows through the others.
 */
package app.filter.callbacks

import android.view.View
import android.widget.TextView
import app.analytics.AnalyticsTracker
import app.databinding.FilterScreenBindingBase
import com.lanvifen.androidapp.utils.widget.FilterFacetItemView

// The filter screen's views under the names its callers use (fragment_filter's binding).

val FilterScreenBindingBase.categoryFacet1View get() = genderFilterLayout
/**
 * Each of these pairs resolves to one layout: the facet view name and its text name return the
 * same binding field.
 */
val FilterScreenBindingBase.tvCategory get() = genderFilterLayout
val FilterScreenBindingBase.productGroupFacetView get() = productTypeFilterLayout
val FilterScreenBindingBase.tvProductGroup get() = productTypeFilterLayout
val FilterScreenBindingBase.sizesFacet1View get() = sizeFilterLayout
val FilterScreenBindingBase.tvSize get() = sizeFilterLayout
val FilterScreenBindingBase.colorFacet1View get() = colorFilterLayout
val FilterScreenBindingBase.tvColor get() = colorFilterLayout
val FilterScreenBindingBase.brandFacet2View get() = sleeveFilterLayout
val FilterScreenBindingBase.tvBrand get() = sleeveFilterLayout

/** The sort section and its list. */
val FilterScreenBindingBase.firstLayout get() = appliedSortLayout
val FilterScreenBindingBase.listView get() = appliedSortListView
val FilterScreenBindingBase.rvSortFilter get() = appliedSortListView

/** The "type of" (sub-category) section and its list. */
val FilterScreenBindingBase.thirdLayout get() = secondaryListLayout
val FilterScreenBindingBase.typeOfListView get() = secondaryListView
val FilterScreenBindingBase.rvProductFilter get() = secondaryListView

/** The price section: title, range text, slider, and the row shown when the range is a point. */
val FilterScreenBindingBase.contentLayout get() = contentParentLayout
val FilterScreenBindingBase.priceValueText: TextView get() = tvSubCategoriesLabel
/**
 * priceTextValue and titleText, further down, both return priceRangeSliderMaxValue.
 */
val FilterScreenBindingBase.priceTextValue: TextView get() = priceRangeSliderMaxValue
val FilterScreenBindingBase.priceSlider get() = appliedPriceRangeSlider
val FilterScreenBindingBase.secondLayout get() = appliedSortSelectionLayout

/**
 * labelText and tvResetFilter both return applyFilterButton, and btnApplyFilter and applyButton
 * both return clearFilterButton.
 */
val FilterScreenBindingBase.labelText: TextView get() = applyFilterButton
val FilterScreenBindingBase.progressBar get() = contentProgressBar
val FilterScreenBindingBase.tvResetFilter get() = applyFilterButton
val FilterScreenBindingBase.btnApplyFilter get() = clearFilterButton
val FilterScreenBindingBase.applyButton get() = clearFilterButton

fun FilterFacetItemView.setDescriptionText(text: String?) { descriptionText = text }

fun FilterFacetItemView.setCountText(text: String?) { countText = text }

/**
 * The click lands on the row's container when it has one, and otherwise on the row itself; the
 * listener gets whichever view was tapped.
 */
fun FilterFacetItemView.setOnFacetClickListener(listener: (View) -> Unit) {
    (container ?: this).setOnClickListener { listener(it) }
}

/**
 * Forwards the name first and the class second, the same order trackScreenView takes.
 */
fun AnalyticsTracker.trackScreen(screenName: String, screenClass: String) = trackScreenView(screenName, screenClass)

val FilterScreenBindingBase.titleText: TextView get() = priceRangeSliderMaxValue

/*
 * Inflates layouts in a themed Robolectric context and wraps each root in its generated binding
 * class. inflate checks the tag that data binding stamps on a root that is not yet bound.
 * assertBound checks that each given view was found and that the binding replaced the root's tag.
 * It also checks that the binding can be looked up from the root and that a binding pass
 * completes. The second test binds a SortViewModel and follows a change in its observable field
 * into the text view.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.adapter2.SortViewModel
import com.lanvifen.androidapp.BR
import com.lanvifen.androidapp.data.model.SortItem
import com.lanvifen.androidapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The layouts that DataBinderMapperImpl maps inflate into the binding class it builds for them,
 * with every view the binding reads found and the root tagged with the binding.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /**
     * AppTheme is applied so that theme attributes used in the layouts resolve during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun inflate(layout: Int, name: String): View {
        // attachToRoot is false: the FrameLayout only supplies layout params, so the returned view
        // is the layout's own root.
        val root = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)
        assertEquals("layout/${name}_0", root.tag)
        return root
    }

    private fun assertBound(binding: ViewDataBinding, vararg views: View?) {
        // Each view the constructor looked up by id must be non-null, so a layout that lacks one
        // of them fails here.
        views.forEach { assertNotNull(it) }
        // A null tag shows that constructing the binding consumed the layout tag on this root.
        assertNull(binding.root.tag)
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun screensAndRowsInflateIntoTheirBindings() {
        val loading = LoadingIndicatorBinding(inflate(R.layout.fragment_black_loading, "fragment_black_loading"))
        assertBound(loading, loading.progressIndicator)

        val quantity = FragmentCartQuantityBottomSheetBinding(
            inflate(R.layout.fragment_cart_quantity_bottom_sheet, "fragment_cart_quantity_bottom_sheet"))
        assertBound(quantity, quantity.backIcon, quantity.divider, quantity.actionIcon, quantity.titleText,
            quantity.subtitleText, quantity.itemsList)

        val size = IconListItemBindingImpl(inflate(R.layout.fragment_cart_size_bottom_sheet, "fragment_cart_size_bottom_sheet"))
        assertBound(size, size.iconImage, size.divider, size.arrowImage, size.subtitleText, size.contentLayout,
            size.titleText, size.itemList, size.textView)

        val measurements = RecyclerListBinding3(
            inflate(R.layout.fragment_measurements_bottom_sheet, "fragment_measurements_bottom_sheet"))
        assertBound(measurements, measurements.dividerView, measurements.recyclerView, measurements.emptyText)

        val header = CategoryTreeHeaderBinding(inflate(R.layout.item_filter_sticky_brand, "item_filter_sticky_brand"))
        assertBound(header, header.textHeader)
    }

    @Test
    fun boundViewModelIsWrittenIntoTheViewAndFollowed() {
        val binding = SortItemBinding(inflate(R.layout.item_filter_sort, "item_filter_sort"))
        val model = SortViewModel()
        model.itemHolder.set(SortItem(id = "price", text = "Price"))
        // setVariable returns true only when the binding declares a variable with this id.
        assertEquals(true, binding.setVariable(BR.viewModel, model))
        binding.executePendingBindings()
        // The text only appears after executePendingBindings, because bindings are applied in a
        // pass rather than when the variable is set.
        assertEquals("Price", binding.textView.text.toString())

        // A new value in the observed field marks the binding dirty and the next pass redraws.
        model.itemHolder.set(SortItem(id = "name", text = "Name"))
        assertEquals(true, binding.hasPendingBindings())
        binding.executePendingBindings()
        assertEquals("Name", binding.textView.text.toString())
    }
}

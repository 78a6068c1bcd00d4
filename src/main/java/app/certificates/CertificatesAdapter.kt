/*
 * Binds MaterialCertificates rows, filling the texts, an optional image and a row of composition
 * chips. createItemBinding inflates each row with its own CertificatesViewModel and a click
 * action. bindItem then hands the item to that view model's holder and fills the views. For
 * compositions, it posts a CompositionsWidthTask that writes a width into a shared IntRef. A
 * coroutine then waits 100 ms, reads that width, and shows only the chips that fit, plus a "+N"
 * chip for the rest.
 */
package app.certificates

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.bridge.EventDispatchAdapter
import app.checkout.options.DispatchAction
import app.databinding.CertificatesBinding
import app.databinding.CertificatesBindingBase
import app.support2.PaymentViewUtils
import app.ui.base.BindingListAdapter
import images.loadFromUrl
import app.certificates.CompositionsWidthTask
import com.lanvifen.androidapp.data.model.MaterialCertificates
import com.lanvifen.androidapp.data.model.diff.CertificatesDiffCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CertificatesAdapter(
    @JvmField val listener: (Any?) -> Any?,
    @JvmField val showCompositions: Boolean
) : BindingListAdapter(CertificatesDiffCallback(), 0) {

    /** The certificate rows' click listener, as the row actions name it. */
    val onCertificateClick: (Any?) -> Any? get() = listener

    override fun bindItem(binding: ViewDataBinding, i: Int) {
        val b = binding as? CertificatesBindingBase

        // Bindings of any other type are left unchanged.
        if (b == null) {
            return
        }

        val item = itemAt(i) as MaterialCertificates?
        val vm = b.viewModel

        if (vm != null) {
            val holder = vm.holder

            if (holder != null) {
                holder.set(item)
            }
        }

        val subtitle = item?.name
        b.subtitleText.text = subtitle

        b.titleText.text = item?.description

        val imageUrl = item?.imageUrl
        val isEmpty = imageUrl.isNullOrEmpty()

        // A null or empty URL skips loading and hides the image view.
        if (!isEmpty) {
            val imageView = b.imgItemViewMaterialIcon

            imageView.visibility = View.VISIBLE

            imageView.loadFromUrl(item?.imageUrl)
        } else {
            b.imgItemViewMaterialIcon.visibility = View.GONE
        }

        val compView = b.compositions
        compView.visibility = if (showCompositions) View.VISIBLE else View.GONE

        // The item must be non-null from here on; the !! throws otherwise.
        val compositions = item!!.compositions
        // The row is cleared before checking the new item, so a recycled row never keeps chips
        // from an earlier item, even when this item has none.
        compView.binding.container.removeAllViews()
        if (!compositions.isNullOrEmpty()) {
            val cutWidth = Ref.IntRef()

            // post queues the task on the view's message queue, so it runs after this bind
            // returns, not before the coroutine below is launched.
            compView.post(CompositionsWidthTask(2, cutWidth, b))

            val viewModel = b.viewModel

            if (viewModel != null) {
                viewModel.viewModelScope.launch {
                    // The delay gives the posted task time to fill cutWidth. The coroutine reads
                    // whatever value is there at that moment, starting from 0.
                    delay(100)

                    val data = item.compositions!!
                    val cuttedWidth = cutWidth.element
                    val widget = b.compositions

                    // Shows the items that fit into the measured width and a "+N" item for the rest
                    if (data.isNotEmpty()) {
                        val widgetBinding = widget.binding
                        widgetBinding.container.removeAllViews()
                        val views = ArrayList<View>()
                        data.forEachIndexed { index, text ->
                            views.add(widget.createItemView(index, text))
                        }
                        val fitting = ArrayList<View>()
                        var usedWidth = 0
                        for (view in views) {
                            // Widths accumulate and never shrink, so once the running sum passes
                            // cuttedWidth every later view is skipped, and fitting is always a
                            // leading run. For example, widths 100, 80 and 90 against 200 give
                            // sums 100, 180 and 270, so two views fit.
                            usedWidth += view.measuredWidth
                            if (usedWidth <= cuttedWidth) {
                                fitting.add(view)
                            }
                        }
                        // When some views are left out, the last fitting view is replaced by "+N",
                        // where N counts the views not shown. For example, 5 views with 2 fitting
                        // keep one view and add "+4". If the trimmed row still reaches
                        // cuttedWidth, the chip and one more view are dropped and "+N" is
                        // recomputed, here giving "+5".
                        if (fitting.size != views.size) {
                            val trimmed = fitting.toMutableList()
                            trimmed.removeAt(trimmed.lastIndex)
                            trimmed.add(
                                widget.createItemView(
                                    -987654,
                                    "+" + (views.size - trimmed.size) + " " + widget.context.resources.getString(2132017565)
                                )
                            )
                            var trimmedWidth = 0
                            for (view in trimmed) {
                                trimmedWidth += view.measuredWidth
                            }
                            if (trimmedWidth >= cuttedWidth) {
                                trimmed.removeAt(trimmed.lastIndex)
                                trimmed.removeAt(trimmed.lastIndex)
                                trimmed.add(
                                    widget.createItemView(
                                        -987654,
                                        "+" + (views.size - trimmed.size) + " " + widget.context.resources.getString(2132017565)
                                    )
                                )
                            }
                            fitting.clear()
                            fitting.addAll(trimmed)
                        }
                        // Only the chosen views are attached; the other created views are
                        // discarded.
                        for (view in fitting) {
                            widgetBinding.container.addView(view)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each row binding gets a fresh CertificatesViewModel, whose holder bindItem fills later.
     */
    override fun createItemBinding(parent: ViewGroup, i: Int): ViewDataBinding {
        val v = CertificatesViewModel()
        val layoutInflater = PaymentViewUtils.getLayoutInflater(parent)
        CertificatesBindingBase.LOCAL_FIELD_COUNT
        val binding = DataBindingUtil.inflate<CertificatesBindingBase>(layoutInflater, 2131558600, parent, false)
        val certBinding = binding as CertificatesBinding
        certBinding.viewModel = v
        // Root clicks go through setOnSafeClickListener to a DispatchAction built from this
        // binding and adapter.
        PaymentViewUtils.setOnSafeClickListener(certBinding.rootView, DispatchAction(14, certBinding, this))
        return certBinding
    }
}

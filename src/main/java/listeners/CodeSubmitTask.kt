package listeners

import android.view.View
import app.product.adapter.ProductMaterialAdapter

/**
 * A material card's click (kind 1): the clicked position becomes the selected one, and the list
 * is redrawn so that only that card shows its tick and description.
 */
class CodeSubmitTask(
    private val adapter: ProductMaterialAdapter,
    private val position: Int,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
    }
}

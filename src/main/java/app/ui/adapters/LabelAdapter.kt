/*
 * Renders a single text row in one of two ways. It fills the {0} placeholder in pattern with
 * value, or it joins value and suffix with a space. The row count is always one, and visible only
 * decides whether bind sets any text.
 */
package app.ui.adapters

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.SingleTextBinding
import app.extensions.ContextUtils
import app.ui.adapters3.GiftCardListAdapterBase
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemViewHolder
import com.lanvifen.androidapp.R

class LabelAdapter : GiftCardListAdapterBase() {

    var pattern: String? = null
    var suffix: String? = null
    var value: String? = null
    var useFormat = false
    var visible = false

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val t = holder as LabelHolder

        // When visible is false the row is still created and bound, but its text is left
        // untouched.
        if (t.parent.visible) {
            val b = t.parent.useFormat
            t.binding.apply {
                if (b) {
                    // Both pattern and value must be non-null here or !! throws. For example, "{0}
                    // items" with value "12" gives "12 items".
                    textView.text = t.parent.pattern!!.replace("{0}", t.parent.value!!)
                } else {
                    // Plain string concatenation turns a null part into "null", so value "5" with
                    // no suffix gives "5 null".
                    textView.text = t.parent.value + " " + t.parent.suffix
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder{
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            ContextUtils.getLayoutInflater(parent.context),
            R.layout.item_total_count, parent, false, null
        ) as SingleTextBinding
        return LabelHolder(this, binding)
    }
}

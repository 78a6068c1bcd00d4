/*
 * Shows one message row, or none when visible is false, built from a template with value passed to
 * AppUtils.boldHighlightMatch for bolding. Every field used must be set before the row binds:
 * secondValue is non-null asserted and picks the template, and value and the chosen template are
 * asserted too.
 */
package app.ui.adapters

import app.databinding.LabelBinding
import app.helpers.ColorResolver
import app.util3.AppUtils
import app.ui.adapters3.GiftCardListAdapterBase
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanvifen.androidapp.R

class TemplateTextAdapter : GiftCardListAdapterBase() {

    var template: String? = null
    var value: String? = null
    var visible: Boolean = false
    var defaultTemplate: String? = null
    var secondValue: String? = null

    /**
     * The count is 1 or 0, so a bound holder is always at position 0.
     */
    override fun getItemCount(): Int = if (visible) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as TemplateViewHolder

        // A non-blank secondValue selects template with {0} and {1}; a blank one, including empty,
        // selects defaultTemplate; a null one throws.
        if (!holder.adapter.secondValue!!.isBlank())
            // The two characters backslash and n become a real line break only in this branch. For
            // example, "No {0} in {1}" with "cat" and "toys" gives "No cat in toys".
            holder.binding.textView.text = AppUtils.boldHighlightMatch(
                holder.adapter.template!!
                    .replace("{0}",  holder.adapter.value!!)
                    .replace("{1}",  holder.adapter.secondValue!!)
                    .replace("\\n", "\n")
            , holder.adapter.value!!)
        else
            holder.binding.textView.text = AppUtils.boldHighlightMatch(
                holder.adapter.defaultTemplate!!.replace("{0}", holder.adapter.value!!),
                holder.adapter.value!!
            )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent.context
        // The holder keeps a reference to this adapter so that binding reads its current fields.
        val from = ColorResolver.inflaterOf(context)
        return TemplateViewHolder(
            this,
            DataBindingUtil.inflate<ViewDataBinding>(
                from,
                R.layout.item_no_result,
                parent,
                false,
                null
            ) as LabelBinding
        )
    }
}

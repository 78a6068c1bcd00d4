/*
 * Binds size-guide rows. The fixed viewType picks one layout for every holder, and each bind
 * checks the row's class to decide which binding to fill. The caller supplies the diff callback.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LabelTripleBaseBinding
import app.databinding.TwoTextBinding2
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart.adapter.ConversionChartAdapterDTO
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.measurements.adapter.MeasurementsAdapterDTO

/**
 * A list of one row kind, chosen by [viewType]: 4 the size guide's conversion rows
 * (item_conversion_chart: our size, the other system's size), 5 its measurement rows
 * (item_measurements_chart: name, value, or the closing hint).
 */
class SingleTypeRecyclerViewAdapter(diffCallback: DiffUtil.ItemCallback<Any>, private val viewType: Int) :
    ListAdapter<Any, SingleTypeRecyclerViewAdapter.RowHolder>(diffCallback) {

    /**
     * Keeps the binding as its base type; onBindViewHolder casts it to match each row's class.
     */
    class RowHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RowHolder {
        /**
         * RecyclerView's type argument is ignored. A viewType of 4 gives the conversion layout,
         * and any other value gives the measurements layout.
         */
        val layout = if (viewType == 4) R.layout.item_conversion_chart else R.layout.item_measurements_chart
        return RowHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // Rows of any other class are not bound, so the holder keeps the text it showed before.
        when (val row = getItem(position)) {
            is ConversionChartAdapterDTO -> (holder.binding as TwoTextBinding2).apply {
                titleView.text = row.ourSize
                subtitleView.text = row.measurement
            }
            is MeasurementsAdapterDTO -> (holder.binding as LabelTripleBaseBinding).apply {
                chipLabelOne.text = row.measurementInfo
                chipLabelTwo.text = row.measurementSize
                chipLabelThree.text = row.hintText
                // GONE removes the hint from layout when hintText is empty. Setting it on every
                // bind also resets holders recycled from a row that had a hint.
                chipLabelThree.visibility = if (row.hintText.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}

package app.ui.adapter2

import android.view.View
import com.lanvifen.androidapp.utils.widget.FilterFacetItemView

// FacetAdapter's name for its row's click listener (FilterFacetItemView).

/** A tap on the row hands the tapped view to [action]. */
internal fun FilterFacetItemView.setOnFacetClickListener(action: (View) -> Any?) =
    setOnClickListener { action(it) }

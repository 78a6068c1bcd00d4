package app.ui.adapters3

import androidx.recyclerview.widget.RecyclerView

/** A list adapter over plain view holders. */
typealias GiftCardListAdapterBase = RecyclerView.Adapter<RecyclerView.ViewHolder>

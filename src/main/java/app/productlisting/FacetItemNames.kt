package app.productlisting

import app.databinding.FilterFacetItemBinding
import app.ui.adapter2.FacetAdapter
import app.ui.adapter2.FacetViewState

// The names ActionDispatcher kind 13 (a facet row click) reads on the facet list's row parts.

internal val FilterFacetItemBinding.viewState: FacetViewState? get() = mItemViewModel

internal val FacetViewState.facetField get() = facet

internal val FacetAdapter.onFacetClick get() = listener

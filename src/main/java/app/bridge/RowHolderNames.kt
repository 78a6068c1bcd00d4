// The list rows' bindings and holders under the names ViewActionListener's row clicks read
// (the holder's observable item: value / item).
package app.bridge

import androidx.databinding.ObservableField
import app.databinding.ItemBindingBase
import app.ui.adapter2.CategoryItemState
import app.ui.adapter2.FacetViewModel
import app.ui.adapter2.FacetViewModel2
import app.ui.adapters2.ObservableStateHolderD
import app.ui.adapters2.ObservableStateHolderH

@Suppress("UNCHECKED_CAST")
internal val ObservableStateHolderD.value: ObservableField<Any?> get() = state as ObservableField<Any?>

@Suppress("UNCHECKED_CAST")
internal val ObservableStateHolderD.item: ObservableField<Any?> get() = state as ObservableField<Any?>

internal val CategoryItemState.item get() = observable

internal val FacetViewModel.item get() = facetItem

internal val FacetViewModel2.item get() = itemHolder

internal val ItemBindingBase.viewModel get() = item

@Suppress("UNCHECKED_CAST")
internal val ObservableStateHolderH.value: ObservableField<Any?> get() = state as ObservableField<Any?>

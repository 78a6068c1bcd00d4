// Names the decompiled hubs of this package call on androidx lifecycle, databinding and appcompat members.
package app.bridge

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

internal fun <T> ObservableField<T>.d(value: T) = set(value)

internal fun <T> MutableLiveData<T>.k(value: T) = setValue(value)

// SearchView's query text field (its shrunk mSearchSrcTextView).
internal val androidx.appcompat.widget.SearchView.p: androidx.appcompat.widget.SearchView.SearchAutoComplete
    get() = findViewById(androidx.appcompat.R.id.search_src_text)

/*
 * Routes one callback value to a handler picked by kind, with target cast to the type that handler
 * needs. Kind 0 and kind 2 feed row lists to a fragment's adapter. Kind 1 turns an AuthResult into
 * FavoritesViewModel events, kind 3 flags a DiskCache write failure, and any other kind fills the
 * size list and wires its RecyclerView. If target or value does not match the type for its kind,
 * the cast throws ClassCastException.
 */
package sizeguide.conversionchart

import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import app.favorites.FavoritesViewModel
import app.log.ObjectPools
import app.databinding.ListHeaderBinding
import retrofit2.Response
import errors.IllegalStateError
import cache.DiskCache
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart.ConversionChartBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart.adapter.ConversionChartAdapterDTO
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.measurements.MeasurementsBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.SizeListBottomSheetFragment
import java.io.IOException
import com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.adapter.SizeListAdapterDTO as SizeListBottomSheetDTO

/** Shared callback; [kind] selects what is done with [target] and the received value. */
class ConversionChartCallback2(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Every branch starts with an unchecked cast, so kind alone decides which types are
        // expected.
        when (kind) {
            0 -> {
                val it = value as List<ConversionChartAdapterDTO>
                (target as ConversionChartBottomSheetFragment).adapter.submitList(it)
            }
            1 -> {
                val t = value as AuthResult
                // LoadingState is compared by equality, while ErrorState and SuccessState are
                // checked by type.
                val isLoadTriggered = t == LoadingState
                target as FavoritesViewModel

                if (isLoadTriggered) {
                    ObjectPools.pool.broadcast()
                    // While loading, navigationEvents gets Pair(true, ""), the same shape as an
                    // empty success with no count header.
                    target.navigationEvents.value = Pair(true, "")
                } else {
                    if (t is ErrorState) {
                        val errorMessage = t.error

                        ObjectPools.pool.broadcast()
                        target.messageEvents.value = true
                    } else if (t == EmptyState) {
                        ObjectPools.pool.broadcast()
                    } else if (t is SuccessState) {
                        // A SuccessState whose data is not a retrofit Response throws
                        // ClassCastException here.
                        val response = t.data as Response<*>
                        // If the X-Total-Count header is missing, the count becomes an empty
                        // string, which also goes to analytics.
                        val totalItems = response.raw().headers["X-Total-Count"] ?: ""
                        // A null or empty body makes the first element true: an empty list with
                        // header "3" gives Pair(true, "3").
                        val data = response.body() as Collection<*>?
                        target.navigationEvents.value = Pair(data == null || data.isEmpty(), totalItems)
                        target.analyticsHelper.setLikeCountProperty(totalItems)
                    } else {
                        // Any AuthResult outside the four handled states ends in an exception.
                        throw IllegalStateError(0)
                    }
                }
            }
            2 -> {
                val it = value as List<Pair<String, String>>
                (target as MeasurementsBottomSheetFragment).adapter.submitList(it)
            }
            3 -> {
                value as IOException
                (target as DiskCache).writeFailed = true
            }
            else -> {
                val it = value as List<SizeListBottomSheetDTO>
                (target as SizeListBottomSheetFragment).apply {
                    adapter.submitList(it)
                    (binding as ListHeaderBinding?)?.list?.also {
                        // The adapter is attached only when the binding and its list are non-null.
                        it.adapter = adapter
                        it.setHasFixedSize(true)
                    }
                }
            }
        }
    }
}

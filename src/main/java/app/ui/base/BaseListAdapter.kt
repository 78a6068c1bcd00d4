/*
 * RecyclerView adapter base that feeds paged data through an AsyncPagingDataDiffer and binds rows
 * with data binding. submitData hands pages to the differ, which diffs on Dispatchers.Default and
 * reports changes to this adapter through AdapterListUpdateCallback on the main dispatcher. Item
 * count and item lookups read from the differ. Subclasses supply the binding for each view type
 * and bind rows by position.
 */
package app.ui.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.flow.AdapterLoadStateListener
import androidx.paging.AsyncPagingDataDiffer as PagingDataDiffer
import androidx.paging.ItemSnapshotList as ItemSnapshot
import androidx.paging.PagingData
import androidx.recyclerview.widget.AdapterListUpdateCallback
import app.flow.RestorationObserver
import com.lanvifen.androidapp.R
import kotlinx.coroutines.Dispatchers
import androidx.recyclerview.widget.DiffUtil.ItemCallback as DiffItemCallback
import androidx.recyclerview.widget.RecyclerView.Adapter as GiftCardListAdapterBase
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy as EmptyPolicy

/**
 * @param callback The diff callback to support DiffUtils in the recycler view.
 */
abstract class BaseListAdapter<T : Any>(callback: DiffItemCallback<T>) :
    GiftCardListAdapterBase<BindingViewHolder>() {

    /**
     * False until setStateRestorationPolicy is called; any call sets it and switches the policy to
     * ALLOW, whatever value is passed.
     */
    var stateRestoreAllowed = false

    val differ = PagingDataDiffer(
        diffCallback = callback,
        updateCallback = AdapterListUpdateCallback(this),
        mainDispatcher = Dispatchers.Main,
        workerDispatcher = Dispatchers.Default,
    )

    override fun setStateRestorationPolicy(v: EmptyPolicy) {
        stateRestoreAllowed = true
        super.setStateRestorationPolicy(EmptyPolicy.ALLOW)
    }

    init {
        // Calls super directly, bypassing the override, so the adapter starts with PREVENT and
        // stateRestoreAllowed stays false.
        super.setStateRestorationPolicy(EmptyPolicy.PREVENT)
        registerAdapterDataObserver(RestorationObserver(this, 0))
        differ.addLoadStateListener(AdapterLoadStateListener(this))
    }

    /**
     * Submits data to be diff based on the [callback]. Inject the collectible [pagingData].
     */
    suspend fun submitData(pagingData: PagingData<T>) {
        differ.submitData(pagingData)
    }

    /**
     * @suppress
     */
    final override fun getItemCount(): Int {
        return differ.itemCount
    }

    final override fun getItemId(i: Int): Long {
        return -1L
    }

    /**
     * @suppress
     */
    final override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binder = holder
        // The position is stored on the root under R.id.itemIdTag, so code holding only the view
        // can read it back.
        binder.binding.root.setTag(R.id.itemIdTag, position)
        bindItem(binder.binding, position)
    }

    /**
     * @suppress
     */
    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder {
        return BindingViewHolder(createBinding(parent, viewType))
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding

    abstract fun bindItem(binding: ViewDataBinding, position: Int)
    fun getItemAt(i: Int): T? {
        // Returns null for placeholders and may prompt the differ to load pages near i; snapshot
        // reads the loaded items without that prompt.
        return differ.getItem(i)
    }

    fun snapshot(): ItemSnapshot<T> {
        return differ.snapshot()
    }
}

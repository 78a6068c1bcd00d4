/*
 * Abstract base for a start-feed screen binding. It holds typed references to the screen's header,
 * search view, two lists, scroll and refresh containers, progress bar, error view and two texts,
 * plus the ProductListingViewModel. The constructor only stores the views it is given. It reserves
 * one local observable slot, which StartFeedBinding fills with the products live data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.WidgetErrorView;

import app.bridge.ProductListingViewModel;

public abstract class SearchFeedBinding extends androidx.databinding.ViewDataBinding
{
    /**
     * Set by StartFeedBinding.u(). That subclass's executeBindings() reads its products field to fill
     * logoSubtext.
     */
    public ProductListingViewModel mStartFeed;
    public final View headerView;
    public final WidgetErrorView errorView;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final ContentLoadingProgressBar progressBar;
    /**
     * The only view that StartFeedBinding.executeBindings() writes.
     */
    public final MaterialTextView logoSubtext;
    public final ConstraintLayout contentLayout;
    /**
     * A second list, held apart from recyclerView.
     */
    public final RecyclerView secondRecyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleText;

    public SearchFeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, View headerView,
            WidgetErrorView errorView, NestedScrollView scrollView, RecyclerView recyclerView, SearchView searchView,
            ContentLoadingProgressBar progressBar, MaterialTextView logoSubtext, ConstraintLayout contentLayout,
            RecyclerView secondRecyclerView, SwipeRefreshLayout swipeRefresh, TextView titleText) {
        // One local observable slot, id 0, which matches StartFeedBinding's
        // updateLiveDataRegistration(0, ...).
        super(bindingComponent, view, 1);
        this.headerView = headerView;
        this.errorView = errorView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.progressBar = progressBar;
        this.logoSubtext = logoSubtext;
        this.contentLayout = contentLayout;
        this.secondRecyclerView = secondRecyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
    }
}

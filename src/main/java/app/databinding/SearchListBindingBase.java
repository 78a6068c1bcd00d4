/*
 * Abstract base that holds a search screen's eight views, with a SearchViewModel slot, for a
 * subclass to bind. It passes 0 observable fields to ViewDataBinding, so no change tracking
 * happens here. The public final fields give callers direct access to the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import com.lanvifen.androidapp.utils.widget.WidgetErrorView;

import searchitems.SearchViewModel;

public abstract class SearchListBindingBase extends androidx.databinding.ViewDataBinding {

    public final View headerView;
    public final View footerView;
    public final SimpleErrorOrSuccess statusView;
    public final ContentLoadingProgressBar progressBar;
    public final ConstraintLayout contentLayout;
    public final RecyclerView resultsList;
    public final SearchView searchView;
    public final WidgetErrorView errorView;
    /**
     * Left null by this constructor. The subclass's setVariable() is what assigns it.
     */
    public SearchViewModel mViewModel;

    /**
     * Each view is stored exactly as passed, with no null check.
     */
    public SearchListBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, View headerView, View footerView, SimpleErrorOrSuccess statusView, ContentLoadingProgressBar progressBar, ConstraintLayout contentLayout, RecyclerView resultsList, SearchView searchView, WidgetErrorView errorView) {
        super(_bindingComponent, _root, 0);
        this.headerView = headerView;
        this.footerView = footerView;
        this.statusView = statusView;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.resultsList = resultsList;
        this.searchView = searchView;
        this.errorView = errorView;
    }
}

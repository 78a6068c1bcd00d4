/*
 * Keeps fourteen views of a list screen in public final fields, among them a swipe-to-refresh
 * container, a RecyclerView, empty-state and loading groups, a progress bar and error widgets.
 * viewModel is the one mutable member. ListScreenBinding2.setVariable() writes a
 * FavoritesViewModel into it, and it stays null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import com.lanvifen.androidapp.utils.widget.WidgetErrorView;

import app.favorites.FavoritesViewModel;

/**
 * Declares no dirty flags or binding logic; subclasses supply those.
 */
public abstract class ListScreenBaseBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton btnContinue;
    public final MaterialTextView emptyTitle;
    public final MaterialTextView emptyTitle1;
    public final ConstraintLayout emptyView;
    public final Group grpEmpty;
    public final Group grpLoading;
    public final ContentLoadingProgressBar loading;
    public final RecyclerView rvList;
    public final SimpleErrorOrSuccess simpleErrorOrSuccessView;
    public final SwipeRefreshLayout swipeContainer;
    public final MaterialTextView textWrlReceive;
    public final TextView tvClearCart;
    public final View viewSpace;
    public final WidgetErrorView widgetErrorView;
    public FavoritesViewModel viewModel;

    /**
     * Several parameters share a type (four MaterialTextView, two Group), so callers must keep
     * this exact order; a swapped argument still compiles but lands in the wrong field.
     */
    public ListScreenBaseBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View view, final MaterialButton btnContinue, final MaterialTextView emptyTitle, final MaterialTextView emptyTitle1, final ConstraintLayout emptyView, final Group grpEmpty, final Group grpLoading, final ContentLoadingProgressBar loading, final RecyclerView rvList, final SimpleErrorOrSuccess simpleErrorOrSuccessView, final SwipeRefreshLayout swipeContainer, final MaterialTextView textWrlReceive, final TextView tvClearCart, final View viewSpace, final WidgetErrorView widgetErrorView) {
        // The 0 reserves no observable-field slots here.
        super(_bindingComponent, view, 0);
        this.btnContinue = btnContinue;
        this.emptyTitle = emptyTitle;
        this.emptyTitle1 = emptyTitle1;
        this.emptyView = emptyView;
        this.grpEmpty = grpEmpty;
        this.grpLoading = grpLoading;
        this.loading = loading;
        this.rvList = rvList;
        this.simpleErrorOrSuccessView = simpleErrorOrSuccessView;
        this.swipeContainer = swipeContainer;
        this.textWrlReceive = textWrlReceive;
        this.tvClearCart = tvClearCart;
        this.viewSpace = viewSpace;
        this.widgetErrorView = widgetErrorView;
    }
}

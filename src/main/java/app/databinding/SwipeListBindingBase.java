/*
 * Abstract base that stores a notification list screen's six views and a NotificationViewModel
 * slot for a subclass. ViewDataBinding gets 0 observable fields, so this class watches nothing.
 * Subclasses supply all binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.notification.NotificationViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class SwipeListBindingBase extends androidx.databinding.ViewDataBinding {

    public final MaterialTextView titleView;
    public final LinearLayout containerLayout;
    public final ContentLoadingProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final MaterialTextView emptyTextView;
    /**
     * Not set by this constructor. It stays null until the subclass's setVariable() assigns it.
     */
    public NotificationViewModel mViewModel;

    /**
     * Views are stored as given, with no null check, in final public fields.
     */
    public SwipeListBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, MaterialTextView titleView, LinearLayout containerLayout, ContentLoadingProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, MaterialTextView emptyTextView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyTextView = emptyTextView;
    }
}

/*
 * Receives the fourteen views of ListScreenBaseBinding already resolved and forwards them in the
 * base order. setVariable() stores a FavoritesViewModel into the inherited viewModel field, but
 * executeBindings() only zeroes dirtyFlags. The view model therefore reaches callers through that
 * field and never through a binding expression. Every read and write of dirtyFlags happens under
 * synchronized(this).
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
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

public final class ListScreenBinding2 extends ListScreenBaseBinding {
    /**
     * Maps fourteen layout ids to slot indices 1 through 14, filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0; invalidateAll() makes it 2 and executeBindings() returns it to 0.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.list_screen2_slot3, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.list_screen2_slot5, 5);
        sViewsWithIds.put(R.id.list_screen2_slot6, 6);
        sViewsWithIds.put(R.id.retry_text, 7);
        sViewsWithIds.put(R.id.subtotal_view, 8);
        sViewsWithIds.put(R.id.list_screen2_slot9, 9);
        sViewsWithIds.put(R.id.loading_group, 10);
        sViewsWithIds.put(R.id.list_screen2_slot11, 11);
        sViewsWithIds.put(R.id.status_message, 12);
        sViewsWithIds.put(R.id.error_view, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
    }

    /**
     * Views arrive already resolved, and dirtyFlags stays 0 until invalidateAll() runs.
     */
    public ListScreenBinding2(final androidx.databinding.DataBindingComponent _bindingComponent, final View view, final MaterialButton btnContinue, final MaterialTextView emptyTitle, final MaterialTextView emptyTitle1, final ConstraintLayout emptyView, final Group grpEmpty, final Group grpLoading, final ContentLoadingProgressBar loading, final RecyclerView rvList, final SimpleErrorOrSuccess simpleErrorOrSuccessView, final SwipeRefreshLayout swipeContainer, final MaterialTextView textWrlReceive, final TextView tvClearCart, final View viewSpace, final WidgetErrorView widgetErrorView) {
        // Arguments go straight through in the base constructor's order, so any reordering there
        // must be mirrored here.
        super(_bindingComponent, view, btnContinue, emptyTitle, emptyTitle1, emptyView, grpEmpty, grpLoading, loading, rvList, simpleErrorOrSuccessView, swipeContainer, textWrlReceive, tvClearCart, viewSpace, widgetErrorView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // hasPendingBindings() turns false from here until the next invalidateAll().
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Runs outside the lock so that the library's scheduling does not hold this binding's
        // monitor.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false for every slot, since nothing is registered for observation.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object baseViewModel) {
        // The id is ignored; another type throws ClassCastException, null clears the field, and no
        // rebind is requested because nothing is bound from it.
        this.viewModel = (FavoritesViewModel) baseViewModel;
        return true;
    }
}

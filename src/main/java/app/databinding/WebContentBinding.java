/*
 * Finds the views of the web-content screen itself: mapBindings fills eight slots from the
 * inflated tree, and the private constructor casts them into the base fields. That constructor
 * then clears the root's tag, attaches the binding to the root and calls invalidateAll().
 * setVariable() stores the AnalyticsUrlHolder, and executeBindings() only resets dirtyFlags.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.CustomWebView;

import common.AnalyticsUrlHolder;

public final class WebContentBinding extends WebContentBaseBinding {
    /**
     * Seven ids map to slots 1 through 7; slot 0 is the root, which the constructor casts to
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.start_icon, 3);
        sViewsWithIds.put(R.id.web_view_title, 4);
        sViewsWithIds.put(R.id.list_item_impl_image_view, 5);
        sViewsWithIds.put(R.id.webview_follow_us, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    public WebContentBinding(final View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, null, WebContentBinding.sViewsWithIds));
    }

    private WebContentBinding(final View view, final Object[] bindings) {
        // For example, btnClose takes bindings[3], the R.id.start_icon view, and webViewBackButton
        // takes bindings[5], the R.id.list_item_impl_image_view view; slot 2, the toolbar, is not
        // passed to the base.
        super(null, view, (AppBarLayout) bindings[1], (ImageView) bindings[3], (ImageView) bindings[5], (ContentLoadingProgressBar) bindings[7], (MaterialTextView) bindings[4], (CustomWebView) bindings[6]);
        final MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
        // Every bit is set until invalidateAll() below replaces it with 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // With the root tag cleared above, this ties the binding to its root view for later
        // lookup.
        this.setRootTag(view);
        // Schedules the first executeBindings(), which returns the flags to 0.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No field is observed, so every notice is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object baseViewModel) {
        // The id is ignored; another type throws ClassCastException, and null clears the field
        // without a rebind.
        this.viewModel = (AnalyticsUrlHolder) baseViewModel;
        return true;
    }
}

/*
 * Concrete binding for a ConstraintLayout holding a CustomWebView and a loading progress bar. The
 * public constructor collects the views with mapBindings into 3 slots via idToIndex, and the
 * private one hands the progress bar (slot 2) and web view (slot 1) to WebViewBinding.
 * invalidateAll sets pendingFlags to 2 and executeBindings clears it without touching either view.
 * setVariable only type-checks a CustomerCareWebViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.lanvifen.androidapp.R;
import com.lanvifen.androidapp.utils.widget.CustomWebView;

import app.customercare.CustomerCareWebViewModel;

public final class WebViewBinding2 extends WebViewBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.webView, 1);
        idToIndex.put(R.id.progressView, 2);
    }

    /**
     * -1 keeps every bit dirty until the first executeBindings().
     */
    public long pendingFlags = -1L;

    public WebViewBinding2(final View view) {
        // 3 slots: the root at 0, webView at 1 and progressView at 2.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, idToIndex));
    }

    private WebViewBinding2(final View inRoot, final Object[] objects) {
        super(null, inRoot, (ContentLoadingProgressBar) objects[2], (CustomWebView) objects[1]);
        // The root's tag is cleared before setRootTag ties the view to this binding.
        final ConstraintLayout root = (ConstraintLayout) objects[0];
        root.setTag(null);
        this.setRootTag(inRoot);
        // Overwrites the -1 start value with 2 and asks for the first pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object baseViewModel) {
        // A value that is not a CustomerCareWebViewModel throws ClassCastException; null passes.
        final CustomerCareWebViewModel viewModel = (CustomerCareWebViewModel) baseViewModel;
        return true;
    }
}

/*
 * Concrete binding for a slide list with a title, a scrolling pager indicator, a footer and a
 * content view, built from views the caller passes in. invalidateAll sets pendingFlags to 1,
 * hasPendingBindings reports it, and executeBindings clears it without updating any view.
 * setVariable accepts any value and discards it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;


public final class PagerIndicatorBinding extends PagerIndicatorBindingBase {
    /**
     * Maps child ids to slots 1 to 5; the constructor below receives its views directly instead.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.contentView, 1);
        idToIndex.put(R.id.tvTitle, 2);
        idToIndex.put(R.id.pagerIndicator, 3);
        idToIndex.put(R.id.rvSlides, 4);
        idToIndex.put(R.id.footer, 5);
    }

    /**
     * Starts at 0, so the binding is not dirty until invalidateAll() runs.
     */
    public long pendingFlags;

    /**
     * view2 becomes the base's contentView; argument order must match the base constructor: view,
     * indicator, title, list, container, footer.
     */
    public PagerIndicatorBinding(final androidx.databinding.DataBindingComponent component, final View view, final View view2, final ScrollingPagerIndicator pagerIndicator, final MaterialTextView titleView, final RecyclerView listView, final ConstraintLayout container, final MaterialTextView footerView) {
        super(component, view, view2, pagerIndicator, titleView, listView, container, footerView);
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
            // Zero means idle; the 1 from invalidateAll makes this return true until
            // executeBindings runs.
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // The base registers 0 observable slots, so no change is handled here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object baseViewModel) {
        return true;
    }
}

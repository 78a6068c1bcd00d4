/*
 * Binds a bottom sheet whose root is a NestedScrollView holding a toolbar, three MaterialTextViews
 * and a RecyclerView. It keeps a LocalizationViewModel but writes nothing from it to the views.
 * The public constructor maps the inflated tree into six slots through sViewIds, the private one
 * hands five of them to BottomSheetBindingBase, and invalidateAll() then marks the binding dirty.
 * executeBindings() only clears the flag word, so the flags matter only to hasPendingBindings().
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.WidgetBottomSheetToolbar;
import app.ui.product.LocalizationViewModel;

public final class BottomSheetBinding4 extends BottomSheetBindingBase {
    /**
     * Slot 0, the root, is not listed, so these ids fill slots 1 to 5.
     */
    public static final SparseIntArray sViewIds;
    /**
     * The initializer runs after super returns. The constructor's invalidateAll() then overwrites -1 with 2.
     */
    public long mDirtyFlags = -1;

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sViewIds.put(R.id.bottom_sheet4_title_text, 2);
        sViewIds.put(R.id.www, 3);
        sViewIds.put(R.id.languageName, 4);
        sViewIds.put(R.id.title_text, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Stored without setting any flag, so a new view model does not by itself make hasPendingBindings() true.
        this.viewModel = (LocalizationViewModel) baseViewModel;
        return true;
    }

    private BottomSheetBinding4(View iv, Object[] cx) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 3 goes to
        // recyclerView, 5 to subtitleText, 2 to titleText, 4 to wwwText and 1 to toolbar.
        super(null, iv, (RecyclerView) cx[3], (MaterialTextView) cx[5], (MaterialTextView) cx[2], (MaterialTextView) cx[4], (WidgetBottomSheetToolbar) cx[1]);
        ((NestedScrollView) cx[0]).setTag(null);
        setRootTag(iv);
        invalidateAll();
    }

    public BottomSheetBinding4(View iv) {
        // 6 is the slot count: the root at 0 plus the five ids in sViewIds.
        this(iv, ViewDataBinding.mapBindings(null, iv, 6, null, sViewIds));
    }
}

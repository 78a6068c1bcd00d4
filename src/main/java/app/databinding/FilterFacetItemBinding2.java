/*
 * Builds a facet-filter item binding from an inflated view. mapBindings fills two slots: slot 1
 * becomes the FilterFacetItemView handed to the superclass and slot 0 the root container. The
 * constructor ends by marking the binding pending. pendingFlags, guarded by the binding's lock, is
 * the only state the overrides share.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.base.BaseViewModel;
import app.ui.adapter2.FacetViewState;

import com.lanvifen.androidapp.utils.widget.FilterFacetItemView;

public final class FilterFacetItemBinding2 extends FilterFacetItemBinding {
  // Layout view ids mapped to their binding slot
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long pendingFlags = -1L;

  static {
    viewIndexes.put(R.id.sleeve_filter_layout, 1);
  }

  public FilterFacetItemBinding2(View rootView) {
    // Two slots: index 0 for the root and index 1 for R.id.sleeve_filter_layout, the single entry
    // in viewIndexes.
    this(rootView, mapBindings(null, rootView, 2, null, viewIndexes));
    }

    private FilterFacetItemBinding2(View rootView, Object[] allViews) {
    super(null, rootView, (FilterFacetItemView) allViews[1]);
    final LinearLayout uiContainer = (LinearLayout) allViews[0];
    uiContainer.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object binderValue, int binderMode) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Any variableId stores the value in mItemViewModel. A value that is not a FacetViewState
    // throws ClassCastException.
    this.mItemViewModel = (FacetViewState) variable;
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      pendingFlags = 0;
      return;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      pendingFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(pendingFlags != 0) {
        return true;
      }
      return false;
    }
  }
}

package app.databinding;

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
    viewIndexes.put(2131363379, 1);
  }

  public FilterFacetItemBinding2(View rootView) {
    // Count 2 covers slot 0, which is the root, and slot 1, the only id in viewIndexes. Adding a
    // slot means raising this count.
    final Object[] allViews = l(rootView, 2, null, viewIndexes);
    super(null, rootView, (FilterFacetItemView) allViews[1]);
    final LinearLayout uiContainer = (LinearLayout) allViews[0];
    uiContainer.setTag(null);
    t(rootView);
    i();
  }

  @Override
  public final boolean m(int fieldId, int binderMode, Object binderValue) {
    return false;
  }

  @Override
  public final boolean u(BaseViewModel variable) {
    // A variable of another BaseViewModel type throws ClassCastException here. Null is stored as
    // is.
    this.itemViewModel = (FacetViewState) variable;
    return true;
  }

  @Override
  public final void d() {
    synchronized(this) {
      pendingFlags = 0;
      return;
    }
  }

  @Override
  public final void i() {
    synchronized(this) {
      pendingFlags = 0x2;
    }
    o();
  }

  @Override
  public final boolean g() {
    synchronized(this) {
      if(pendingFlags != 0) {
        return true;
      }
      return false;
    }
  }
}

/*
 * Builds a search-screen binding on the ProductDetailBindingBase views. mapBindings gathers 14
 * slots by id, and the private constructor casts eleven of them into the base's fields, attaches
 * the binding to the root and marks it pending. The overrides then share pendingFlags under the
 * binding's lock, and setVariable fills the base's viewModel.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.LocalizationViewModel;
import app.ui.base.BaseViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class SearchResultsBinding extends ProductDetailBindingBase {
  // Layout view ids mapped to their binding slot
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  /**
   * The field starts with all bits set. The constructor's final invalidateAll() call leaves it at 0x2, so hasPendingBindings()
   * returns true until executeBindings() runs.
   */
  public long pendingFlags = -1L;

  static {
    // Thirteen ids take slots 1 to 13. Slot 0 is the root container, so mapBindings is asked for
    // 14 slots.
    viewIndexes.put(R.id.layout_at1, 1);
    viewIndexes.put(R.id.back_button, 2);
    viewIndexes.put(R.id.title_view, 3);
    viewIndexes.put(R.id.image_view, 4);
    viewIndexes.put(R.id.search_form_content_layout, 5);
    viewIndexes.put(R.id.image_at6, 6);
    viewIndexes.put(R.id.search_view, 7);
    viewIndexes.put(R.id.share_button, 8);
    viewIndexes.put(R.id.divider, 9);
    viewIndexes.put(R.id.image_recycler, 10);
    viewIndexes.put(R.id.thumbnail_recycler, 11);
    viewIndexes.put(R.id.add_to_cart_button, 12);
    viewIndexes.put(R.id.progress_bar, 13);
  }

  public SearchResultsBinding(View rootView) {
    this(rootView, mapBindings(null, rootView, 14, null, viewIndexes));
    }

    private SearchResultsBinding(View rootView, Object[] allViews) {
    // For example, R.id.image_view maps to slot 4, the third argument, and so becomes
    // favoriteButton. Slot 5, search_form_content_layout, becomes contentLayout.
    super(null, rootView, (ImageView) allViews[2],
            (ImageView) allViews[8], (ImageView) allViews[4],
            (MaterialButton) allViews[12], (RecyclerView) allViews[10],
            (View) allViews[9], (RecyclerView) allViews[11],
            (ContentLoadingProgressBar) allViews[13], (EditText) allViews[7],
            (ConstraintLayout) allViews[5],
            (MaterialTextView) allViews[3]);
    // Views in the layout that the binding does not keep
    final ImageView imageAt6 = (ImageView) allViews[6];
    // Slots 1 and 6 are cast but not stored, so a view of another type there still fails
    // construction.
    final ConstraintLayout layoutAt1 = (ConstraintLayout) allViews[1];
    final ConstraintLayout uiContainer = (ConstraintLayout) allViews[0];
    // The root must be a ConstraintLayout. Its tag is cleared before setRootTag(rootView), and invalidateAll() runs
    // last.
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
    // Every variableId stores the value in the base's viewModel and returns true. A value that is
    // not a LocalizationViewModel throws ClassCastException.
    this.viewModel = (LocalizationViewModel) variable;
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing to 0 is the whole rebind here. hasPendingBindings then returns false until the
      // next invalidateAll.
      pendingFlags = 0;
      return;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This overwrites rather than ORs, and requestRebind runs outside the lock.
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

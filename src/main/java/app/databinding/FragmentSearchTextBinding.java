/*
 * Binds fragment_search_text without looking up any views itself. The caller passes the views it
 * has already found straight through to AbstractSearchBinding. The layout has no expression or
 * variable, so the overrides only keep the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding of fragment_search_text: the search screen views of AbstractSearchBinding, which it binds no expression into.
 */
public class FragmentSearchTextBinding extends AbstractSearchBinding {
  /** The layout tags its bound views binding_N, so no view needs an id here. */
  public static final SparseIntArray viewsWithIds = null;

  public long dirtyFlags = -1L;

  public FragmentSearchTextBinding(DataBindingComponent bindingComponent, View root, ImageView imgView, RecyclerView recyclerView1, MaterialTextView clearLabel, View divider, ConstraintLayout container, MaterialTextView previousSearchesLabel, RecyclerView recyclerView2, SearchView searchView) {
    // The views reach the base in the order given. The two RecyclerViews are told apart only by
    // position, so swapping those arguments swaps their roles in the base.
    super(bindingComponent, root, imgView, recyclerView1, clearLabel, divider, container, previousSearchesLabel, recyclerView2, searchView);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returns false for every id, which tells the data-binding runtime the layout has no such
   * variable. A value set through the generic setVariable therefore has no effect.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

/*
 * Builds the icon list row binding straight from an inflated root. mapBindings walks the tree and
 * fills an array using the id table, the private constructor picks views out of it by index for
 * the base class, and then it tags the root and invalidates. The binding has no variables or
 * observables, so a rebind only clears the dirty flag.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.textview.MaterialTextView;

public final class IconListItemBindingImpl extends IconListItemBinding {
  /**
   * Ids map to slots 1 to 8 and slot 0 holds the root, which is why mapBindings is asked for 9
   * slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.icon_list_item_impl_content_layout, 1);
    sViewsWithIds.put(R.id.arrow_image, 2);
    sViewsWithIds.put(R.id.subtitle_text, 3);
    sViewsWithIds.put(R.id.icon_list_item_impl_title_text, 4);
    sViewsWithIds.put(R.id.text_view, 5);
    sViewsWithIds.put(R.id.icon_image, 6);
    sViewsWithIds.put(R.id.icon_list_item_impl_divider, 7);
    sViewsWithIds.put(R.id.icon_list_item_impl_item_list, 8);
  }

  /**
   * -1 marks the binding as dirty from construction, before invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public IconListItemBindingImpl(@NonNull View _root) {
    // collects the 9 views of the layout tree, indexed as in sViewsWithIds
    this(_root, ViewDataBinding.mapBindings(null, _root, 9, null, sViewsWithIds));
  }

  private IconListItemBindingImpl(View _root, Object[] bindings) {
    super(null, _root
        , (ImageView) bindings[6], (View) bindings[7], (ImageView) bindings[2]
        , (MaterialTextView) bindings[3], (ConstraintLayout) bindings[1], (MaterialTextView) bindings[4]
        , (RecyclerView) bindings[8], (TextView) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Runs after the root's tag (slot 0) is cleared; storing this binding on the root lets it be
    // looked up from that view.
    setRootTag(_root);
    // Called last, so the first rebind is requested only after every field and tag is set.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // Accepts any variable id and value, stores nothing, and still reports true.
    return true;
  }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.textview.MaterialTextView;

/**
 * Binds nothing and keeps no view model; executeBindings only resets the flags.
 */
public final class IconListItemBindingImpl extends IconListItemBinding {
  /**
   * Eight keys map to slots 1 to 8; slot 0 is the root, which gives the 9 entries collected below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363150, 1);
    sViewsWithIds.put(2131363138, 2);
    sViewsWithIds.put(2131363146, 3);
    sViewsWithIds.put(2131363151, 4);
    sViewsWithIds.put(2131363634, 5);
    sViewsWithIds.put(2131362732, 6);
    sViewsWithIds.put(2131362815, 7);
    sViewsWithIds.put(2131363260, 8);
  }

  /**
   * Starts at -1 so the binding counts as pending until the first executeBindings. invalidateAll
   * in the constructor then sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public IconListItemBindingImpl(@NonNull View _root) {
    // collects the 9 views of the layout tree, indexed as in sViewsWithIds
    this(_root, ViewDataBinding.mapBindings(null, _root, 9, null, sViewsWithIds));
  }

  private IconListItemBindingImpl(View _root, Object[] bindings) {
    // Indices are not in parameter order: iconImage is slot 6 and arrowImage slot 2. A wrong index
    // of the same type binds the wrong view without error.
    super(null, _root
        , (ImageView) bindings[6], (View) bindings[7], (ImageView) bindings[2]
        , (MaterialTextView) bindings[3], (ConstraintLayout) bindings[1], (MaterialTextView) bindings[4]
        , (RecyclerView) bindings[8], (TextView) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Runs after the root's tag is cleared and all fields are set. invalidateAll comes last.
    setRootTag(_root);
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
    // Returns true but ignores the view model, since this class has no field for it.
    return true;
  }
}

package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import app.databinding.AbstractListBinding;
import app.holders.FactoriesHolder;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding of item_product_background_factory: a title, a subtitle and the container of factory rows; the view model is kept for the adapter.
 */
public class ItemProductBackgroundFactoryBinding extends AbstractListBinding {
  /** The layout tags its bound views binding_N, so no view needs an id here. */
  public static final SparseIntArray viewsWithIds = null;

  public long dirtyFlags = -1L;

  public ItemProductBackgroundFactoryBinding(DataBindingComponent bindingComponent, View root, MaterialTextView titleText, MaterialTextView subtitleText, LinearLayout itemsContainer) {
    super(bindingComponent, root, titleText, subtitleText, itemsContainer);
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

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    mViewModel = (FactoriesHolder) variable;
    return true;
  }
}

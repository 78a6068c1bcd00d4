package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import app.navargs.colorsheet.ProductViewModel;

/**
 * executeBindings() only clears the dirty bits. No view is written from a view model here.
 */
public final  class RecyclerListBinding2 extends ImageRecyclerBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_view,1);
    sViewsWithIds.put(R.id.image_view,2);
    sViewsWithIds.put(R.id.divider,3);
    sViewsWithIds.put(R.id.recycler_list2_recycler_view,4);
  }

  public long dirtyFlags;

  public RecyclerListBinding2(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  // The views are looked up once and handed to the parent constructor.
  private RecyclerListBinding2(View root, Object[] bindings) {
    // Slot 1 is not handed on. Slots 2, 3 and 4 go to the parent in that order, and slot 0 is the
    // root layout.
    super(null, root, (ImageView) bindings[2], (View) bindings[3], (RecyclerView) bindings[4]);
    this.dirtyFlags = -1L;
    ((LinearLayoutCompat) bindings[0]).setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0){
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x2 is the only bit set here, so hasPendingBindings() is true until the next executeBindings().
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  /**
   * The cast throws ClassCastException for other types. Null passes, and the result is not kept.
   */
  @Override
  public final boolean setVariable(int variableId, final Object object) {
    ProductViewModel productViewModel=(ProductViewModel) object;
    return true;
  }

}

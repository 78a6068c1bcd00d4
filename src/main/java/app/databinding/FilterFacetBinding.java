/*
 * Shows a FacetItem in a filter row: the title text gets the item's name and the subtitle gets its
 * count as decimal text. Both are read from the observable field of the FacetItemHolder in
 * viewModel, which comes from ProductVariantBinding along with the views. setViewModel,
 * invalidateAll and field callbacks set bits in mDirtyFlags. executeBindings takes and clears them
 * under the lock, registers the current field as observed slot 0 and writes both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.R;
import com.lanvifen.androidapp.data.model.FacetItem;
import com.lanvifen.androidapp.utils.widget.ProductColorView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.adapter2.FacetItemHolder;
import de.hdodenhof.circleimageview.CircleImageView;

public final class FilterFacetBinding extends ProductVariantBinding {

  /**
   * Maps four layout ids to slots 3 to 6 of the 7-slot array that the constructor builds with
   * mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 so that every bit is set. The constructor's last step, invalidateAll(), then overwrites it
   * with 0x4.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.item_top_guideline_filter_topicons, 3);
    sViewsWithIds.put(R.id.item_bottom_guideline_filter_bottom, 4);
    sViewsWithIds.put(R.id.item_image_filter, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }

  public FilterFacetBinding(View view) {
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
  }

  private FilterFacetBinding(View root, Object[] bindings) {
    // The argument order follows ProductVariantBinding's constructor, so the slots are passed out
    // of numeric order, and slot 3 is not passed on.
    super(null, root, (ImageView) bindings[5], (MaterialTextView) bindings[2],
        (ProductColorView) bindings[4], (MaterialTextView) bindings[1], (View) bindings[6],
        (ConstraintLayout) bindings[0]);
    // the image view is only type-checked, the base class keeps no reference to it
    CircleImageView itemImage = (CircleImageView) bindings[3];
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reading and clearing in one locked step keeps any bit another thread sets in the meantime
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FacetItemHolder viewModel = this.viewModel;
    // The mask covers 0x1 (set by m()), 0x2 (set by setViewModel) and 0x4 (set by invalidateAll()). For
    // example, flags of 0x2 give changedFlags 0x2, so the texts are rewritten.
    long changedFlags = dirtyFlags & 0x7L;
    Integer count = null;
    String countText = null;
    String name;
    if (changedFlags != 0L) {
      androidx.databinding.ObservableField observable;
      if (viewModel != null) {
        // read viewModel.observable
        observable = viewModel.observable;
      } else {
        observable = null;
      }
      // Moves the change listener to the current field, or removes it when there is none, so an
      // old holder no longer marks this binding dirty.
      updateRegistration(0, observable);
      FacetItem item;
      if (observable != null) {
        // read viewModel.observable.value
        item = (FacetItem) observable.get();
      } else {
        item = null;
      }
      if (item != null) {
        count = item.getCount();
        name = item.getName();
      } else {
        name = null;
      }
      // safeUnbox turns a null count into 0. An item with count 12 gives "12". A missing holder,
      // field or item gives "0" in the subtitle and a null title.
      countText = Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(count));
    } else {
      name = null;
    }
    if (changedFlags != 0L) {
      TextViewBindingAdapter.setText(this.subtitleText, countText);
      TextViewBindingAdapter.setText(this.titleText, name);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) object;
    // ObservableField reports set() with field id 0, which becomes bit 0x1. Any other id returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // Every variableId goes to setViewModel and is reported as handled. A non-null object of
    // another type throws ClassCastException.
    setViewModel((FacetItemHolder) viewModel);
    return true;
  }

  @Override
  public final void setViewModel(FacetItemHolder viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Reports the change to this binding's property listeners under id 5, then schedules the
    // rebind.
    notifyPropertyChanged(5);
    requestRebind();
  }
}

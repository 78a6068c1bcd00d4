/*
 * Binds a facet row: the FacetItem inside the view model's itemHolder supplies the name for
 * titleView and the count, as text, for subtitleView. The holder is registered under local field
 * id 0, so a change in it reaches onFieldChange, which sets bit 0x1 and requests a rebind.
 * setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings snapshots and clears the bits
 * under a lock, then re-reads and writes both texts when any of the three is set.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter2.FacetViewModel2;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.data.model.FacetItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits are 0x1 when the item holder changed, 0x2 when a new view model was set, and 0x4 when
 * set by invalidateAll(). Any one of them rebinds both texts.
 */
public final class FacetItemBinding extends ItemBindingBase {
  /**
   * Views without binding tags are found by id: root_layout fills slot 3 and close_icon fills slot
   * 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.root_layout,3);
    sViewsWithIds.put(R.id.close_icon,4);
  }

  /**
   * Starts with every bit set. The constructor's call to invalidateAll() then narrows it to 0x4.
   */
  public long dirtyFlags = -1L;


  public FacetItemBinding(View root) {
    // Five slots: 0 is the LinearLayout root, 1 and 2 are the two text views, and 3 and 4 are the
    // id-mapped views above.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  // The views are looked up once and handed to the parent constructor.
  private FacetItemBinding(View root, Object[] bindings) {
    super(root, (ImageView) bindings[4], (ConstraintLayout) bindings[3], null,
        (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
    LinearLayout localLinearLayout = ((LinearLayout) bindings[0]);
    localLinearLayout.setTag((Object)null);
    this.titleView.setTag((Object)null);
    this.subtitleView.setTag((Object)null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String facetCount=null;
    String localName=null;
    FacetItem object=null;
    Integer localCount=null;

    FacetViewModel2 item = this.item;
    ObservableField observableHolder=null;
    if ((dirtyFlags & 7L) != 0) {

      if (item != null) {
        observableHolder = item.itemHolder;
      }
      // Runs even when the holder is null, which drops the listener on a previous item's holder so
      // its changes no longer dirty this row.
      updateRegistration(0, observableHolder);
      if (observableHolder != null) {
        object = (FacetItem) observableHolder.get();
      }
    }

    if ((dirtyFlags & 7L) != 0L) {
      if (object!=null){
        localCount = object.getCount();
        localName = object.getName();
      }
      // safeUnbox turns a null count, or a missing item, into 0, so subtitleView shows "0". A
      // count of 12 shows "12".
      facetCount=Integer.toString(ViewDataBinding.safeUnbox(localCount));
    }
    if ((dirtyFlags & 7L) != 0L) {
      TextViewBindingAdapter.setText(this.titleView, localName);
      TextViewBindingAdapter.setText(this.subtitleView, facetCount);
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

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      // Only local field id 0 is registered; any other id returns false.
      case 0 :
        ObservableField observableHolder=(ObservableField)object;
        return onChangeObservableHolder(fieldId);
    }
    return false;
  }
  private boolean onChangeObservableHolder(final int fieldId) {
    // Field id 0 stands for a change of every property.
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags =dirtyFlags| 0x1;

      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, final Object object) {
    this.setViewModel((FacetViewModel2) object);
    return true;
  }

  @Override
  public final void setViewModel(final FacetViewModel2 object) {
    // Bit 0x2 is set after the assignment and before requestRebind(), so the scheduled pass reads
    // the new item's holder.
    this.item=object;
    synchronized(this) {
      dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

}

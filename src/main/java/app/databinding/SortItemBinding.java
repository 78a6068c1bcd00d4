package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter2.SortViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lanvifen.androidapp.data.model.SortItem;

/**
 * Dirty bits are 0x1 when the item holder changed, 0x2 when the view model was set, and 0x4 when
 * set by invalidateAll(). Mask 0x7 rebinds the text for any of them.
 */
public final  class SortItemBinding extends ViewDataBinding {
  public static final int noIncludeId = 0;

  public SortViewModel viewModel;
  public final ConstraintLayout rootLayout;
  public final TextView textView;
  public long dirtyFlags;

  public SortItemBinding(View root) {
    // Count 2 matches bindings[0] and bindings[1] read below.
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
  }

  // The views are looked up once and handed on to the field assignments.
  private SortItemBinding(View root, Object[] bindings) {
    // 1 equals the single local field id 0 used with updateRegistration() and m().
    super(null, root, 1);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.textView = (TextView) bindings[1];
    this.dirtyFlags = -1L;
    this.rootLayout.setTag((Object)null);
    this.textView.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so bits raised during binding survive to the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String text = null;
    SortItem obj = null;
    SortViewModel item = this.viewModel;
    ObservableField observableHolder = null;
    if ((dirtyFlags & 0x7L) != 0) {
      if (item != null) {
        observableHolder = item.itemHolder;
      }

      // m() routes local field id 0 to onChangeViewModelItemHolder. The call is made even for a
      // null holder.
      this.updateRegistration(0, observableHolder);
      if (observableHolder != null) {
        obj = (SortItem)observableHolder.get();
      }
    }

    if ((dirtyFlags & 0x7L) != 0L) {
      if (obj!=null){
        text = obj.getText();
      }

    }


    if ((dirtyFlags & 0x7L) != 0) {
      // text stays null when the view model, its holder or the holder's value is null, and null is
      // still passed on.
      TextViewBindingAdapter.setText(this.textView, text);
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
      dirtyFlags = 0x4L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        ObservableField observableHolder = (ObservableField) object;
        return onChangeViewModelItemHolder(fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItemHolder(final int fieldId) {
    // Field id 0 stands for a change of every property.
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags = dirtyFlags | 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, final Object object) {
    setViewModel((SortViewModel)object);
    return true;
  }


  /**
   * Sets bit 0x2. Since 0x2 & 0x7 = 2, the next executeBindings() re-reads the holder and text.
   */
  public final void setViewModel(final SortViewModel object) {
    this.viewModel = object;

    synchronized(this) {
      this.dirtyFlags = dirtyFlags | 0x2L;
    }
    this.notifyPropertyChanged(5);
    this.requestRebind();
  }

}

/*
 * Keeps one text view showing the title of a BadgeModel that an ObservableStateHolderB holds in
 * its observable field state. setBadgeViewModel, invalidateAll and change callbacks from that
 * field each set a bit in mDirtyFlags. executeBindings takes and clears those bits under the
 * instance lock, registers the current field as observed slot 0 and writes the title. The
 * constructor ends with invalidateAll, so the first pass writes the text even before a holder is
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.data.model.BadgeModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.adapters2.ObservableStateHolderB;

public final class BadgeBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  // variables
  public ObservableStateHolderB mBadgeViewModel;

  /**
   * Starts at -1, then invalidateAll() in the constructor replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;

  // views
  public final MaterialTextView titleView;

  static {
    DEFAULT_VALUE = 0;
  }

  public BadgeBinding(View view) {
    // The mapped array has 2 slots: slot 0 is cast to the root ConstraintLayout and slot 1 to the
    // title view.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, null));
  }

  private BadgeBinding(View root, Object[] bindings) {
    // One local observable slot is reserved: slot 0, which executeBindings registers and
    // onFieldChange accepts.
    super(null, root, 1);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView = (MaterialTextView) bindings[1];
    this.titleView.setTag(null);
    setRootTag(root);
    // Runs last because the rebind it requests reads titleView, so titleView must already be
    // assigned.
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
    ObservableStateHolderB badgeViewModel = this.mBadgeViewModel;
    // Bits 0x1 (from m()), 0x2 (from setBadgeViewModel) and 0x4 (from invalidateAll()) trigger a title update.
    long changedFlags = dirtyFlags & 0x7L;
    String title = null;
    if (changedFlags != 0L) {
      androidx.databinding.ObservableField observable;
      if (badgeViewModel != null) {
        // read badgeViewModel.observable
        observable = badgeViewModel.state;
      } else {
        observable = null;
      }
      // Moves the change listener to the current holder's field, or drops it when there is none,
      // so a replaced holder no longer marks this binding dirty.
      updateRegistration(0, observable);
      BadgeModel badge;
      if (observable != null) {
        // read badgeViewModel.observable.value
        badge = (BadgeModel) observable.get();
      } else {
        badge = null;
      }
      // With no holder, field or value, title stays null and is still written, so the view does
      // not keep an earlier badge's title.
      if (badge != null) {
        title = badge.getTitle();
      }
    }
    if (changedFlags != 0L) {
      TextViewBindingAdapter.setText(this.titleView, title);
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
    // ObservableField reports set() with field id 0, which becomes bit 0x1. Other field ids are
    // ignored.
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
    // Every variableId is routed here and reported as handled. A non-null object of another type
    // throws ClassCastException.
    setBadgeViewModel((ObservableStateHolderB) viewModel);
    return true;
  }

  public final void setBadgeViewModel(ObservableStateHolderB badgeViewModel) {
    this.mBadgeViewModel = badgeViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }
}

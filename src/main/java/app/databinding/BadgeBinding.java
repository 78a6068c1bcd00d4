package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.data.model.BadgeModel;

import app.binding.TextBindingAdapter;
import app.ui.adapters2.ObservableStateHolderB;
import app.ui.base.BaseViewModel;

public final class BadgeBinding extends androidx.databinding.n_2 {

  public static final int DEFAULT_VALUE;

  // variables
  public ObservableStateHolderB mBadgeViewModel;

  /**
   * Starts at -1, then i() in the constructor replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;

  // views
  public final MaterialTextView titleView;

  static {
    DEFAULT_VALUE = 0;
  }

  public BadgeBinding(View view) {
    // The constructor reads indices 0 and 1, hence the 2.
    this(view, androidx.databinding.n_2.l(view, 2, null, null));
  }

  private BadgeBinding(View root, Object[] bindings) {
    super(1, root, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView = (MaterialTextView) bindings[1];
    this.titleView.setTag(null);
    t(root);
    i();
  }

  @Override
  public final void d() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ObservableStateHolderB badgeViewModel = this.mBadgeViewModel;
    // Bits 0x1 (from m()), 0x2 (from setBadgeViewModel) and 0x4 (from i()) trigger a title update.
    long changedFlags = dirtyFlags & 0x7L;
    String title = null;
    if (changedFlags != 0L) {
      androidx.databinding.h observable;
      if (badgeViewModel != null) {
        // read badgeViewModel.observable
        observable = badgeViewModel.observable;
      } else {
        observable = null;
      }
      w(0, observable);
      BadgeModel badge;
      if (observable != null) {
        // read badgeViewModel.observable.value
        badge = (BadgeModel) observable.b;
      } else {
        badge = null;
      }
      // If the holder, observable or badge is null, the title stays null and is still passed to
      // setText.
      if (badge != null) {
        title = badge.getTitle();
      }
    }
    if (changedFlags != 0L) {
      TextBindingAdapter.setText(this.titleView, title);
    }
  }

  @Override
  public final boolean g() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void i() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    androidx.databinding.h observable = (androidx.databinding.h) object;
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean u(BaseViewModel viewModel) {
    setBadgeViewModel((ObservableStateHolderB) viewModel);
    return true;
  }

  public final void setBadgeViewModel(ObservableStateHolderB badgeViewModel) {
    // Stored before flagging 0x2, so the next update sees the new holder.
    this.mBadgeViewModel = badgeViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    c(5);
    o();
  }
}

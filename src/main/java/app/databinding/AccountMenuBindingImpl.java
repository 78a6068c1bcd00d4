/*
 * Concrete account menu binding that keeps only a pending-rebind flag. invalidateAll marks it
 * dirty and asks for a rebind, executeBindings clears it without writing to any view, and
 * hasPendingBindings reports whether it is still set. setVariable stores whatever it receives as
 * the SettingsViewModel.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.settings2.SettingsViewModel;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.AccountMenuItem;

public final class AccountMenuBindingImpl extends AccountMenuBinding {
  /**
   * Maps layout view ids to binding slot indexes 1 to 7; slot 0 is kept for the root view.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.account_menu_impl_slot1, 1);
    sViewsWithIds.put(R.id.account_menu_impl_slot2, 2);
    sViewsWithIds.put(R.id.account_menu_impl_slot3, 3);
    sViewsWithIds.put(R.id.account_menu_impl_slot4, 4);
    sViewsWithIds.put(R.id.account_menu_impl_slot5, 5);
    sViewsWithIds.put(R.id.account_menu_impl_slot6, 6);
    sViewsWithIds.put(R.id.account_menu_impl_slot7, 7);
  }

  /**
   * Starts at 0, so hasPendingBindings is false until invalidateAll runs.
   */
  public long mDirtyFlags;

  public AccountMenuBindingImpl(DataBindingComponent _bindingComponent, View _root,
      AccountMenuItem changeLanguage, AccountMenuItem inviteFriends, AccountMenuItem menuLogout,
      AccountMenuItem menuOrders, AccountMenuItem menuProfiles, AccountMenuItem savedAddresses,
      MaterialTextView versionName) {
    super(_bindingComponent, _root, changeLanguage, inviteFriends, menuLogout, menuOrders,
        menuProfiles, savedAddresses, versionName);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Cleared under the same lock as invalidateAll and hasPendingBindings, so a reader never
      // sees a half-written long.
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
        // Overwrites the flag rather than OR-ing it; 2 only needs to be non-zero. requestRebind
        // then schedules executeBindings, which resets it to 0.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // Ignores variableId. Null is stored as is, and an object of another type throws
    // ClassCastException before the field changes.
    this.mViewModel = (SettingsViewModel) viewModel;
    return true;
  }
}

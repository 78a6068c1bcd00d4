/*
 * Binds a scrollable account menu of six AccountMenuItem rows to six observable link strings on a
 * CustomerCareViewModel, passing each string to PushSelfShowHelper.setAccountTitle for one row.
 * Each observable is registered under its own local field id, 0 to 5. When one reports a change,
 * onFieldChange routes it to a handler that ORs that field's dirty bit, and the next
 * executeBindings() reloads and writes only the rows whose masks match. setVariable() and
 * invalidateAll() set the shared bits 0x40 and 0x80 that every mask includes, so either one
 * refreshes all six rows. Outside the constructor, dirtyFlags is only read and written under
 * synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui2.PushSelfShowHelper;
import com.lanvifen.androidapp.utils.widget.AccountMenuItem;
import customercare.webview.CustomerCareViewModel;

/**
 * Dirty bits are 0x1 privacyPolicyLink, 0x2 tosSocialLink, 0x4 returnPolicyLink, 0x8 termsLink, 0x10
 * corporateContractLink, 0x20 helpLink, 0x40 view model set, and 0x80 set by invalidateAll().
 */
public final  class AccountMenuBinding2 extends ViewDataBinding {

  /**
   * setVariable() assigns this and sets 0x40. Writing the field directly sets no bit, so no rebind
   * follows and the next pass may not reload the links.
   */
  public CustomerCareViewModel viewModel;
  public final AccountMenuItem menuOrders;
  public final AccountMenuItem menuWishlist;
  public final AccountMenuItem menuSettings;
  public final AccountMenuItem menuHelp;
  public final AccountMenuItem menuLogout;
  public final AccountMenuItem menuAddress;
  /**
   * Guarded by synchronized(this) everywhere except the constructor's first assignment.
   */
  public long dirtyFlags;

  public AccountMenuBinding2(View root) {
    // Seven slots: index 0 is the NestedScrollView root and 1 to 6 are the menu rows. No id map is
    // passed, so a row without a binding tag would leave its slot null and fail at setTag below.
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
  }

  // The views are looked up once and handed on to the field assignments.
  private AccountMenuBinding2(View root, Object[] bindings) {
    // 6 equals the number of local field ids, 0 to 5, used with updateRegistration() and m().
    super(null, root, 6);
    // Slot order differs from field order: menuSettings is slot 1, menuLogout 2, menuHelp 3,
    // menuAddress 4, menuWishlist 5 and menuOrders 6.
    this.menuOrders = (AccountMenuItem) bindings[6];
    this.menuWishlist = (AccountMenuItem) bindings[5];
    this.menuSettings = (AccountMenuItem) bindings[1];
    this.menuHelp = (AccountMenuItem) bindings[3];
    this.menuLogout = (AccountMenuItem) bindings[2];
    this.menuAddress = (AccountMenuItem) bindings[4];
    // Every bit is set until invalidateAll() at the end of the constructor narrows it to 0x80.
    this.dirtyFlags = -1L;
    // The tags mapBindings used to find each view are cleared once the view is mapped. The root
    // gets its binding through setRootTag below.
    this.menuOrders.setTag((Object)null);
    this.menuWishlist.setTag((Object)null);
    this.menuSettings.setTag((Object)null);
    ((NestedScrollView) bindings[0]).setTag((Object)null);
    this.menuHelp.setTag((Object)null);
    this.menuLogout.setTag((Object)null);
    this.menuAddress.setTag((Object)null);
    // Stores this binding on the root view so it can be looked up from that view later.
    this.setRootTag(root);
    this.invalidateAll();
  }

  /**
   * Returns true only for field id 0, the id an ObservableField reports from set(). Any other id
   * leaves dirtyFlags untouched and returns false, so no rebind is asked for.
   */
  public final boolean onChangeViewModelCorporateContractLink(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  /**
   * Same pattern with bit 0x8. A change of termsLink only rewrites menuHelp, the row whose mask
   * 0xc8 includes 0x8.
   */
  public final boolean onChangeViewModelTermsLink(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x2 matches only mask 0xc2, so only menuLogout is rewritten.
   */
  public final boolean onChangeViewModelTosSocialLink(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x1 matches only mask 0xc1, so only menuAddress is rewritten.
   */
  public final boolean onChangeViewModelPrivacyPolicyLink(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copying and clearing the bits in one locked step means a change arriving mid-pass sets a
    // fresh bit and gets its own pass rather than being wiped.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Reading the field once keeps all six reads on the same view model even if setVariable() runs
    // during the pass.
    CustomerCareViewModel viewModel = this.viewModel;
    String helpLink = null;
    String privacyPolicyLink;
    String tosSocialLink;
    String returnPolicyLink;
    String termsLink;
    String corporateContractLink;
    // When no bit is set, every local becomes null in the else branch. No row is written, because
    // each write below is gated by the same mask as its read.
    if ((dirtyFlags & 0xffL) != 0) {
      // Each mask is the field's own bit plus 0x40 and 0x80, for example 0xc1 = 0x80 | 0x40 |
      // 0x01. So a new view model or invalidateAll() reloads every link.
      if ((dirtyFlags & 0xc1L) != 0) {
        // Example: after onChangeViewModelPrivacyPolicyLink the flags are 0x1. Since 0x1 & 0xc1 =
        // 1, this block runs. Since 0x1 & 0xc2 = 0, tosSocialLink stays null and menuLogout is
        // left as it was.
        ObservableField observableHolder = viewModel != null ? viewModel.getPrivacyPolicyLink() : null;
        // A null holder, as when no view model is set, drops the listener for id 0. A new holder
        // replaces the old one, so changes on a previous view model's fields stop reaching this
        // binding.
        updateRegistration(0, observableHolder);
        // A null view model or holder yields a null title for the row.
        privacyPolicyLink = observableHolder != null ? (String) observableHolder.get() : null;
      } else {
        privacyPolicyLink = null;
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        ObservableField observableHolder = viewModel != null ? viewModel.getTosSocialLink() : null;
        updateRegistration(1, observableHolder);
        tosSocialLink = observableHolder != null ? (String) observableHolder.get() : null;
      } else {
        tosSocialLink = null;
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        ObservableField observableHolder = viewModel != null ? viewModel.getReturnPolicyLink() : null;
        updateRegistration(2, observableHolder);
        returnPolicyLink = observableHolder != null ? (String) observableHolder.get() : null;
      } else {
        returnPolicyLink = null;
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        ObservableField observableHolder = viewModel != null ? viewModel.getTermsLink() : null;
        updateRegistration(3, observableHolder);
        termsLink = observableHolder != null ? (String) observableHolder.get() : null;
      } else {
        termsLink = null;
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        ObservableField observableHolder = viewModel != null ? viewModel.getCorporateContractLink() : null;
        updateRegistration(4, observableHolder);
        corporateContractLink = observableHolder != null ? (String) observableHolder.get() : null;
      } else {
        corporateContractLink = null;
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        ObservableField observableHolder = viewModel != null ? viewModel.getHelpLink() : null;
        updateRegistration(5, observableHolder);
        if (observableHolder != null) {
          helpLink = (String) observableHolder.get();
        }
      }
    } else {
      helpLink = null;
      privacyPolicyLink = null;
      tosSocialLink = null;
      returnPolicyLink = null;
      termsLink = null;
      corporateContractLink = null;
    }
    // Rows take their titles from these links: menuOrders from returnPolicyLink, menuWishlist from
    // helpLink, menuSettings from corporateContractLink, menuHelp from termsLink, menuLogout from
    // tosSocialLink and menuAddress from privacyPolicyLink. Each write uses the same mask as its
    // read, so a row is written only in a pass that loaded its value.
    if ((dirtyFlags & 0xc4L) != 0) {
      PushSelfShowHelper.setAccountTitle(this.menuOrders, returnPolicyLink);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      PushSelfShowHelper.setAccountTitle(this.menuWishlist, helpLink);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      PushSelfShowHelper.setAccountTitle(this.menuSettings, corporateContractLink);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      PushSelfShowHelper.setAccountTitle(this.menuHelp, termsLink);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      PushSelfShowHelper.setAccountTitle(this.menuLogout, tosSocialLink);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      PushSelfShowHelper.setAccountTitle(this.menuAddress, privacyPolicyLink);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit is pending, including 0x80 from the constructor until the first pass.
      if (dirtyFlags != 0){
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so pending field bits are dropped. Nothing is lost, since 0x80
      // lies in all six masks and reloads every link.
      dirtyFlags = 128;
    }
    // Schedules executeBindings() rather than running it now.
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Local field ids follow the updateRegistration() calls in executeBindings(): 0 privacy
    // policy, 1 tos social, 2 return policy, 3 terms, 4 corporate contract and 5 help. An id
    // outside 0 to 5 returns false.
    switch (localFieldId) {
      case 0 : {
        ObservableField observableHolder = (ObservableField) object;
        return onChangeViewModelPrivacyPolicyLink(fieldId);
      }
      case 1 : {
        ObservableField observableHolder = (ObservableField) object;
        return onChangeViewModelTosSocialLink(fieldId);
      }
      case 2 : {
        ObservableField observableHolder = (ObservableField) object;
        return onChangeViewModelReturnPolicyLink(fieldId);
      }
      case 3 : {
        ObservableField observableHolder = (ObservableField) object;
        return onChangeViewModelTermsLink(fieldId);
      }
      case 4 : {
        ObservableField observableHolder = (ObservableField) object;
        return onChangeViewModelCorporateContractLink(fieldId);
      }
      case 5 : {
        ObservableField observableHolder = (ObservableField) object;
        // Field id 0 stands for a change of every property.
        if (fieldId == 0) {
          synchronized(this) {
            // 0x20 matches only mask 0xe0, so only menuWishlist is rewritten.
            this.dirtyFlags |= 0x20L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, final Object object) {
    // Every variable id is treated as the view model. An object that isn't a CustomerCareViewModel
    // throws ClassCastException here. Null is accepted, and the next pass then passes null titles
    // to every row.
    this.viewModel = (CustomerCareViewModel) object;
    synchronized(this) {
      // 0x40 lies in all six masks, so the next pass re-registers every holder of the new view
      // model.
      this.dirtyFlags = dirtyFlags | 0x40L;
    }
    this.notifyPropertyChanged(5);
    this.requestRebind();
    return true;
  }

  public final boolean onChangeViewModelReturnPolicyLink(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

}

/*
 * Holds typed references to an account menu layout's six AccountMenuItem rows and its version text
 * view, plus the SettingsViewModel bound to it. The constructor receives every view already
 * resolved and passes the root and binding component to ViewDataBinding with no observed fields.
 * The getters below return the same row objects under a second set of names, so a row changed
 * through a getter is the same view reached through its field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.settings2.SettingsViewModel;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.AccountMenuItem;

public abstract class AccountMenuBinding extends ViewDataBinding {
  @NonNull
  public final AccountMenuItem changeLanguage;

  @NonNull
  public final AccountMenuItem inviteFriends;

  @NonNull
  public final AccountMenuItem menuLogout;

  @NonNull
  public final AccountMenuItem menuOrders;

  @NonNull
  public final AccountMenuItem menuProfiles;

  @NonNull
  public final AccountMenuItem savedAddresses;

  @NonNull
  public final MaterialTextView versionName;

  /**
   * Public and non-final because AccountMenuBindingImpl's setVariable writes it; it stays null
   * until then.
   */
  public SettingsViewModel mViewModel;

  public AccountMenuBinding(DataBindingComponent _bindingComponent, View _root,
      AccountMenuItem changeLanguage, AccountMenuItem inviteFriends, AccountMenuItem menuLogout,
      AccountMenuItem menuOrders, AccountMenuItem menuProfiles, AccountMenuItem savedAddresses,
      MaterialTextView versionName) {
    // Zero local observable slots, so this binding registers no change listeners of its own.
    super(_bindingComponent, _root, 0);
    this.changeLanguage = changeLanguage;
    this.inviteFriends = inviteFriends;
    this.menuLogout = menuLogout;
    this.menuOrders = menuOrders;
    this.menuProfiles = menuProfiles;
    this.savedAddresses = savedAddresses;
    this.versionName = versionName;
  }

  /*
   * The settings screen's names for the rows (the layout's rows are plain slots): country,
   * language, notifications switch, autoplay switch, and the two plain rows.
   */
  public final AccountMenuItem getOrdersItem() {
    // Each getter returns the stored row itself, never a new view. The pairings are fixed: for
    // example getPaymentItem yields the changeLanguage row and getWishlistItem the inviteFriends
    // row.
    return menuOrders;
  }

  public final AccountMenuItem getAddressItem() {
    return savedAddresses;
  }

  public final AccountMenuItem getPaymentItem() {
    return changeLanguage;
  }

  public final AccountMenuItem getProfileItem() {
    return menuProfiles;
  }

  public final AccountMenuItem getWishlistItem() {
    return inviteFriends;
  }

  public final AccountMenuItem getLogoutItem() {
    return menuLogout;
  }

  public final MaterialTextView getVersionText() {
    return versionName;
  }

  public final SettingsViewModel getViewModel() {
    // Null until setVariable in AccountMenuBindingImpl stores a view model.
    return mViewModel;
  }
}

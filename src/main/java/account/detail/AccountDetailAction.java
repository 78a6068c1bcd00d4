package account.detail;

import app.ui.base.BaseFragment2;

import com.bumptech.glide.c_2;
import com.lanvifen.androidapp.data.model.User;
import com.lanvifen.androidapp.ui.account.accountDetail.AccountDetailFragment;

import navaction.GlideTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dispatches on actionIndex. Indexes 0 to 3 run actions 7, 4, 5 and 6 through
 * BaseFragment2.runSafely. Index 4 and above act directly.
 */
public final class AccountDetailAction implements Function0 {
  public final int actionIndex;
  public final AccountDetailFragment fragment;
  
  public AccountDetailAction(AccountDetailFragment fragment, int actionIndex) {
    this.actionIndex = actionIndex;
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke() {
    GlideTarget target;
    ActionAccountDetailToEditShippingInfo editShippingInfo;
    User user;
    switch (actionIndex) {
      case 0:
      BaseFragment2.runSafely(
          fragment,
          new AccountDetailAction(fragment, 7));
      break;
      case 1:
      BaseFragment2.runSafely(
          fragment,
          new AccountDetailAction(fragment, 4));
      break;
      case 2:
      BaseFragment2.runSafely(
          fragment,
          new AccountDetailAction(fragment, 5));
      break;
      case 3:
      BaseFragment2.runSafely(
          fragment,
          new AccountDetailAction(fragment, 6));
      break;
      case 4:
      target =
          new GlideTarget(2131361932);
      c_2.e(fragment)
          .r(target);
      break;
      case 5:
      // The cast fails if the loading state holds anything other than a User.
      user =
          ((User)
              ((AccountDetailViewModel)
                  fragment.getViewModel())
                  .loadingState.b);
      editShippingInfo = new ActionAccountDetailToEditShippingInfo(user);
      c_2.e(fragment)
          .r(editShippingInfo);
      break;
      case 6:
      target =
          new GlideTarget(
              2131361931);
      
      c_2.e(fragment).r(target);
      break;
      // Handles 7 and any index not listed above.
      default:
      target =
          new GlideTarget(
              2131361934);
      
      c_2.e(fragment).r(target);
      break;
    }
    
    // Always returns Unit, whichever branch ran.
    return Unit.INSTANCE;
  }
}

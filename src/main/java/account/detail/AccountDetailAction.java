/*
 * Turns an action index into a navigation step away from the account detail fragment. Each index
 * resolves through the fragment's NavController to the edit login info, edit shipping info, delete
 * account or edit user info destination, and the shipping step also passes the User taken from the
 * view model. invoke returns Unit.INSTANCE in every branch.
 */
package account.detail;

import com.lanvifen.androidapp.R;
import app.ui.base.BaseFragment2;

import androidx.navigation.fragment.NavHostFragment;
import com.lanvifen.androidapp.data.model.User;
import com.lanvifen.androidapp.ui.account.accountDetail.AccountDetailFragment;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountDetailAction implements Function0 {
  public final int actionIndex;
  public final AccountDetailFragment fragment;
  
  public AccountDetailAction(AccountDetailFragment fragment, int actionIndex) {
    this.actionIndex = actionIndex;
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke() {
    ActionOnlyNavDirections target;
    ActionAccountDetailToEditShippingInfo editShippingInfo;
    User user;
    // Indices 0 to 3 do not navigate themselves: each passes a new instance carrying index 7, 4, 5
    // or 6 to runSafely, together with a handler that ignores its argument and returns Unit, and
    // that instance later takes one of the branches below.
    switch (actionIndex) {
      case 0:
      fragment.runSafely(new AccountDetailAction(fragment, 7), e -> Unit.INSTANCE);
      break;
      case 1:
      fragment.runSafely(new AccountDetailAction(fragment, 4), e -> Unit.INSTANCE);
      break;
      case 2:
      fragment.runSafely(new AccountDetailAction(fragment, 5), e -> Unit.INSTANCE);
      break;
      case 3:
      fragment.runSafely(new AccountDetailAction(fragment, 6), e -> Unit.INSTANCE);
      break;
      case 4:
      target =
          new ActionOnlyNavDirections(R.id.action_accountDetailFragment_to_editLoginInfoFragment);
      NavHostFragment.findNavController(fragment).navigate(target);
      break;
      case 5:
      // Requires the view model to be an AccountDetailViewModel whose loading state holds a User
      // or null; anything else fails the cast before navigation starts.
      user =
          ((User)
              ((AccountDetailViewModel)
                  fragment.getViewModel())
                  .getLoadingState().get());
      editShippingInfo = new ActionAccountDetailToEditShippingInfo(user);
      NavHostFragment.findNavController(fragment).navigate(editShippingInfo);
      break;
      case 6:
      target =
          new ActionOnlyNavDirections(
              R.id.action_accountDetailFragment_to_deleteAccountFragment);
      
      NavHostFragment.findNavController(fragment).navigate(target);
      break;
      // Index 7 and any unlisted index end up here and open the edit user info destination.
      default:
      target =
          new ActionOnlyNavDirections(
              R.id.action_accountDetailFragment_to_editUserInfoFragment);
      
      NavHostFragment.findNavController(fragment).navigate(target);
      break;
    }
    
    return Unit.INSTANCE;
  }
}

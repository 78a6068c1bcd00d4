/*
 * A NavBarItemView that supplies fixed resource IDs for its default margin and its item layout.
 */
package ui.navigation;

import android.content.Context;

import navbar.NavBarItemView;

public final class CompactNavItemView extends NavBarItemView {
  @Override
  public int getItemDefaultMarginResId() {
    return 2131165335;
  }

  @Override
  public int getItemLayoutResId() {
    return 2131558472;
  }

  public CompactNavItemView(Context context) {
    super(context);
  }
}

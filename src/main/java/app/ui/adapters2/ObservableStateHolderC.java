/*
 * A view model that adds only a constructor to BaseViewModel.
 */
package app.ui.adapters2;

import app.ui.base.BaseViewModel;

public final class ObservableStateHolderC extends BaseViewModel {
  public ObservableStateHolderC() {
    new androidx.databinding.ObservableField();
  }
}

/*
 * A view model exposing two data-binding ObservableFields, first and second, each holding null
 * until something sets it.
 */
package app.ui.adapters2;

import app.ui.base.BaseViewModel;

public final class ObservableStateHolderF extends BaseViewModel {
  public final androidx.databinding.ObservableField first = new androidx.databinding.ObservableField();
  public final androidx.databinding.ObservableField second = new androidx.databinding.ObservableField();
}

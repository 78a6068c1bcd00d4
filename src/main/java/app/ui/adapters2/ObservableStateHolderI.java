/*
 * A view model with one bindable ObservableField named state, initially holding null.
 */
package app.ui.adapters2;

import app.ui.base.BaseViewModel;

public final class ObservableStateHolderI extends BaseViewModel {
  public final androidx.databinding.ObservableField state = new androidx.databinding.ObservableField();
}

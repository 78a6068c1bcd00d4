package app.ui.adapters2;

import app.ui.base.BaseViewModel;

/**
 * View model holding two independent state fields, created with each instance.
 */
public final class ObservableStateHolderF extends BaseViewModel {
  public final androidx.databinding.h first = new androidx.databinding.h();
  public final androidx.databinding.h second = new androidx.databinding.h();
}

package app.banner;

import androidx.databinding.ObservableField;

import app.ui.base.BaseViewModel;

/**
 * Both fields start with no value until the owner sets them.
 */
public final class ObservableStateHolder extends BaseViewModel {
   public final ObservableField errorState;
   public final ObservableField loadingState;

   public ObservableStateHolder() {
      this.loadingState = new ObservableField();
      this.errorState = new ObservableField();
   }
}

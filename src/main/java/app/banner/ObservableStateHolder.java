package app.banner;

import androidx.databinding.ObservableField;

import app.ui.base.BaseViewModel;

/**
 * Both fields start with no value until the owner sets them.
 */
public final class ObservableStateHolder extends BaseViewModel {
   public final ObservableField errorState;
   public final ObservableField loadingState;
   // A banner row's item and position (BannerAdapter), which its click listener reads as loadingState
   // and errorState; state is the item as its binding reads it.
   public final ObservableField item = new ObservableField();
   public final ObservableField position = new ObservableField();
   public final ObservableField state = item;

   public ObservableStateHolder() {
      this.loadingState = item;
      this.errorState = position;
   }
}

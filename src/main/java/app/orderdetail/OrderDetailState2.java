/*
 * View model holding one untyped observable field for data binding.
 */
package app.orderdetail;

import app.ui.base.BaseViewModel;

public final class OrderDetailState2 extends BaseViewModel {
   public final androidx.databinding.ObservableField observables = new androidx.databinding.ObservableField();
}

/*
 * View model exposing one untyped observable field, which getShipment returns, so bindings observe
 * that same instance.
 */
package app.orderdetail;

import app.ui.base.BaseViewModel;

public final class OrderSummaryState extends BaseViewModel {
   public final androidx.databinding.ObservableField observables = new androidx.databinding.ObservableField();

   /** The row's shipment (the same field). */
   public final androidx.databinding.ObservableField getShipment() {
      return observables;
   }
}

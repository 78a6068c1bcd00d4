/*
 * Coroutine body that fills the static headings of the order detail screen with localized text.
 * For each of thirteen text views in the fragment's binding it looks up a fixed translation key in
 * the view model's translation repository and sets the result as that view's text. It never
 * suspends, so invokeSuspend writes the whole set of labels in one pass, in the order shown.
 */
package app.orderdetail;

import android.widget.TextView;

import app.ui.base.BaseFragment2;

import com.lanvifen.androidapp.ui.account.orderDetail.OrderDetailFragment;

import app.databinding.ProductDetailBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OrderLabelsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final OrderDetailFragment fragment;

   public OrderLabelsLoader(OrderDetailFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each launch gets its own instance bound to the same fragment; the value argument is
      // unused.
      return new OrderLabelsLoader(fragment, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Creates a new instance and runs its body immediately with Unit as the resume value.
      return ((OrderLabelsLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failure result passed in on resume, so no label is written in that case.
      ResultKt.throwOnFailure(result);
      BaseFragment2 fragment = this.fragment;
      // The binding and the view are null-checked before every write. If the binding is null, all
      // thirteen checks fail and nothing changes; a single null view skips only its own label.
      ProductDetailBinding binding = (ProductDetailBinding) fragment.binding;
      if (binding != null) {
         TextView view = binding.textMessage;
         if (view != null) {
            // The order-number heading gets a trailing colon: a translation "Order number" shows
            // as "Order number:". No other heading in this method gets a suffix.
            view.setText(((OrderDetailViewModel) fragment.getViewModel()).localizationUtil.getTranslation("/Account/MyPages/OrderHistory/OrderNumber").concat(":"));
         }
      }
      ProductDetailBinding binding1 = (ProductDetailBinding) fragment.binding;
      if (binding1 != null) {
         TextView view = binding1.reviewHeading;
         if (view != null) {
            view.setText(((OrderDetailViewModel) fragment.getViewModel()).localizationUtil.getTranslation("/Account/MyPages/OrderHistory/OrderDate"));
         }
      }
      ProductDetailBinding binding2 = (ProductDetailBinding) fragment.binding;
      if (binding2 != null) {
         TextView view = binding2.caption;
         if (view != null) {
            view.setText(((OrderDetailViewModel) fragment.getViewModel()).localizationUtil.getTranslation("/Account/MyPages/OrderHistory/Items"));
         }
      }
      ProductDetailBinding binding3 = (ProductDetailBinding) fragment.binding;
      if (binding3 != null) {
         TextView view = binding3.tvTotal;
         if (view != null) {
            view.setText(((OrderDetailViewModel) fragment.getViewModel()).localizationUtil.getTranslation("/Account/MyPages/OrderHistory/GrandTotal"));
         }
      }
      ProductDetailBinding binding4 = (ProductDetailBinding) fragment.binding;
      if (binding4 != null) {
         TextView view = binding4.tvStatus;
         if (view != null) {
            // tvStatus shows the delivery-date heading and tvTotal above shows the grand-total
            // heading, so the view names do not match the text they get.
            view.setText(((OrderDetailViewModel) fragment.getViewModel()).localizationUtil.getTranslation("/Account/MyPages/OrderHistory/DeliveryDate"));
         }
      }
      ProductDetailBinding binding5 = (ProductDetailBinding) fragment.binding;
      if (binding5 != null) {
         TextView view = binding5.shipping;
         if (view != null) {
            // The shipping view receives the payment heading, while the shipping section heading
            // goes to shippingHaeding further down.
            view.setText(((OrderDetailViewModel) fragment.getViewModel()).localizationUtil.getTranslation("/Account/MyPages/OrderHistory/Payment"));
         }
      }
      ProductDetailBinding binding6 = (ProductDetailBinding) fragment.binding;
      if (binding6 != null) {
         TextView view = binding6.billing;
         if (view != null) {
            // The billing and shipping headings come from checkout keys rather than the order
            // history keys used elsewhere in this method.
            view.setText(((OrderDetailViewModel) fragment.getViewModel()).localizationUtil.getTranslation("/Checkout/BillingHeader"));
         }
      }
      ProductDetailBinding binding7 = (ProductDetailBinding) fragment.binding;
      if (binding7 != null) {
         TextView view = binding7.shippingHaeding;
         if (view != null) {
            view.setText(((OrderDetailViewModel) fragment.getViewModel()).localizationUtil.getTranslation("/Checkout/ShippingHeader"));
         }
      }
      ProductDetailBinding binding8 = (ProductDetailBinding) fragment.binding;
      if (binding8 != null) {
         TextView view = binding8.itemPrice;
         if (view != null) {
            // This starts the price summary block: itemPrice holds the summary title, followed by
            // the price, discount, shipping fee and total-including-VAT captions.
            view.setText(((OrderDetailViewModel) fragment.getViewModel()).localizationUtil.getTranslation("/Account/MyPages/OrderHistory/OrderSummary"));
         }
      }
      ProductDetailBinding binding9 = (ProductDetailBinding) fragment.binding;
      if (binding9 != null) {
         TextView view = binding9.tvSubTotalText;
         if (view != null) {
            view.setText(((OrderDetailViewModel) fragment.getViewModel()).localizationUtil.getTranslation("/Account/MyPages/OrderHistory/Price"));
         }
      }
      ProductDetailBinding binding10 = (ProductDetailBinding) fragment.binding;
      if (binding10 != null) {
         TextView view = binding10.tvDiscountText;
         if (view != null) {
            view.setText(((OrderDetailViewModel) fragment.getViewModel()).localizationUtil.getTranslation("/Account/MyPages/OrderHistory/TotalDiscount"));
         }
      }
      ProductDetailBinding binding11 = (ProductDetailBinding) fragment.binding;
      if (binding11 != null) {
         TextView view = binding11.tvShippingFeeText;
         if (view != null) {
            view.setText(((OrderDetailViewModel) fragment.getViewModel()).localizationUtil.getTranslation("/Account/MyPages/OrderHistory/ShippingFee"));
         }
      }
      ProductDetailBinding binding12 = (ProductDetailBinding) fragment.binding;
      if (binding12 != null) {
         TextView view = binding12.tvTotalAmountText;
         if (view != null) {
            // Returns Unit once every label has been attempted; the view model is cast to
            // OrderDetailViewModel at each lookup.
            view.setText(((OrderDetailViewModel) fragment.getViewModel()).localizationUtil.getTranslation("/Account/MyPages/OrderHistory/TotalIncVat"));
         }
      }
      return Unit.INSTANCE;
   }
}

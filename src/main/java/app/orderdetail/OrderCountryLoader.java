/*
 * Coroutine body that fills the order detail screen's two country labels with localized names. It
 * reads the billing and shipping country codes from the captured order and looks each one up in
 * the view model's translation repository under a "/Countries/" key. When the translation is empty
 * it falls back to the raw code, then to an empty string. It has no suspension point, so one call
 * to invokeSuspend runs to completion and writes both labels through the fragment's binding.
 */
package app.orderdetail;

import android.widget.TextView;

import app.ui.base.BaseFragment2;

import com.lanvifen.androidapp.data.model.Address;
import com.lanvifen.androidapp.data.model.Order;
import com.lanvifen.androidapp.ui.account.orderDetail.OrderDetailFragment;

import app.databinding.ProductDetailBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.livedata.TranslationRepository;

public final class OrderCountryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final OrderDetailFragment fragment;
   public final Order order;

   public OrderCountryLoader(Continuation continuation, Order order, OrderDetailFragment fragment) {
      super(2, continuation);
      this.fragment = fragment;
      this.order = order;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      OrderDetailFragment fragment = this.fragment;
      return new OrderCountryLoader(continuation, order, fragment);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Creates a new instance and runs its body straight away with Unit as the resume value,
      // returning Unit.
      return ((OrderCountryLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure result, before any view is touched.
      ResultKt.throwOnFailure(result);
      BaseFragment2 fragment = this.fragment;
      TranslationRepository translations = ((OrderDetailViewModel) fragment.getViewModel()).localizationUtil;
      CharSequence shippingFallback = null;
      Order order = this.order;
      Address billingAddress;
      String billingCountryCode;
      // A null order or a missing billing address leaves the code null, and string concatenation
      // then turns the lookup key into "/Countries/null".
      if (order != null && (billingAddress = order.getBillingAddress()) != null) {
         billingCountryCode = billingAddress.getCountryCode();
      } else {
         billingCountryCode = null;
      }
      CharSequence billingCountry = translations.getTranslation("/Countries/" + billingCountryCode);
      int length = billingCountry.length();
      CharSequence empty = "";
      // Falls back to the raw country code when no translation exists
      if (length == 0) {
         Address fallbackAddress;
         if (order != null && (fallbackAddress = order.getBillingAddress()) != null) {
            billingCountry = fallbackAddress.getCountryCode();
         } else {
            billingCountry = null;
         }
         // With no billing address the label ends up empty rather than null.
         if (billingCountry == null) {
            billingCountry = "";
         }
      }
      TranslationRepository shippingTranslations = ((OrderDetailViewModel) fragment.getViewModel()).localizationUtil;
      Address shippingAddress;
      String shippingCountryCode;
      if (order != null && (shippingAddress = order.getShippingAddress()) != null) {
         shippingCountryCode = shippingAddress.getCountryCode();
      } else {
         shippingCountryCode = null;
      }
      CharSequence shippingCountry = shippingTranslations.getTranslation("/Countries/" + shippingCountryCode);
      // Same fallback for shipping: if the translation for, say, code "SE" is empty, the label
      // shows "SE"; with no shipping address it shows the empty string.
      if (shippingCountry.length() == 0) {
         if (order != null) {
            Address fallbackAddress = order.getShippingAddress();
            if (fallbackAddress != null) {
               shippingFallback = fallbackAddress.getCountryCode();
            }
         }
         shippingCountry = shippingFallback != null ? shippingFallback : empty;
      }
      // The binding is read again before each write and may be null; a null binding or view just
      // skips that label.
      ProductDetailBinding binding = (ProductDetailBinding) fragment.binding;
      if (binding != null) {
         TextView view = binding.sizeText;
         if (view != null) {
            // sizeText receives the billing country, and labelText below receives the shipping
            // country.
            view.setText(billingCountry);
         }
      }
      ProductDetailBinding binding1 = (ProductDetailBinding) fragment.binding;
      if (binding1 != null) {
         TextView view = binding1.labelText;
         if (view != null) {
            view.setText(shippingCountry);
         }
      }
      return Unit.INSTANCE;
   }
}

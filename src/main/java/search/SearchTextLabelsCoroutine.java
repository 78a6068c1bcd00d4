/*
 * A coroutine body that fills the search screen's labels for previous searches and clearing. It
 * reads the fragment's binding and its view model's localization utility. Each label is looked up
 * by a fixed key. It never suspends and returns Unit. It does nothing when the binding is null,
 * for example when no view is bound.
 */
package search;

import app.databinding.AbstractSearchBinding;

import android.widget.TextView;

import com.lanvifen.androidapp.ui.search.searchtext.SearchTextFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ui.base.BaseFragment2;
import kotlin.ResultKt;

public final class SearchTextLabelsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SearchTextFragment fragment;

   public SearchTextLabelsCoroutine(SearchTextFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      return new SearchTextLabelsCoroutine(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SearchTextLabelsCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      BaseFragment2 baseFragment = this.fragment;
      // The binding is null-checked before each use, so running when no view is bound is a no-op
      // rather than a crash.
      AbstractSearchBinding binding = (AbstractSearchBinding)baseFragment.binding;
      if (binding != null) {
         TextView previousSearchesLabel = binding.previousSearchesLabel;
         if (previousSearchesLabel != null) {
            // The view model must be a SearchTextViewModel, or this cast throws. The key names a
            // localization entry, not display text.
            previousSearchesLabel.setText(((SearchTextViewModel)baseFragment.getViewModel()).localizationUtil.localize("/QuickSearch/PreviousSearches"));
         }
      }

      // The binding is read again for the second label instead of reusing the earlier local.
      binding = (AbstractSearchBinding)baseFragment.binding;
      if (binding != null) {
         TextView clearLabel = binding.clearLabel;
         if (clearLabel != null) {
            clearLabel.setText(((SearchTextViewModel)baseFragment.getViewModel()).localizationUtil.localize("/QuickSearch/Clear"));
         }
      }

      return Unit.INSTANCE;
   }
}

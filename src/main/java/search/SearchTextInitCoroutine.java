/*
 * A coroutine body for the search-text fragment. When it runs, it hands the fragment and a
 * SearchCallback created with 1 to the fragment's withOptimizelyClient, then finishes with Unit.
 * It never suspends. invoke builds a fresh copy bound to the given continuation and runs it at
 * once.
 */
package search;

import com.lanvifen.androidapp.ui.search.searchtext.SearchTextFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ui.base.BaseFragment2;
import kotlin.ResultKt;
import searchitems.SearchCallback;

public final class SearchTextInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SearchTextFragment fragment;

   public SearchTextInitCoroutine(SearchTextFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      return new SearchTextInitCoroutine(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each call creates a new instance, so the coroutine holds no state from earlier runs.
      return ((SearchTextInitCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the resumed value carries a failure, the exception is thrown here before the fragment
      // is touched.
      ResultKt.throwOnFailure($result);
      BaseFragment2 baseFragment = this.fragment;
      baseFragment.withOptimizelyClient(new SearchCallback(baseFragment, 1));
      return Unit.INSTANCE;
   }
}

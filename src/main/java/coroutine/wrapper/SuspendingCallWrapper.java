/*
 * Adapts a TaskCallable into a two-argument suspend lambda. invoke builds a fresh instance bound
 * to the given continuation through create and runs its body at once with Unit as the starting
 * result, and the body returns whatever callable.call() gives.
 */
package coroutine.wrapper;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import tasks.TaskCallable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendingCallWrapper extends SuspendLambda implements Function2<Object, Object, Object> {
  public final TaskCallable callable;
  
  public SuspendingCallWrapper(TaskCallable callable, Continuation2 $completion) {
    super(2, $completion);
    this.callable = callable;
  }
  
  /**
   * Each new instance shares the same callable but gets its own continuation, so one invocation's
   * state does not leak into another's.
   */
  @Override
  public final Continuation2 create(Object value, Continuation2 $completion) {
    return new SuspendingCallWrapper(this.callable, $completion);
  }
  
  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((SuspendingCallWrapper) create(p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    
    // The incoming result is checked before callable runs.
    ResultKt.checkResult(result);
    return this.callable.call();
  }
}

/*
 * A continuation frame for OrderStatusMaps.execute. It stores the result it is resumed with and a
 * label, and on resumption calls execute again with null arguments, passing itself as the
 * continuation.
 */
package coroutine.wrapper;

import coroutineimpl.ContinuationBase;

public final class ContinuationState extends ContinuationBase {
  public Object result;
  public int label;
  public final OrderStatusMaps owner;
  
  public ContinuationState(OrderStatusMaps owner, ContinuationBase $completion) {
    super($completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sign bit marks the continuation as resumed
    this.label |= Integer.MIN_VALUE;
    return this.owner.execute(null, null, null, this);
  }
}

/*
 * Builds, once when the class is first loaded, an int table sized to the number of OrderStatus
 * constants. Switch code indexes this table by ordinal to pick a case label.
 */
package app.orderdetail;

import status.OrderStatus;

// Maps Status ordinals to the case labels used by switches over Status.
public abstract class StatusSwitchMap {
   /**
    * Index 1 holds 1, index 0 holds 2, and indexes 3 to 5 hold 3 to 5. Index 2 and any higher
    * index stay 0, which matches no case.
    */
   public static final int[] $SwitchMap$common$Status;

   static {
      int[] ordinals = new int[OrderStatus.values().length];
      // Catching NoSuchFieldError lets the table still be built if the referenced constant is
      // absent at runtime, leaving that entry 0.
      try {
         OrderStatus status = OrderStatus.COMPLETED;
         ordinals[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         OrderStatus status = OrderStatus.COMPLETED;
         ordinals[0] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         OrderStatus status = OrderStatus.COMPLETED;
         ordinals[3] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         OrderStatus status = OrderStatus.COMPLETED;
         ordinals[4] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         OrderStatus status = OrderStatus.COMPLETED;
         ordinals[5] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$common$Status = ordinals;
   }
}

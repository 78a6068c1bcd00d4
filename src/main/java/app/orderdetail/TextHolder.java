/*
 * CartEvent carrying a single immutable string supplied at construction.
 */
package app.orderdetail;

import app.productlisting.CartEvent;

public final class TextHolder extends CartEvent {
   public final String text;

   public TextHolder(String text) {
      this.text = text;
   }
}

/*
 * Holds an input and an output long with a kind tag. The no-argument constructor sets kind 1,
 * which toString reports as a binding, while the three-argument constructor sets kind 0, so
 * toString falls back to Object's form.
 */
package core.bindpair;

public final class BindPair {
  public final int kind;
  
  public long input;
  
  public long output;
  
  public BindPair() {
    kind = 1;
  }
  
  @Override
  public String toString() {
    switch (kind) {
      case 1:
      return "BindPair binding input " + input + " to output " + output;
      default:
      return super.toString();
      
    }
  }
  
  public BindPair(long input, int flags, long output) {
    kind = 0;
    this.input = input;
    this.output = output;
  }
}

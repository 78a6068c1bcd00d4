/*
 * Abstract binding base for an order details card. It holds the card's title, two row layouts,
 * five value texts and a footer row with its text, all set once by the constructor. The base gets
 * a local field count of 0, so no observable field is tracked. getRootView hands back the
 * binding's root view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class OrderDetailsBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  // views
  @NonNull
  public final android.widget.LinearLayout firstRow;
  @NonNull
  public final android.widget.LinearLayout footerRow;
  @NonNull
  public final android.widget.LinearLayout secondRow;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView titleView;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView valueFive;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView valueFour;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView valueOne;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView valueThree;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView valueTwo;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView footerText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Callers must pass views in this parameter order, not the field order. The five value texts
   * share one type, so swapping two of them still compiles and only shows up as text in the wrong
   * place.
   */
  public OrderDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
        , com.google.android.material.textview.MaterialTextView titleView
        , android.widget.LinearLayout firstRow
        , android.widget.LinearLayout secondRow
        , com.google.android.material.textview.MaterialTextView valueOne
        , com.google.android.material.textview.MaterialTextView valueTwo
        , com.google.android.material.textview.MaterialTextView valueThree
        , com.google.android.material.textview.MaterialTextView valueFour
        , com.google.android.material.textview.MaterialTextView valueFive
        , android.widget.LinearLayout footerRow
        , com.google.android.material.textview.MaterialTextView footerText) {
    super(bindingComponent, root, 0);
    this.firstRow = firstRow;
    this.footerRow = footerRow;
    this.secondRow = secondRow;
    this.titleView = titleView;
    this.valueFive = valueFive;
    this.valueFour = valueFour;
    this.valueOne = valueOne;
    this.valueThree = valueThree;
    this.valueTwo = valueTwo;
    this.footerText = footerText;
  }

  // The card's root layout under the name the promotion screens read (their click target).
  public View getRootView() {
    // Returns the same view as getRoot, which is the root passed to the constructor.
    return getRoot();
  }
}

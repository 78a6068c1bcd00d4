/*
 * Holds the views of a list screen layout (an action button, title and footer texts, a content
 * container, a RecyclerView and the root ConstraintLayout) together with the OrderHistoryViewModel
 * bound to it. The constructor only stores the views it is handed and passes the root and binding
 * component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.orderhistory.OrderHistoryViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionListBinding extends ViewDataBinding {
  public OrderHistoryViewModel mViewModel;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView titleText;

  public ActionListBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton actionButton, MaterialTextView footerText, LinearLayout contentLayout,
      RecyclerView itemList, ConstraintLayout rootLayout, MaterialTextView titleText) {
    // Reserves one local observable slot, which a subclass can fill with updateRegistration(0,
    // ...) to hear about field changes.
    super(_bindingComponent, _root, 1);
    this.actionButton = actionButton;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}

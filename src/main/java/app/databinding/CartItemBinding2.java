package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.n_2;

import app.ui.adapters2.ObservableStateHolderD;
import com.google.android.material.textview.MaterialTextView;

public abstract class CartItemBinding2 extends n_2 {
  public static final int noIncludeId = 0;

  /**
   * Not set by this constructor and starts null. ProductTitleBinding assigns it in u().
   */
  public ObservableStateHolderD viewModel;
  public final ConstraintLayout rootLayout;
  public final MaterialTextView titleView;

  public CartItemBinding2(View $root, ConstraintLayout object,
                             e_2 component, MaterialTextView object1) {
    super(0, $root, component);
    this.rootLayout=object;
    this.titleView=object1;
  }

}

package app.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.content.ContentViewModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * A header text over a content row; HeaderTextBinding binds its ContentViewModel.
 */
public abstract class BaseHeaderBinding extends ViewDataBinding {
  public final MaterialTextView titleText;

  public final LinearLayoutCompat contentLayout;

  public ContentViewModel mViewModel;

  public BaseHeaderBinding(DataBindingComponent bindingComponent, View root, MaterialTextView titleText, LinearLayoutCompat contentLayout) {
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }
}

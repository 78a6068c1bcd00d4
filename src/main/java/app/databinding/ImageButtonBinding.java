/*
 * Abstract binding holding two side images, a divider and a label. It passes 0 local fields to the
 * super constructor, so it observes nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageButtonBinding extends ViewDataBinding {
  public static final int noIncludeId = 0;

  public final AppCompatImageView imageLeft;
  public final AppCompatImageView imageRight;
  public final View dividerView;
  public final MaterialTextView labelView;

  /**
   * Arguments map in order: object to imageLeft, object1 to imageRight, object2 to dividerView and
   * object3 to labelView.
   */
  public ImageButtonBinding(DataBindingComponent component, View $root,
                               AppCompatImageView object, AppCompatImageView object1,
                               View object2, MaterialTextView object3) {
    super(component, $root, 0);
    this.imageLeft=object;
    this.imageRight=object1;
    this.dividerView=object2;
    this.labelView=object3;
  }

}

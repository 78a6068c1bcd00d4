/*
 * Base for a color-item binding. A color swatch, divider, image and label view are fixed at
 * construction, and a public, non-final colorItem can be replaced at any time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.navargs.colorsheet.ProductColorViewModel;

import com.lanvifen.androidapp.utils.widget.ProductColorView;

public abstract class ColorItemBindingBase extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public final View divider;

  public final ProductColorView colorView;

  public final TextView labelView;

  public final ImageView imageView;

  public ProductColorViewModel colorItem;

  public ColorItemBindingBase(DataBindingComponent dataBindingComponent, View root,
      ProductColorView colorView, View divider, ImageView imageView, TextView labelView) {
    // Views arrive in the order color, divider, image, label. The 0 means ViewDataBinding tracks
    // no observable local fields for this base.
    super(dataBindingComponent, root, 0);
    this.colorView = colorView;
    this.divider = divider;
    this.imageView = imageView;
    this.labelView = labelView;
  }
}

/*
 * Base for a text-item binding holding an icon, a root ConstraintLayout, and title and subtitle
 * text views, all final and set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextItemBindingBase extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public final ImageView iconView;

  public final ConstraintLayout rootLayout;

  public final MaterialTextView subtitleView;

  public final MaterialTextView titleView;

  public TextItemBindingBase(View root, ImageView iconView,
      ConstraintLayout rootLayout, DataBindingComponent dataBindingComponent,
      MaterialTextView titleView, MaterialTextView subtitleView) {
    // The component arrives fourth in the parameter list but goes first to ViewDataBinding, with
    // no observable local fields.
    super(dataBindingComponent, root, 0);
    this.titleView = titleView;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
  }
}

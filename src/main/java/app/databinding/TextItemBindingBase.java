package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextItemBindingBase extends n_2 {
  public static final int DEFAULT_FLAG = 0;

  public final ImageView iconView;

  public final ConstraintLayout rootLayout;

  public final MaterialTextView subtitleView;

  public final MaterialTextView titleView;

  /**
   * Same argument order as ItemBindingBase: root first and dataBindingComponent fourth. Unlike
   * that class, there is no item field.
   */
  public TextItemBindingBase(View root, ImageView iconView,
      ConstraintLayout rootLayout, e_2 dataBindingComponent,
      MaterialTextView titleView, MaterialTextView subtitleView) {
    super(0, root, dataBindingComponent);
    this.titleView = titleView;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
  }
}

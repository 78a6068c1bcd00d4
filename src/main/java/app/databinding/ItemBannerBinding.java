/*
 * Abstract binding for a banner row with an icon and two texts, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBannerBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public ItemBannerBinding(final DataBindingComponent _bindingComponent, final View _root,
      final ImageView iconImage,
      final MaterialTextView titleText, final MaterialTextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
  // The ingredients sheet reads its heading and its close icon under these names.
  public MaterialTextView getTitle() { return titleText; }

  /**
   * Returns the same object as iconImage, so changes made through either name affect one
   * ImageView.
   */
  public ImageView getCloseButton() { return iconImage; }

}

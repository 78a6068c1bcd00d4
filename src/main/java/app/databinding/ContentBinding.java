/*
 * Holds a content layout's title text and LinearLayoutCompat container together with its
 * ContentViewModel. The constructor only stores the two views and passes the root to
 * ViewDataBinding with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content.ContentViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class ContentBinding extends ViewDataBinding {
  /**
   * Stays null until something assigns it.
   */
  public ContentViewModel mViewModel;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  public ContentBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialTextView titleText, LinearLayoutCompat contentLayout) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }
}

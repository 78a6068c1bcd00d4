/*
 * Abstract binding holding a CustomWebView and a ContentLoadingProgressBar. It passes 0 local
 * fields to the super constructor, so it observes nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvifen.androidapp.utils.widget.CustomWebView;

public abstract class WebViewBinding extends ViewDataBinding {

  public final ContentLoadingProgressBar progressBar;
  public final CustomWebView webView;

  public WebViewBinding(DataBindingComponent component, View root, ContentLoadingProgressBar progressBar, CustomWebView webView) {
    super(component, root, 0);
    this.progressBar=progressBar;
    this.webView=webView;
  }
}

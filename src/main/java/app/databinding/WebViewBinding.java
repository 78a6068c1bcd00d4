package app.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.e_2;
import androidx.databinding.n_2;

import com.lanvifen.androidapp.utils.widget.CustomWebView;

/**
 * Abstract base. Both views are final and fixed by the constructor, and there is no view model
 * field.
 */
public abstract class WebViewBinding extends n_2 {

  public final ContentLoadingProgressBar progressBar;
  public final CustomWebView webView;

  public WebViewBinding(e_2 component, View root, ContentLoadingProgressBar progressBar, CustomWebView webView) {
    super(0, root, component);
    this.progressBar=progressBar;
    this.webView=webView;
  }
}

package app.databinding;

import android.view.View;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.productlisting.FilterViewModel;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import com.lanvifen.androidapp.utils.widget.WidgetErrorView;

/**
 * The product listing screen: result and error views, progress, the product and banner lists and the included product toolbar; the subclass keeps the listing FilterViewModel.
 */
public abstract class BaseProductDetailBinding extends ViewDataBinding {
  public final SimpleErrorOrSuccess errorOrSuccess;

  public final WidgetErrorView errorView;

  public final ContentLoadingProgressBar progressBar;

  public final RecyclerView productList;

  public final RecyclerView bannerList;

  public final SimpleErrorOrSuccess notifyResult;

  public final ToggleBinding viewModelData;

  public FilterViewModel mModel;

  public BaseProductDetailBinding(DataBindingComponent bindingComponent, View root, SimpleErrorOrSuccess errorOrSuccess, WidgetErrorView errorView, ContentLoadingProgressBar progressBar, RecyclerView productList, RecyclerView bannerList, SimpleErrorOrSuccess notifyResult, ToggleBinding viewModelData) {
    super(bindingComponent, root, 1);
    this.errorOrSuccess = errorOrSuccess;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.productList = productList;
    this.bannerList = bannerList;
    this.notifyResult = notifyResult;
    this.viewModelData = viewModelData;
  }
}

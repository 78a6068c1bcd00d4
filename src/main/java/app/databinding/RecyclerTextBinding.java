package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  public static final int noIncludeId = 0;

  public final View dividerView;
  public final RecyclerView recyclerView;
  public final AppCompatTextView emptyText;

  /**
   * Each dollar-prefixed parameter is stored in the field of the same name, and all three view
   * fields are final.
   */
  public RecyclerTextBinding(DataBindingComponent $component, View $root, View $dividerView,
                                RecyclerView $recyclerView, AppCompatTextView $emptyText) {
    super($component, $root, 0);
    this.dividerView=$dividerView;
    this.recyclerView=$recyclerView;
    this.emptyText=$emptyText;
  }

  // The measurements sheet reads the list and its heading under these names.
  public RecyclerView getRecyclerview() { return recyclerView; }

  public AppCompatTextView getMeasurement() { return emptyText; }

  // The measurements loader reads the label, the size picker and the list under these names.
  public AppCompatTextView getTextView() { return emptyText; }

  public View getRvListedType() { return dividerView; }

  public RecyclerView getList() { return recyclerView; }

}

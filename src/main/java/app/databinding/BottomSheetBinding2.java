/*
 * Abstract holder for a bottom sheet's header texts, toolbar and list, plus a
 * LocalizationAwareBase view model field that nothing here assigns. It passes 0 local fields to
 * the super constructor, so this class observes nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.delivery.LocalizationAwareBase;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.WidgetBottomSheetToolbar;

public abstract class BottomSheetBinding2 extends ViewDataBinding {
  public final MaterialTextView headerAction;
  public final MaterialTextView headerDetail;
  public final MaterialTextView headerSubtitle;
  public final MaterialTextView headerTitle;
  public final RecyclerView recyclerView;
  public final WidgetBottomSheetToolbar toolbar;
  public LocalizationAwareBase viewModel;

  /**
   * Parameters come in a different order from the fields, and detail is stored as headerDetail.
   * Subclasses must pass views in this order: title, subtitle, detail, action, toolbar, list.
   */
  public BottomSheetBinding2(DataBindingComponent component, View $root,
                                MaterialTextView headerTitle, MaterialTextView headerSubtitle,
                                MaterialTextView detail, MaterialTextView headerAction,
                                WidgetBottomSheetToolbar toolbar, RecyclerView recyclerView) {
    super(component, $root, 0);
    this.headerTitle=headerTitle;
    this.headerSubtitle=headerSubtitle;
    this.headerDetail=detail;
    this.headerAction=headerAction;
    this.toolbar=toolbar;
    this.recyclerView=recyclerView;
  }

}

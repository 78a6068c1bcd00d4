package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.e_2;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends n_2 {
  public static final int noIncludeId = 0;

  public final View dividerView;
  public final RecyclerView recyclerView;
  public final AppCompatTextView emptyText;

  /**
   * Each dollar-prefixed parameter is stored in the field of the same name, and all three view
   * fields are final.
   */
  public RecyclerTextBinding(e_2 $component, View $root, View $dividerView,
                                RecyclerView $recyclerView, AppCompatTextView $emptyText) {
    super(0, $root, $component);
    this.dividerView=$dividerView;
    this.recyclerView=$recyclerView;
    this.emptyText=$emptyText;
  }

}

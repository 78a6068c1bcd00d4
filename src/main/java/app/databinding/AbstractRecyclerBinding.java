/*
 * Pairs a RecyclerView with a TextView for the empty state. It tracks no observable fields and has
 * no view model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
   public static final int NONE = 0;
   public final TextView emptyText;
   public final RecyclerView itemsList;

   /**
    * The list comes before the empty-state text, which is the reverse of the field order here.
    */
   public AbstractRecyclerBinding(DataBindingComponent bindingComponent, View root, RecyclerView itemsList, TextView emptyText) {
      super(bindingComponent, root, 0);
      this.itemsList = itemsList;
      this.emptyText = emptyText;
   }
}

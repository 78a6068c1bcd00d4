/*
 * Base for a search screen binding with an icon, a result RecyclerView, a text field and a status
 * view. It adds a SearchViewModel slot that subclasses set. No fields are observed, and the icon
 * can also be reached through a final accessor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shipping.SearchViewModel;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;

public abstract class SearchListBinding extends ViewDataBinding {

    public SearchViewModel mViewModel;

    public final ImageView iconView;
    
    public final RecyclerView itemList;
    
    public final EditText searchField;
    
    public final SimpleErrorOrSuccess statusView;

    public SearchListBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView iconView, RecyclerView itemList, EditText searchField,
        SimpleErrorOrSuccess statusView
    ) {
        // The 0 means this binding has no observable slots.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.itemList = itemList;
        this.searchField = searchField;
        this.statusView = statusView;
    }

  /** The search icon under the name the shipping country screen reads. */
  public final ImageView getIconImageView() {
    // Same instance as the public iconView field.
    return iconView;
  }
}

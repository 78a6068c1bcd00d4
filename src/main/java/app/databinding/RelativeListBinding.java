/*
 * Abstract holder for a container, a list and a text view, with no variables or observed fields of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RelativeListBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final RecyclerView list;
    public final AppCompatTextView textView;

    /**
     * Parameters map by position: bindableScroll to container, bindDivider to list and
     * checkBoxText to textView; ListRelativeBinding passes them from slots 1, 3 and 2.
     */
    public RelativeListBinding(DataBindingComponent bindingComponent, View view, RelativeLayout bindableScroll, RecyclerView bindDivider, AppCompatTextView checkBoxText) {
        super(bindingComponent, view, 0);
        this.container = bindableScroll;
        this.list = bindDivider;
        this.textView = checkBoxText;

    }

}

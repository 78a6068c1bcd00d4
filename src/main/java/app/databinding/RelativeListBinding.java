package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.e_2;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RelativeListBinding extends n_2 {

    public final RelativeLayout container;
    public final RecyclerView list;
    public final AppCompatTextView textView;

    /**
     * Parameter names do not match their use. bindableScroll becomes container, bindDivider the
     * list, and checkBoxText the text view.
     */
    public RelativeListBinding(e_2 bindingComponent, View view, RelativeLayout bindableScroll, RecyclerView bindDivider, AppCompatTextView checkBoxText) {
        super(0,view,bindingComponent);
        this.container = bindableScroll;
        this.list = bindDivider;
        this.textView = checkBoxText;

    }

}

/*
 * Abstract binding base that stores a list header's icon, RecyclerView and title text exactly as
 * passed, without null checks. The local field count of 0 means it tracks no observable field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView icon;

    public final RecyclerView list;

    public final AppCompatTextView title;

    public ListHeaderBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView icon, RecyclerView list, AppCompatTextView title) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.list = list;
        this.title = title;
    }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {

    public static final int ID_NONE = 0x0;
    public final AppCompatTextView textView;


    /**
     * The single view is kept as the final textView. No view model field is held.
     */
    public SingleTextBinding3(DataBindingComponent bindingComponent, View view, AppCompatTextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }

    /** The sticky header's root, which StickyHeaderDecoration measures, lays out and draws. */
    public View getHeaderLayout() {
        return getRoot();
    }

    /** Inflates the sticky header (item_sticky_header) on its own, outside any list. */
    public static SingleTextBinding3 inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.lanvifen.androidapp.R.layout.item_sticky_header, null, false);
    }

}
